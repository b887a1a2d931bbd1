/*
 * Wraps the profile remote-data calls, each of which yields a Single of a raw Retrofit
 * Response<JsonObject>, and maps every response into an ApiResult tagged with a UiEvent. A null
 * response gives the generic failure. Otherwise processResponse branches on the HTTP status: 200
 * parses the body with Gson into the model class that parseResponse picks for the event, 401 marks
 * an authentication failure, 400 reads an error description from the error body, and any other
 * code gives the generic error. Card deletion and the saved-card listing send an encrypted JSON
 * string; the other calls pass their arguments straight through.
 */
package app.profile.domain;

import network.ValidationBase;

import app.media.ApiResult;
import app.media.UiEvent;

import app.util3.SessionUtils;

import app.crypto.CryptoHelper;
import app.core.resources.StringRes;
import app.App;
import app.util2.Logger2;

import com.telterio.profile.data.model.CommonMessageRes;
import com.telterio.profile.data.model.DeleteCardResponse;
import com.telterio.profile.data.model.SavedCardsList;
import com.telterio.profile.data.model.request.SendOtpSecureReq;
import com.telterio.profile.data.model.request.UpdateProReq;
import com.telterio.profile.data.model.request.VarifyPinRequest;
import com.telterio.profile.data.model.request.VerifyOtpSecureReq;
import com.telterio.profile.data.model.response.CityModel;
import com.telterio.profile.data.model.response.NewCountryList;
import com.telterio.profile.data.model.response.OtpVerifyModel;
import com.telterio.profile.data.model.response.ProfilePicRes;
import com.telterio.profile.data.model.response.ProfileRes;
import com.telterio.profile.data.model.response.ProfileUpdateRes;
import com.telterio.profile.data.model.response.ShareReferralResponse;
import com.telterio.profile.data.model.response.StateListResponse;
import com.telterio.profile.data.repository.ProfileRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import io.reactivex.Single;

public class ProfileApiClient extends ValidationBase {

    /**
     * Source of every network call; each public request method here delegates to exactly one of
     * its methods.
     */
    ProfileRepo.ProfileRemoteData remoteData;

    /**
     * Used only by parseResponse to turn 200 bodies into model objects.
     */
    Gson gson;

    public ProfileApiClient(ProfileRepo.ProfileRemoteData remoteData, Gson gson) {
        this.remoteData = remoteData;
        this.gson = gson;
    }

    /**
     * Only 200 counts as success: a 201 or 204 falls to default just like a 404 or -1, and returns
     * the generic error without reading the body.
     */
    private ApiResult processResponse(Response<JsonObject> response, UiEvent event) {
        switch (response.code()) {
            case 200:
                return parseResponse(response, event);
            case 401:
                return unauthorizedResult(event);
            case 400:
                return errorResultWithBody(response, event);
            case -1:
            default:
                return errorResult(event);
        }
    }

    /**
     * The null check must come first, because processResponse calls response.code() straight away.
     */
    private ApiResult handleDeleteCardResponse(Response<JsonObject> response) throws Exception {
        return response != null ? processResponse(response, UiEvent.DELETE_CARD): errorResult(UiEvent.DELETE_CARD);
    }

