/*
 * Wraps the login and signup network calls of SignupRepo.SignupRemoteData so that each one returns
 * a Single of Resource2 instead of a raw Retrofit response. Every public call follows the same
 * path: a null response becomes a generic failure, and any other response goes through
 * handleResult to mapResponse together with a fixed UiEvent that tags the request. mapResponse
 * picks a branch by HTTP status, parseSuccess picks the Gson model class by that event, and
 * parseErrorResponse turns a 400 error body into a message. For most events, failures are also
 * sent to ErrorReporter under a tag and numeric code chosen by the same event.
 */
package app.login.remote;

import io.reactivex.Single;

import res.StringRes;

import app.di.network.BaseRepo;

import app.state.Resource2;

import app.state.UiEvent;

import app.injection.App;

import app.util4.ApiUtils;

import app.util4.NetworkUtils;

import app.analytics2.ErrorReporter;

import com.telterio.core.utils.model.CommonRes;
import com.telterio.login.data.model.request.OtpVerifyReq;
import com.telterio.login.data.model.request.OtpVerifySec;
import com.telterio.login.data.model.request.ReferralReq;
import com.telterio.login.data.model.request.ResendOtpReq;
import com.telterio.login.data.model.request.SetLoginTypes;
import com.telterio.login.data.model.request.SetPinReq;
import com.telterio.login.data.model.request.VerifyLoginReq;
import com.telterio.login.data.model.request.VerifyNumberReq;
import com.telterio.login.data.model.response.SendOtpRes;
import com.telterio.login.data.model.response.SetPinRes;
import com.telterio.login.data.repository.SignupRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import retrofit2.Response;

public class LoginRemoteRepo extends BaseRepo {


    /**
     * The only request source; each public method below calls one of its methods and adds the
     * status mapping on top of the result.
     */
    SignupRepo.SignupRemoteData remoteData;
    /**
     * Used only by parseSuccess, to turn a 200 body into the model class chosen by the event.
     */
    Gson gson;

    /**
     * Both dependencies are stored as given and neither is checked for null, so a null here only
     * fails at the first request or the first successful parse.
     */
    public LoginRemoteRepo(SignupRepo.SignupRemoteData remoteData, Gson converter
    ) {
        this.remoteData = remoteData;
        gson = converter;

    }

    // 200 parses the body, 400 reads the error body, 401 is an auth failure; other codes are reported.
    private Resource2 mapResponse(Response<JsonObject> response,
                                  UiEvent event) {
        // Only the status code picks the branch; the event matters only inside each branch.
        // Example: a 503 tagged OTP_VERIFY goes to default, is reported under otp_request with
        // code 1009 and status 503, and ends as the generic error.
        int code = response.code();
        switch (code) {
            case 200:
                return parseSuccess(response, event);

            case 401:
                // No report is made for 401, and the result is Resource2.authFail, which carries
                // no message, rather than a message-bearing failure.
                return emptyResult(event);
            case 400:
                return parseErrorResponse(
                        response, event
                );

            default:
                // Reporting is best effort. Reading the error body or reporting may throw, and the
                // empty catch makes sure the caller still gets errorResult. The body is prefixed
                // with a space before it is reported. Events outside these four groups, such as
                // SET_LOGIN_TYPE, RESET_PIN or REFERRAL_CODE, are not reported at all.
                try {
                    if (event == UiEvent.VERIFY_LOGIN_PIN) {
                        String errorMsg = response.errorBody().string();
                        ErrorReporter.INSTANCE.reportError("pin_mismatch",
                                1002, "Pin Mismatch"
                                , " " + errorMsg, response.code());
                    } else if (event == UiEvent.OTP_VERIFY ||
                            event == UiEvent.RESEND_OTP ||
                            event == UiEvent.FORGOT_PIN_RESEND_OTP) {
                        String errorMsg = response.errorBody().string();
                        ErrorReporter.INSTANCE.reportError("otp_request",
                                1009, "OTP API Failure"
                                , " " + errorMsg, response.code());
                    } else if (event ==  UiEvent.MOPBILE_VERIFY){
                        String errorMsg = response.errorBody().string();
                        ErrorReporter.INSTANCE.reportError("cold_login_error",
                                1012, "Cold Login Fail"
                                , " " + errorMsg, response.code());

                    }else if (event ==  UiEvent.SET_PIN){
                        String errorMsg = response.errorBody().string();
                        ErrorReporter.INSTANCE.reportError("registration_error",
                                1013, "Registration Fail"
                                , " " + errorMsg, response.code());
                    }
                } catch (Exception ignored) {

                }
                return errorResult(event);

        }
    }

