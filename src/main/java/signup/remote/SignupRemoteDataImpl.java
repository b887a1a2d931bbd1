package signup.remote;

import Ab.g_2;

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
import com.google.gson.i_2;

import retrofit2.Response;

/**
 * Remote side of the signup repository; every call forwards its request model unchanged and
 * returns the API's stream without subscribing.
 */
public class SignupRemoteDataImpl implements SignupRepo.SignupRemoteData {
    private SignUpApi api;

    public SignupRemoteDataImpl(SignUpApi signUpApi) {


        this.api = signUpApi;
    }

    @Override
    public g_2<Response<i_2>> verifyOtpForRegistered(OtpVerifyReq model) {
        // The token is read from preferences on each call, so a token saved after construction is
        // picked up by the next request.
        return api.otpVerifyForRegistered(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> verifyOtp(OtpVerifyReq model) {
        return api.otpVerify(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> setPin(SetPinReq model) {
        return api.setPin(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> resendOtp(ResendOtpReq model) {
        return api.resendOtp(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> verifyOtpSec(OtpVerifySec model) {
        return api.otpVerifySec(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> forgotOtpResend(ResendOtpReq model) {
        return api.forgotOtpResend(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> verifyLogin(VerifyLoginReq model) {
        return api.verifyLogin(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> setLoginType(SetLoginTypes model) {
        return api.setLoginType(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> resetPasswordWithFlag(SetPinReq model, boolean flag) {
        // The flag alone picks the endpoint: true goes to resetPassword, false to
        // resetUnseecPassword, with the same token and model.
        if (flag) {
            return api.resetPassword(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
        } else {
            return api.resetUnseecPassword(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
        }
    }

    @Override
    public g_2<Response<i_2>> verifyNumber(VerifyNumberReq model) {
        // Like the other calls, this sends whatever token preferences hold at that moment,
        // including none before login.
        return api.numberVerify(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> referCode(ReferralReq model) {
        return api.referCode(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public g_2<Response<i_2>> registeredResendOtp(ResendOtpReq model) {
        return api.registeredResendOtp(AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

}
