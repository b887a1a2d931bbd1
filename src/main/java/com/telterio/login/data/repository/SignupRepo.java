package com.telterio.login.data.repository;

import Ab.g_2;

import com.telterio.login.data.model.request.OtpVerifyReq;
import com.telterio.login.data.model.request.OtpVerifySec;
import com.telterio.login.data.model.request.ReferralReq;
import com.telterio.login.data.model.request.ResendOtpReq;
import com.telterio.login.data.model.request.SetLoginTypes;
import com.telterio.login.data.model.request.SetPinReq;
import com.telterio.login.data.model.request.VerifyLoginReq;
import com.telterio.login.data.model.request.VerifyNumberReq;
import com.google.gson.i_2;

import retrofit2.Response;

/**
 * Contract for the remote calls in the sign-up and login flow. Each call returns the raw retrofit
 * Response, so callers check the HTTP status and parse the body themselves.
 */
public interface SignupRepo {
    interface SignupRemoteData{
        g_2<Response<i_2>> verifyNumber(VerifyNumberReq verifyNumberReq);
        g_2<Response<i_2>> verifyOtp(OtpVerifyReq otpVerifyReq);
        g_2<Response<i_2>> verifyOtpForRegistered(OtpVerifyReq otpVerifyReq);
        g_2<Response<i_2>> verifyOtpSec(OtpVerifySec otpVerifySec);
        g_2<Response<i_2>> setPin(SetPinReq setPinReq);
        /**
         * The flag is passed through to the implementation, which picks between the reset
         * variants. Its meaning is defined there, not by this interface.
         */
        g_2<Response<i_2>> resetPasswordWithFlag(SetPinReq setPinReq,boolean flag);
        g_2<Response<i_2>> resendOtp(ResendOtpReq resendOtpReq);
        g_2<Response<i_2>> registeredResendOtp(ResendOtpReq resendOtpReq);
        g_2<Response<i_2>> forgotOtpResend(ResendOtpReq resendOtpReq);
        g_2<Response<i_2>> verifyLogin(VerifyLoginReq verifyLoginReq);
        g_2<Response<i_2>> setLoginType(SetLoginTypes loginType);
        g_2<Response<i_2>> referCode(ReferralReq referralReq);

    }
}