    /**
     * Reached for 401 responses; it carries only the event and no message text.
     */
    public Resource2 emptyResult(UiEvent event) {
        return Resource2.authFail(event);
    }

    /**
     * Generic failure used for null responses, unmatched statuses and 200 responses whose event
     * parseSuccess has no branch for. It needs App.getMainContext() to be available to look up the
     * string.
     */
    public Resource2 errorResult(UiEvent event) {
        return Resource2.fail(App.getMainContext().getString(
                StringRes.genericError), event);
    }


    public Resource2 parseErrorResponse(
            Response<JsonObject> errorResponse,
            UiEvent event) {

        // All the work sits in one try, so any failure falls through to the generic failure below.
        // That includes a missing error body, a read error or an exception from
        // extractErrorDescription.
        try {



            // An OkHttp response body can be consumed only once, so the raw text is kept in
            // errorMsg and reused for both the description and the report.
            String errorMsg = errorResponse.errorBody().string();

            // The localized generic error text is passed along with the raw body. Whatever comes
            // back is the message the caller sees on a bad request.
            String desc = ApiUtils.extractErrorDescription(App.getMainContext().getString(
                    StringRes.genericError), errorMsg);

            // The status is passed as the literal 400 because only the 400 branch of mapResponse
            // calls this method. The event picks the same tag and code pairs as mapResponse does,
            // for example SET_PIN gives registration_error with 1013.
            if (event == UiEvent.VERIFY_LOGIN_PIN) {
                ErrorReporter.INSTANCE.reportError("pin_mismatch",
                        1002, "Pin Mismatch"
                        , errorMsg, 400);
            } else if (event == UiEvent.OTP_VERIFY ||
                    event == UiEvent.RESEND_OTP ||
                    event == UiEvent.FORGOT_PIN_RESEND_OTP) {
                ErrorReporter.INSTANCE.reportError("otp_request",
                        1009, "OTP API Failure"
                        , errorMsg, 400);
            } else if (event ==  UiEvent.MOPBILE_VERIFY){
                ErrorReporter.INSTANCE.reportError("cold_login_error",
                        1012, "Cold Login Fail"
                        , errorMsg, 400);

            }else if (event ==  UiEvent.SET_PIN){
                ErrorReporter.INSTANCE.reportError("registration_error",
                        1013, "Registration Fail"
                        , errorMsg, 400);
            }


            // failBadRequest is kept apart from fail, so a 400 carries the server-derived
            // description while other failures carry only the generic text.
            return Resource2.failBadRequest(
                    desc,
                    event
            );

        } catch (Exception e) {
            // Reporting here has its own guard. A second exception thrown from the catch block
            // would otherwise leave mapResponse and make the mapped Single emit an error instead
            // of a Resource2.
            try {
                if (event == UiEvent.VERIFY_LOGIN_PIN) {
                    ErrorReporter.INSTANCE.reportError("pin_mismatch",
                            1002, "Pin Mismatch"
                            , " " + e.getMessage(), 400);
                } else if (event == UiEvent.OTP_VERIFY ||
                        event == UiEvent.RESEND_OTP ||
                        event == UiEvent.FORGOT_PIN_RESEND_OTP) {
                    ErrorReporter.INSTANCE.reportError("otp_request",
                            1009, "OTP API Failure"
                            , " " + e.getMessage(), 400);
                } else if (event ==  UiEvent.MOPBILE_VERIFY){
                    ErrorReporter.INSTANCE.reportError("cold_login_error",
                            1012, "Cold Login Fail"
                            , " " + e.getMessage(), 400);

                }else if (event ==  UiEvent.SET_PIN){
                    ErrorReporter.INSTANCE.reportError("registration_error",
                            1013, "Registration Fail"
                            , " " + e.getMessage(), 400);
                }
            } catch (Exception ignored) {

            }

            // In this path the exception message, not the body, is reported, and the caller gets
            // the plain generic failure rather than failBadRequest.
            return Resource2.fail(
                    App.getMainContext()
                            .getResources()
                            .getString(StringRes.genericError),
                    event
            );          }
    }


