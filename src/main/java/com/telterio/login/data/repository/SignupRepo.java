/*
 * Declares, as one interface, the remote operations for number and OTP verification, OTP resends,
 * PIN setting and reset, login checks, login type and referral codes, so callers depend on
 * SignupRemoteData rather than on the HTTP layer. Each call returns a Single that emits once with
 * the whole Retrofit Response, leaving the caller to read the status code and raw JsonObject body.
 */
package com.telterio.login.data.repository;

import io.reactivex.Single;

import com.telterio.login.data.model.request.OtpVerifyReq;
import com.telterio.login.data.model.request.OtpVerifySec;
import com.telterio.login.data.model.request.ReferralReq;
import com.telterio.login.data.model.request.ResendOtpReq;
import com.telterio.login.data.model.request.SetLoginTypes;
import com.telterio.login.data.model.request.SetPinReq;
import com.telterio.login.data.model.request.VerifyLoginReq;
import com.telterio.login.data.model.request.VerifyNumberReq;
import com.google.gson.JsonObject;

import retrofit2.Response;

public interface SignupRepo {
    interface SignupRemoteData{
        Single<Response<JsonObject>> verifyNumber(VerifyNumberReq verifyNumberReq);
        Single<Response<JsonObject>> verifyOtp(OtpVerifyReq otpVerifyReq);
        Single<Response<JsonObject>> verifyOtpForRegistered(OtpVerifyReq otpVerifyReq);
        Single<Response<JsonObject>> verifyOtpSec(OtpVerifySec otpVerifySec);
        Single<Response<JsonObject>> setPin(SetPinReq setPinReq);
        /**
         * Takes the same SetPinReq as setPin plus a boolean whose effect is left to the
         * implementing class.
         */
        Single<Response<JsonObject>> resetPasswordWithFlag(SetPinReq setPinReq,boolean flag);
        Single<Response<JsonObject>> resendOtp(ResendOtpReq resendOtpReq);
        Single<Response<JsonObject>> registeredResendOtp(ResendOtpReq resendOtpReq);
        Single<Response<JsonObject>> forgotOtpResend(ResendOtpReq resendOtpReq);
        Single<Response<JsonObject>> verifyLogin(VerifyLoginReq verifyLoginReq);
        Single<Response<JsonObject>> setLoginType(SetLoginTypes loginType);
        Single<Response<JsonObject>> referCode(ReferralReq referralReq);

    }
}