    private ApiResult handleSavedCardsResponse(Response<JsonObject> response) throws Exception {
        return response != null ? processResponse(response, UiEvent.SAVED_CARD): errorResult(UiEvent.SAVED_CARD);
    }
    /**
     * Builds {"customerCardId": id}, encrypts its string form with CryptoHelper and sends it with
     * the access token. If put fails, the error is only logged and the empty object is encrypted
     * and sent instead.
     */
    public Single<ApiResult> deleteCard(String customerCardId, String accessToken) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerCardId", customerCardId);
        } catch (JSONException e) {
            Logger2.error(ProfileApiClient.class.getSimpleName(), e.getMessage());
        }
        String encryptedString = CryptoHelper.encrypt(jsonObject.toString());
        return remoteData.deleteCard(encryptedString,accessToken)
                .map(response -> handleDeleteCardResponse(response));
    }

    /**
     * A 200 parses as CommonMessageRes.
     */
    public Single<ApiResult> deleteUser() {
        return remoteData.deleteUser()
                .map(new Function<Response<JsonObject>, ApiResult>() {
                    @Override
                    public ApiResult apply(Response<JsonObject> response) throws Exception {
                        return response != null ? processResponse(response, UiEvent.DELETE_USER):errorResult(UiEvent.DELETE_USER);
                    }
                });
    }

    /**
     * Fetches the cities for one state; a 200 parses as CityModel.
     */
    public Single<ApiResult> getCityList(int stateId) {
        return remoteData.getUpdatedCityList(stateId)
                .map(new Function<Response<JsonObject>, ApiResult>() {
                    @Override
                    public ApiResult apply(Response<JsonObject> response) throws Exception {
                        return response != null ? processResponse(response, UiEvent.CITY_LIST):errorResult(UiEvent.CITY_LIST);
                    }
                });
    }

    /**
     * A 200 parses as NewCountryList.
     */
    public Single<ApiResult> getCountryNationality() {
        return remoteData.getCountryNationality()
                .map(new Function<Response<JsonObject>, ApiResult>() {
                    @Override
                    public ApiResult apply(Response<JsonObject> response) throws Exception {
                        return response != null ? processResponse(response, UiEvent.COUNTRY_NATIONALITY):errorResult(UiEvent.COUNTRY_NATIONALITY);
                    }
                });
    }

    /**
     * The body is always an encrypted empty JSON object, "{}", sent with the access token; a 200
     * parses as SavedCardsList.
     */
    public Single<ApiResult> getSavedCards(String accessToken) {
        JSONObject jsonObject = new JSONObject();
        String encryptedString = CryptoHelper.encrypt(jsonObject.toString());
        return remoteData.getCustomerCards(encryptedString,accessToken)
                .map(response -> handleSavedCardsResponse(response));
    }

    /**
     * A 200 parses as ProfileRes under VIEW_PROFILE_API.
     */
    public Single<ApiResult> viewProfile(String accesstoken) {
        return remoteData.getCustomerProfile().map(new Function<Response<JsonObject>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonObject> response) throws Exception {
                return response != null ? processResponse(response, UiEvent.VIEW_PROFILE_API) : errorResult(UiEvent.VIEW_PROFILE_API);
            }
        });
    }

    /**
     * The SHARE_REFERRAL tag makes the body parse as ShareReferralResponse.
     */
    public Single<ApiResult> shareReferral() {
        return remoteData.getReferrals("")
                .map(new Function<Response<JsonObject>, ApiResult>() {
                    @Override
                    public ApiResult apply(Response<JsonObject> response) throws Exception {
                        return response != null ? processResponse(response, UiEvent.SHARE_REFERRAL):errorResult(UiEvent.SHARE_REFERRAL);
                    }
                });
    }

    /**
     * Fetches the states for one country; a 200 parses as StateListResponse.
     */
    public Single<ApiResult> getStateList(int countryId) {
        return remoteData.getState(countryId)
                .map(new Function<Response<JsonObject>, ApiResult>() {
                    @Override
                    public ApiResult apply(Response<JsonObject> response) throws Exception {
                        return response != null ? processResponse(response, UiEvent.STATE_LIST):errorResult(UiEvent.STATE_LIST);
                    }
                });
    }

    /**
     * A 200 parses as ProfileUpdateRes, the same model used for profile updates.
     */
    public Single<ApiResult> removeImage() {
        return remoteData.removeImage()
                .map(new Function<Response<JsonObject>, ApiResult>() {
                    @Override
                    public ApiResult apply(Response<JsonObject> response) throws Exception {
                        return response != null ? processResponse(response, UiEvent.REMOVE_IMAGE):errorResult(UiEvent.REMOVE_IMAGE);
                    }
                });
    }

    /**
     * Chooses the Gson target class from the event, and one class can serve several events. An
     * event with no branch returns null, and RxJava's map rejects a null result with a
     * NullPointerException, so any new event sent through processResponse needs a branch here. A
     * missing body makes fromJson return null, which is wrapped as a success holding null.
     */
    public ApiResult parseResponse(Response<JsonObject> response, UiEvent event) {
        if (event == UiEvent.VIEW_PROFILE_API) {
            ProfileRes processedData1 = gson.fromJson(response.body(), ProfileRes.class);
            return ApiResult.succeeded(processedData1, event);
        } else if (event == UiEvent.OTP_VERIFY) {
            OtpVerifyModel processedData1 = gson.fromJson(response.body(), OtpVerifyModel.class);
            return ApiResult.succeeded(processedData1, event);
        } else if (event == UiEvent.DELETE_USER || event == UiEvent.RESEND_OTP || event == UiEvent.USER_LOGOUT || event == UiEvent.VERIFY_PIN) {
            CommonMessageRes processedData1 = gson.fromJson(response.body(), CommonMessageRes.class);
            return ApiResult.succeeded(processedData1, event);
        } else if (event == UiEvent.UPDATE_PROFILE_API) {
            return ApiResult.succeeded((ProfileUpdateRes) gson.fromJson(response.body(), ProfileUpdateRes.class), event);
        } else if (event == UiEvent.COUNTRY_NATIONALITY) {
            return ApiResult.succeeded((NewCountryList) gson.fromJson(response.body(), NewCountryList.class), event);
        } else if (event == UiEvent.UPLOAD_PROFILE_IMAGE) {
            return ApiResult.succeeded((ProfilePicRes) gson.fromJson(response.body(), ProfilePicRes.class), event);
        } else if (event == UiEvent.SHARE_REFERRAL) {
            return ApiResult.succeeded((ShareReferralResponse) gson.fromJson(response.body(), ShareReferralResponse.class), event);
        } else if (event == UiEvent.REMOVE_IMAGE) {
            return ApiResult.succeeded((ProfileUpdateRes) gson.fromJson(response.body(), ProfileUpdateRes.class), event);
        } else if (event == UiEvent.CITY_LIST) {
            return ApiResult.succeeded((CityModel) gson.fromJson(response.body(), CityModel.class), event);
        } else if (event == UiEvent.SEND_OTP_E) {
            return ApiResult.succeeded((CommonMessageRes) gson.fromJson(response.body(), CommonMessageRes.class), event);
        } else if (event == UiEvent.SAVED_CARD) {
            return ApiResult.succeeded((SavedCardsList) gson.fromJson(response.body(), SavedCardsList.class), event);
        } else if (event == UiEvent.DELETE_CARD) {
            return ApiResult.succeeded((DeleteCardResponse ) gson.fromJson(response.body(), DeleteCardResponse.class), event);
        } else if (event == UiEvent.STATE_LIST) {
            return ApiResult.succeeded((StateListResponse) gson.fromJson(response.body(), StateListResponse.class), event);
        } else {
            return null;
        }
    }

    /**
     * A 401 becomes an authentication-failure result that carries only the event, with no message
     * text.
     */
    public ApiResult unauthorizedResult(UiEvent event) {
        return ApiResult.authFailed(event);
    }

    /**
     * The message comes from the app's generic error string through the static App.context. This
     * is also the result for a null response and for any status other than 200, 400 or 401.
     */
    public ApiResult errorResult(UiEvent event) {
        return ApiResult.failed(App.context.getString(StringRes.genericError), event);
    }

    /**
     * Reads the 400 error body as text and lets SessionUtils pull out an error description,
     * passing the generic error text as the fallback. If errorBody() is null, reading it fails, or
     * parsing throws, the catch returns a plain failure with the generic text instead of a
     * bad-request result. The body stream can be read once only.
     */
    public ApiResult errorResultWithBody(Response<JsonObject> response, UiEvent event) {
        try {
            String responseBodyString = response.errorBody().string();
            return ApiResult.badRequest (SessionUtils.parseErrorDescription(App.context.getString(StringRes.genericError), responseBodyString), event);
        } catch (Exception e) {
            return ApiResult.failed(App.context.getResources().getString(StringRes.genericError), event);
        }
    }




    /**
     * All three OTP senders tag results with SEND_OTP_E, so their 200 bodies parse as
     * CommonMessageRes and their results can't be told apart by event; only the remote endpoint
     * differs.
     */
    public Single<ApiResult> sendOtp(SendOtpSecureReq request) {
        return remoteData.sendOtp(request)
                .map(new Function<Response<JsonObject>, ApiResult>() {
                    @Override
                    public ApiResult apply(Response<JsonObject> response) throws Exception {
                        return response != null ? processResponse(response, UiEvent.SEND_OTP_E):errorResult(UiEvent.SEND_OTP_E);
                    }
                });
    }


    /**
     * Same handling as sendOtp, but sent to the change-PIN OTP endpoint.
     */
    public Single<ApiResult> sendOtpForChangePin(SendOtpSecureReq request) {
        return remoteData.sendOtpForChangePin(request).map(new Function<Response<JsonObject>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonObject> response) throws Exception {
                return response != null ? processResponse(response, UiEvent.SEND_OTP_E):errorResult(UiEvent.SEND_OTP_E);
            }
        });
    }

    /**
     * Same handling as sendOtp, but sent to the delete-account OTP endpoint.
     */
    public Single<ApiResult> sendOtpForDeleteAccount(SendOtpSecureReq request) {
        return remoteData.sendOtpForDeleteAccount(request).map(new Function<Response<JsonObject>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonObject> response) throws Exception {
                return response != null ? processResponse(response, UiEvent.SEND_OTP_E):errorResult(UiEvent.SEND_OTP_E);
            }
        });
    }

    /**
     * A 200 parses as ProfileUpdateRes.
     */
    public Single<ApiResult> updateProfile(UpdateProReq request) {
        return remoteData.updateCustomerProfile(request).map(new Function<Response<JsonObject>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonObject> response) throws Exception {
                return response != null ? processResponse(response, UiEvent.UPDATE_PROFILE_API):errorResult(UiEvent.UPDATE_PROFILE_API);
            }
        });
    }

    /**
     * The raw image bytes are passed on unchanged; a 200 parses as ProfilePicRes.
     */
    public Single<ApiResult> uploadProfileImage(byte[] imageArray) {
        return remoteData.uploadImage(imageArray).map(new Function<Response<JsonObject>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonObject> response) throws Exception {
                return response != null ? processResponse(response, UiEvent.UPLOAD_PROFILE_IMAGE):errorResult(UiEvent.UPLOAD_PROFILE_IMAGE);
            }
        });
    }

    /**
     * A 200 parses as CommonMessageRes under VERIFY_PIN.
     */
    public Single<ApiResult> verifyPin(VarifyPinRequest request) {
        return remoteData.getVerifyPin(request).map(new Function<Response<JsonObject>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonObject> response) throws Exception {
                return response != null ? processResponse(response, UiEvent.VERIFY_PIN):errorResult(UiEvent.VERIFY_PIN);
            }
        });
    }

    /**
     * A 200 parses as OtpVerifyModel, the only event mapped to that class.
     */
    public Single<ApiResult> verifyOtp(VerifyOtpSecureReq request) {
        return remoteData.verifyOtp(request)
                .map(new Function<Response<JsonObject>, ApiResult>() {
                    @Override
                    public ApiResult apply(Response<JsonObject> response) throws Exception {
                        return response != null ? processResponse(response, UiEvent.OTP_VERIFY):errorResult(UiEvent.OTP_VERIFY);
                    }
                });
    }

}