    /**
     * The event picks the target model. The pin and OTP groups and MOPBILE_VERIFY parse to
     * SetPinRes, SET_LOGIN_TYPE and REFERRAL_CODE parse to CommonRes, and SEND_OTP parses to
     * SendOtpRes. There is no try here, so a Gson exception thrown while parsing a 200 body leaves
     * mapResponse and makes the mapped Single emit an error.
     */
    public Resource2 parseSuccess(
            Response<JsonObject> response,
            UiEvent event) {

        // Mobile verification is parsed into the same SetPinRes shape as pin setting. The first
        // four branches differ only in which events they accept.
        if (event == UiEvent.MOPBILE_VERIFY) {

            return Resource2.success(gson.
                    fromJson(response.body(),
                    SetPinRes.class), event);

        } else if (event == UiEvent.OTP_VERIFY ||
                event == UiEvent.RESEND_OTP ||
                event == UiEvent.FORGOT_PIN_OTP_VERIFY ||
                event == UiEvent.FORGOT_PIN_RESEND_OTP) {

            return Resource2.success(gson.
                    fromJson(response.body(),
                    SetPinRes.class), event);
        } else if (event == UiEvent.SET_PIN || event == UiEvent.RESET_PIN) {
            return Resource2.success(gson.
                    fromJson(response.body(),
                    SetPinRes.class), event);
        } else if (event == UiEvent.VERIFY_LOGIN_PIN) {
            return Resource2.success(gson.
                    fromJson(response.body(),
                            SetPinRes.class),
                    event);
        } else if (event == UiEvent.SET_LOGIN_TYPE) {
            // Login type changes carry only the shared CommonRes shape, with no pin data.
            return Resource2.success(gson.
                    fromJson(response.body(),
                            CommonRes.class),
                    event);
        }else if (event == UiEvent.SEND_OTP) {
            // SEND_OTP is the only event parsed to its own SendOtpRes model.
            return Resource2.success(gson.
                            fromJson(response.body(),
                                    SendOtpRes.class),
                    event);
        }else if (event == UiEvent.REFERRAL_CODE) {
            return Resource2.success(gson.
                            fromJson(response.body(),
                                    CommonRes.class),
                    event);
        }
        // A 200 tagged with an event that has no branch still ends as the generic failure, never
        // as an untyped success.
        return errorResult(event);

    }


