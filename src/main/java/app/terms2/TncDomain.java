/*
 * Fetches terms and conditions through the remote repository and turns each HTTP response into an
 * ApiResult. fetchTerms sets retryCode to 686 before the request, and the mapped Single then
 * routes by status. A 200 parses the body into TermsAndConditions, a 400 extracts a message from
 * the error body, and a 401 yields an auth failure. Any other code, or a null response, gives the
 * generic localized error.
 */
package app.terms2;

import io.reactivex.Single;

import app.terms.TermsAndConditions;
import app.utils.ApiResult;
import app.utils.AppUtils;

import com.telterio.tnc.data.repository.TermsandConidtionRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import strings.TncStrings;

import config.AppConfig;

import retrofit2.Response;

import base.BaseDomain;
import base.TermsStatus;

public class TncDomain extends BaseDomain {

    int retryCode;

    Gson gson = new Gson();

    private TermsandConidtionRepo.TNCRemoteData repository;

    public TncDomain(TermsandConidtionRepo.TNCRemoteData repository) {
        this.repository = repository;
    }

    private ApiResult mapResponse(Response<JsonObject> response) {
        // A code of -1 is replaced by 2000, which falls to the default branch like any other
        // unlisted code, for example 500.
        switch (response.code() != -1 ? response.code() : 2000) {
            case 200:
                return handleSuccess(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            default:
                return handleGenericError();
        }
    }

    private ApiResult handleResponse(Response<JsonObject> response) throws Exception {

        if (response != null) {
            return mapResponse(response);
        } else {
            return handleGenericError();
        }
    }

    public Single<ApiResult> fetchTerms(JsonObject body, String value) {

        // This must be set before the response is mapped, because handleSuccess reads the field
        // later. Any other value makes a 200 response come back as the generic error.
        retryCode = 686;

        return repository
                .fetchTncData(body, value)
                .map(this::handleResponse);
    }

    public Single<Boolean> isTermsAccepted() {
        return TermsStatus.isAccepted();
    }

    public ApiResult handleSuccess(Response<JsonObject> response) {
        switch (retryCode) {
            case 686:
                return ApiResult.success(gson.fromJson(response.body(), TermsAndConditions.class));
            default:
                return handleGenericError();
        }
    }

    public ApiResult handleBadRequest(Response<JsonObject> response) {
        // If reading the error body or extracting the message throws, the catch falls back to the
        // generic localized message.
        try {
            String errorData = response.errorBody().string();
            return ApiResult.fail(AppUtils.extractErrorMessage(AppConfig.instance.getContext().getString(TncStrings.errorMessage), errorData));
        } catch (Exception e) {
            return ApiResult.defaultError(AppConfig.instance.getContext().getResources().getString(TncStrings.errorMessage));
        }
    }

    public ApiResult handleUnauthorized() {
        return ApiResult.authFailure(401);
    }

    public ApiResult handleGenericError() {
        return ApiResult.defaultError(AppConfig.instance.getContext().getResources().getString(TncStrings.errorMessage));
    }
}
