package com.telterio.login.data.source.remote;

import Ab.g_2;

import com.telterio.login.data.model.request.OtpVerifyReq;
import com.telterio.login.data.model.request.OtpVerifySec;
import com.telterio.login.data.model.request.ReferralReq;
import com.telterio.login.data.model.request.ResendOtpReq;
import com.telterio.login.data.model.request.SendOtpReq;
import com.telterio.login.data.model.request.SetLoginTypes;
import com.telterio.login.data.model.request.SetPinReq;
import com.telterio.login.data.model.request.VerifyLoginReq;
import com.telterio.login.data.model.request.VerifyNumberReq;
import com.google.gson.i_2;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for sign-up and login. Every call takes a caller-built header map, so each
 * request carries only the headers the caller supplies.
 */
public interface SignUpApi {
    @POST("api/unsec/customer/v4/verification")
    g_2<Response<i_2>> numberVerify(
            @HeaderMap Map<String, String> headers,
            @Body VerifyNumberReq numberReq);

    @POST("api/unsec/customer/otp/v5/verify")
    g_2<Response<i_2>> otpVerify(
            @HeaderMap Map<String, String> headers,
            @Body OtpVerifyReq otpVerifyReq);

    @POST("api/unsec/customer/otp/login/v1/verify")
    g_2<Response<i_2>> otpVerifyForRegistered(
            @HeaderMap Map<String, String> headers,
            @Body OtpVerifyReq otpVerifyReq);

    @POST("api/unsec/customer/otp/fp/v1/verify")
    g_2<Response<i_2>> otpVerifySec(
            @HeaderMap Map<String, String> headers,
            @Body OtpVerifySec otpVerifySec);

    @POST("api/unsec/customer/otp/v3/resend")
    g_2<Response<i_2>> resendOtp(
            @HeaderMap Map<String, String> headers,
            @Body ResendOtpReq resendOtpReq);

    @POST("api/unsec/customer/otp/login/v1/resend")
    g_2<Response<i_2>> registeredResendOtp(
            @HeaderMap Map<String, String> headers,
            @Body ResendOtpReq resendOtpReq);

    /**
     * Despite the name, this posts to the forgot-password endpoint using the resend request body.
     */
    @POST("api/unsec/customer/v3/forgot/password")
    g_2<Response<i_2>> forgotOtpResend(
            @HeaderMap Map<String, String> headers,
            @Body ResendOtpReq resendOtpReq);

    @POST("api/unsec/customer/v5/setpin")
    g_2<Response<i_2>> setPin(
            @HeaderMap Map<String, String> headers,
            @Body SetPinReq setPinReq);

    /**
     * This path starts with "/", so Retrofit resolves it from the host root and ignores any path
     * in the base URL. The other paths here are relative to the base URL.
     */
    @POST("/api/ns/customer/settings/v1/set")
    g_2<Response<i_2>> setLoginType(
            @HeaderMap Map<String, String> headers,
            @Body SetLoginTypes loginTypes);

    @POST("api/unsec/customer/v1/referralCode/verify")
    g_2<Response<i_2>> referCode(
            @HeaderMap Map<String, String> headers,
            @Body ReferralReq referralReq);


    /**
     * Same body type as resetPassword, but posted to the "unsec" path rather than the "ns" one.
     * Callers choose between the two.
     */
    @POST("api/unsec/customer/pin/v4/reset")
    g_2<Response<i_2>> resetUnseecPassword(
            @HeaderMap Map<String, String> headers,
            @Body SetPinReq setPinReq);

    @POST("api/ns/customer/pin/v4/reset")
    g_2<Response<i_2>> resetPassword(
            @HeaderMap Map<String, String> headers,
            @Body SetPinReq setPinReq);

    @POST("api/ns/customer/login/v6/verify")
    g_2<Response<i_2>> verifyLogin(
            @HeaderMap Map<String, String> headers,
            @Body VerifyLoginReq verifyLoginReq);

    @POST("api/ns/customer/sec/v4/otp/send")
    g_2<Response<i_2>> sendOtp(
            @HeaderMap Map<String, String> headers,
            @Body SendOtpReq sendOtpReq);


}