    /**
     * Sends the pin request and tags the result SET_PIN, so a 200 parses to SetPinRes and failures
     * are reported under registration_error. A null response is reported with status 0, the value
     * every null-response report in this class uses because there is no HTTP code.
     */
    public Single<Resource2> setPin(SetPinReq request
    ) {
        return remoteData
                .setPin(request)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.SET_PIN);
                        } else {
                            ErrorReporter.INSTANCE.reportError("registration_error",
                                    1013, "Registration Fail"
                                    , "Response Null", 0);
                            return errorResult
                                    (UiEvent.SET_PIN);
                        }

                    }
                });
    }


    /**
     * Unlike setPin, a null response here is not reported and only becomes the generic failure. A
     * 200 parses to CommonRes.
     */
    public Single<Resource2> setLoginType(SetLoginTypes set) {


        return remoteData
                .setLoginType(set)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.SET_LOGIN_TYPE);
                        } else {
                            return errorResult
                                    (UiEvent.SET_LOGIN_TYPE);
                        }

                    }
                });


    }


    /**
     * The forgot flag is passed unchanged to resetPasswordWithFlag. Either way the result is
     * tagged RESET_PIN, which parseSuccess maps to SetPinRes and which no error branch reports.
     */
    public Single<Resource2> resetPin
            (SetPinReq setPinReq, boolean forgot) {


        return remoteData
                .resetPasswordWithFlag(setPinReq
                        , forgot)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.RESET_PIN);
                        } else {
                            return errorResult
                                    (UiEvent.RESET_PIN);
                        }

                    }
                });


    }


    /**
     * Makes no request through remoteData and produces no Resource2; the Boolean comes straight
     * from NetworkUtils.checkWifiConnected.
     */
    public Single<Boolean> checkSession() {
        return NetworkUtils.checkWifiConnected();
    }


    /**
     * Takes an OtpVerifySec request but shares the OTP_VERIFY tag with verifyOtpRequest and
     * verifyOtp. All three therefore parse and report the same way and differ only in the remote
     * call they make.
     */
    public Single<Resource2> verifySecOtp
            (OtpVerifySec otpVerify) {

        return remoteData
                .verifyOtpSec(otpVerify)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.OTP_VERIFY);
                        } else {
                            ErrorReporter.INSTANCE.reportError("otp_request",
                                    1009, "OTP API Failure"
                                    , "Response Null", 0);
                            return errorResult
                                    (UiEvent.OTP_VERIFY);
                        }

                    }
                });


    }

    /**
     * Calls verifyOtpForRegistered; apart from that remote call, the mapping is identical to
     * verifyOtp.
     */
    public Single<Resource2> verifyOtpRequest
            (OtpVerifyReq otpVerify) {

        return remoteData
                .verifyOtpForRegistered(otpVerify)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.OTP_VERIFY);
                        } else {
                            ErrorReporter.INSTANCE.reportError("otp_request",
                                    1009, "OTP API Failure"
                                    , "Response Null", 0);
                            return errorResult
                                    (UiEvent.OTP_VERIFY);
                        }

                    }
                });


    }

    public Single<Resource2> verifyOtp
            (OtpVerifyReq otpVerify) {

        return remoteData
                .verifyOtp(otpVerify)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.OTP_VERIFY);
                        } else {
                            ErrorReporter.INSTANCE.reportError("otp_request",
                                    1009, "OTP API Failure"
                                    , "Response Null", 0);
                            return errorResult
                                    (UiEvent.OTP_VERIFY);
                        }

                    }
                });


    }


    /**
     * A 400 for this event is reported as pin_mismatch with code 1002 before failBadRequest is
     * returned. This is the only method whose null-response report has its own try, so a reporting
     * failure still yields errorResult instead of an error on the Single.
     */
    public Single<Resource2> verifyLoginPin(VerifyLoginReq verifyLoginReq) {

        return remoteData
                .verifyLogin(verifyLoginReq)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.VERIFY_LOGIN_PIN);
                        } else {
                            try {
                                ErrorReporter.INSTANCE.reportError("pin_mismatch",
                                        1002, "Pin Mismatch"
                                        , "Response Null", 0);
                            } catch (Exception ignored) {

                            }
                            return errorResult
                                    (UiEvent.VERIFY_LOGIN_PIN);
                        }

                    }
                });

    }


    /**
     * Calls registeredResendOtp, while sendResendOtp below calls resendOtp. Both tag RESEND_OTP,
     * so their results carry the same event.
     */
    public Single<Resource2> resendOtp(ResendOtpReq req) {

        return remoteData
                .registeredResendOtp(req)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.RESEND_OTP);
                        } else {
                            ErrorReporter.INSTANCE.reportError("otp_request",
                                    1009, "OTP API Failure"
                                    , "Response Null", 0);
                            return errorResult
                                    (UiEvent.RESEND_OTP);
                        }

                    }
                });

    }

    /**
     * Same mapping as resendOtp, including otp_request reporting with status 0 on a null response,
     * over a different remote call.
     */
    public Single<Resource2> sendResendOtp(ResendOtpReq req) {

        return remoteData
                .resendOtp(req)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.RESEND_OTP);
                        } else {
                            ErrorReporter.INSTANCE.reportError("otp_request",
                                    1009, "OTP API Failure"
                                    , "Response Null", 0);
                            return errorResult
                                    (UiEvent.RESEND_OTP);
                        }

                    }
                });

    }

    /**
     * A 200 parses to CommonRes. REFERRAL_CODE failures, whether null, 400 or any other status,
     * are never sent to ErrorReporter.
     */
    public Single<Resource2> submitReferral(ReferralReq req) {

        return remoteData
                .referCode(req)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.REFERRAL_CODE);
                        } else {

                            return errorResult
                                    (UiEvent.REFERRAL_CODE);
                        }

                    }
                });

    }

    /**
     * Tagged FORGOT_PIN_RESEND_OTP, which shares otp_request reporting with the other OTP events
     * and parses a 200 to SetPinRes.
     */
    public Single<Resource2> forgotPinResendOtp(ResendOtpReq req) {

        return remoteData
                .forgotOtpResend(req)
                .map(new Function<Response<JsonObject>, Resource2>() {
                    @Override
                    public Resource2 apply(Response<JsonObject> response
                    ) throws Exception {
                        if (response != null) {
                            return handleResult
                                    (LoginRemoteRepo.this
                                            , response,
                                            UiEvent.FORGOT_PIN_RESEND_OTP);
                        } else {

                            ErrorReporter.INSTANCE.reportError("otp_request",
                                    1009, "OTP API Failure"
                                    , "Response Null", 0);
                            return errorResult
                                    (UiEvent.FORGOT_PIN_RESEND_OTP);
                        }

                    }
                });

    }

    /**
     * Uses a lambda instead of an anonymous Function and delegates to mapColdLoginResponse; the
     * result has the same shape as the other calls.
     */
    public Single<Resource2>
    verifyNumber(VerifyNumberReq verifyNumberReq) {

        return remoteData
                .verifyNumber(verifyNumberReq)
                .map(response -> {
                    return mapColdLoginResponse(response);

                });
    }


    /**
     * Tags the response MOPBILE_VERIFY. That event is reported as cold_login_error with code 1012
     * on null, 400 and unmatched statuses, and it parses to SetPinRes on a 200. The throws clause
     * is allowed because RxJava's Function.apply declares throws Exception.
     */
    private Resource2 mapColdLoginResponse(Response<JsonObject> response)
            throws Exception {

        if (response != null) {
            return handleResult
                    (LoginRemoteRepo.this
                            , response,
                            UiEvent.MOPBILE_VERIFY);
        } else {
            ErrorReporter.INSTANCE.reportError("cold_login_error",
                    1012, "Cold Login Fail"
                    , "Response Null", 0);
            return errorResult
                    (UiEvent.MOPBILE_VERIFY);

        }

    }

    /**
     * Static bridge that takes the instance explicitly and forwards to the private mapResponse.
     * Every non-null response mapped in this class passes through it.
     */
    static
    Resource2 handleResult(LoginRemoteRepo repo,
                           Response<JsonObject> response,
                           UiEvent event) {
        return repo.mapResponse(response, event);
    }

}
