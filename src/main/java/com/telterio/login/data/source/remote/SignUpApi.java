/*
 * Maps each call to a POST endpoint through Retrofit, sending the caller's map as request headers
 * and the request object as the body serialized by the converter. With
 * Single<Response<JsonObject>> a non-2xx status still arrives as a normal emission carrying its
 * Response, while network or conversion failures arrive as errors. Paths without a leading slash
 * resolve against the base URL's full path.
 */
package com.telterio.login.data.source.remote;

import io.reactivex.Single;

import com.telterio.login.data.model.request.OtpVerifyReq;
import com.telterio.login.data.model.request.OtpVerifySec;
import com.telterio.login.data.model.request.ReferralReq;
import com.telterio.login.data.model.request.ResendOtpReq;
import com.telterio.login.data.model.request.SendOtpReq;
import com.telterio.login.data.model.request.SetLoginTypes;
import com.telterio.login.data.model.request.SetPinReq;
import com.telterio.login.data.model.request.VerifyLoginReq;
import com.telterio.login.data.model.request.VerifyNumberReq;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface SignUpApi {
    @POST("api/unsec/customer/v4/verification")
    Single<Response<JsonObject>> numberVerify(
            @HeaderMap Map<String, String> headers,
            @Body VerifyNumberReq numberReq);

    @POST("api/unsec/customer/otp/v5/verify")
    Single<Response<JsonObject>> otpVerify(
            @HeaderMap Map<String, String> headers,
            @Body OtpVerifyReq otpVerifyReq);

    @POST("api/unsec/customer/otp/login/v1/verify")
    Single<Response<JsonObject>> otpVerifyForRegistered(
            @HeaderMap Map<String, String> headers,
            @Body OtpVerifyReq otpVerifyReq);

    /**
     * Uses its own OtpVerifySec body instead of OtpVerifyReq, matching
     * SignupRemoteData.verifyOtpSec.
     */
    @POST("api/unsec/customer/otp/fp/v1/verify")
    Single<Response<JsonObject>> otpVerifySec(
            @HeaderMap Map<String, String> headers,
            @Body OtpVerifySec otpVerifySec);

    @POST("api/unsec/customer/otp/v3/resend")
    Single<Response<JsonObject>> resendOtp(
            @HeaderMap Map<String, String> headers,
            @Body ResendOtpReq resendOtpReq);

    @POST("api/unsec/customer/otp/login/v1/resend")
    Single<Response<JsonObject>> registeredResendOtp(
            @HeaderMap Map<String, String> headers,
            @Body ResendOtpReq resendOtpReq);

    /**
     * Takes the same ResendOtpReq body as the two resend endpoints above.
     */
    @POST("api/unsec/customer/v3/forgot/password")
    Single<Response<JsonObject>> forgotOtpResend(
            @HeaderMap Map<String, String> headers,
            @Body ResendOtpReq resendOtpReq);

    @POST("api/unsec/customer/v5/setpin")
    Single<Response<JsonObject>> setPin(
            @HeaderMap Map<String, String> headers,
            @Body SetPinReq setPinReq);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike every other endpoint here.
     */
    @POST("/api/ns/customer/settings/v1/set")
    Single<Response<JsonObject>> setLoginType(
            @HeaderMap Map<String, String> headers,
            @Body SetLoginTypes loginTypes);

    @POST("api/unsec/customer/v1/referralCode/verify")
    Single<Response<JsonObject>> referCode(
            @HeaderMap Map<String, String> headers,
            @Body ReferralReq referralReq);


    /**
     * Shares SetPinReq with resetPassword below; the two differ only in path, so the caller picks
     * which endpoint to hit.
     */
    @POST("api/unsec/customer/pin/v4/reset")
    Single<Response<JsonObject>> resetUnseecPassword(
            @HeaderMap Map<String, String> headers,
            @Body SetPinReq setPinReq);

    @POST("api/ns/customer/pin/v4/reset")
    Single<Response<JsonObject>> resetPassword(
            @HeaderMap Map<String, String> headers,
            @Body SetPinReq setPinReq);

    @POST("api/ns/customer/login/v6/verify")
    Single<Response<JsonObject>> verifyLogin(
            @HeaderMap Map<String, String> headers,
            @Body VerifyLoginReq verifyLoginReq);

    @POST("api/ns/customer/sec/v4/otp/send")
    Single<Response<JsonObject>> sendOtp(
            @HeaderMap Map<String, String> headers,
            @Body SendOtpReq sendOtpReq);


}
