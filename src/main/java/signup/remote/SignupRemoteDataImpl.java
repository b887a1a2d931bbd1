/*
 * Implements the signup remote-data contract by forwarding each request model to the matching
 * SignUpApi call, together with a freshly built Authorization header map. Each method only builds
 * and returns the Single of the raw Response<JsonObject> and subscribes to nothing. The caller
 * therefore picks the threads and decides when the request is sent, and it reads any error status
 * from the Response itself.
 */
package signup.remote;

import io.reactivex.Single;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.login.data.model.request.OtpVerifyReq;
import com.telterio.login.data.model.request.OtpVerifySec;
import com.telterio.login.data.model.request.ReferralReq;
import com.telterio.login.data.model.request.ResendOtpReq;
import com.telterio.login.data.model.request.SetLoginTypes;
import com.telterio.login.data.model.request.SetPinReq;
import com.telterio.login.data.model.request.VerifyLoginReq;
import com.telterio.login.data.model.request.VerifyNumberReq;
import com.telterio.login.data.repository.SignupRepo;
import com.telterio.login.data.source.remote.SignUpApi;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

import retrofit2.Response;

public class SignupRemoteDataImpl implements SignupRepo.SignupRemoteData {
    /**
     * Set once in the constructor, and every method goes through it.
     */
    private SignUpApi api;

    public SignupRemoteDataImpl(SignUpApi signUpApi) {


        this.api = signUpApi;
    }

    @Override
    public Single<Response<JsonObject>> verifyOtpForRegistered(OtpVerifyReq model) {
        // Like each method below, this adds nothing beyond passing the header map and the model
        // through.
        return api.otpVerifyForRegistered(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> verifyOtp(OtpVerifyReq model) {
        return api.otpVerify(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> setPin(SetPinReq model) {
        return api.setPin(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> resendOtp(ResendOtpReq model) {
        return api.resendOtp(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> verifyOtpSec(OtpVerifySec model) {
        return api.otpVerifySec(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> forgotOtpResend(ResendOtpReq model) {
        return api.forgotOtpResend(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> verifyLogin(VerifyLoginReq model) {
        return api.verifyLogin(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> setLoginType(SetLoginTypes model) {
        return api.setLoginType(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> resetPasswordWithFlag(SetPinReq model, boolean flag) {
        // true sends the model to resetPassword and false sends it to resetUnseecPassword; both
        // calls use the same headers and model.
        if (flag) {
            return api.resetPassword(authHeaders(), model);
        } else {
            return api.resetUnseecPassword(authHeaders(), model);
        }
    }

    @Override
    public Single<Response<JsonObject>> verifyNumber(VerifyNumberReq model) {
        return api.numberVerify(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> referCode(ReferralReq model) {
        return api.referCode(authHeaders(), model);
    }

    @Override
    public Single<Response<JsonObject>> registeredResendOtp(ResendOtpReq model) {
        return api.registeredResendOtp(authHeaders(), model);
    }


    /**
     * SignUpApi takes its headers as a map: the session's "tokenType accessToken" as Authorization.
     */
    private static Map<String, String> authHeaders() {
        // The token is read from preferences on every call, so requests built after a token change
        // carry the new value, while a Single already created keeps the map it was given. The map
        // is immutable and holds the token exactly as returned, with no prefix added here.
        return Collections.singletonMap("Authorization", AppPreferences.INSTANCE.getPrefModel().getToken());
    }
}
