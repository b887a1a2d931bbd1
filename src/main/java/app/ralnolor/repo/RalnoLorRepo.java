/*
 * Wraps the remote data source. Each request method maps its Single of Response<JsonObject>
 * through the private map with its own request type, so callers receive a WriteResult instead of a
 * raw response. validateForm checks form input locally, and checkInternet hands the connectivity
 * check to ConnectivityChecker.
 */
package app.ralnolor.repo;

import android.text.TextUtils;

import com.telterio.ralnolor.data.model.EnquiryListModel;
import com.telterio.ralnolor.data.model.RalnoLorReq;
import com.telterio.ralnolor.data.model.UpdatePreferencesRequest;
import com.telterio.ralnolor.data.repository.WriteRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network3.ConnectivityChecker;

import io.reactivex.Single;

import ralnolor.model.ValidationResult;
import ralnolor.model.WriteRequestType;
import ralnolor.model.WriteResult;

import retrofit2.Response;

/**
 * The write-to-us calls: each turns the HTTP answer into a WriteResult tagged with its call
 * (200 success, 400 failure with the body, 401 auth failure, anything else failure).
 */
public class RalnoLorRepo {

    private final WriteRepo.WriteRemoteData repo;
    private final Gson gson;

    public RalnoLorRepo(WriteRepo.WriteRemoteData repo, Gson gson) {
        this.repo = repo;
        // A null Gson is replaced here, so map can always parse enquiry bodies.
        this.gson = gson != null ? gson : new Gson();
    }

    public Single<Boolean> checkInternet() {
        return ConnectivityChecker.hasInternetConnection();
    }

    /**
     * The enquiry categories with the user's details (EnquiryListModel).
     */
    public Single<WriteResult> getEnquiryTypes() {
        return repo.getEnquiry().map(response -> map(response, WriteRequestType.ENQUIRY_TYPE));
    }

    public Single<WriteResult> fetchPreferences() {
        return repo.getPreferences().map(response -> map(response, WriteRequestType.PREFERENCES));
    }

    public Single<WriteResult> getCustomerData() {
        return repo.getCustomerCareData().map(response -> map(response, WriteRequestType.CUSTOMER_DATA));
    }

    public Single<WriteResult> ralnoLor(RalnoLorReq req) {
        return repo.ralnoLor(req).map(response -> map(response, WriteRequestType.WRITE_TO_US));
    }

    public Single<WriteResult> updatePreferences(UpdatePreferencesRequest request) {
        return repo.updatePreferences(request).map(response -> map(response, WriteRequestType.UPDATE_PREFERENCES));
    }

    /**
     * A category and a description are both needed.
     */
    public Single<ValidationResult> validateForm(String category, String description) {
        // fromCallable runs the checks when the Single is subscribed to, not when validateForm is
        // called.
        return Single.fromCallable(() -> {
            // The category is checked first, so when both inputs are empty only ERROR_QUERY_TITLE
            // is returned.
            if (TextUtils.isEmpty(category)) {
                return new ValidationResult(false, WriteRequestType.ERROR_QUERY_TITLE, "");
            }
            // Whitespace-only text fails as well: "  " trims to "", which counts as empty.
            if (TextUtils.isEmpty(description) || TextUtils.isEmpty(description.trim())) {
                return new ValidationResult(false, WriteRequestType.ERROR_QUERY_CONTENT, "");
            }
            return new ValidationResult(true, null, null);
        });
    }

    private WriteResult map(Response<JsonObject> response, WriteRequestType requestType) {
        switch (response.code()) {
            case 200:
                // Only the enquiry body is parsed into EnquiryListModel; every other call passes
                // the JsonObject on unchanged.
                if (requestType == WriteRequestType.ENQUIRY_TYPE) {
                    return WriteResult.success(gson.fromJson(response.body(), EnquiryListModel.class), requestType);
                }
                return WriteResult.success(response.body(), requestType);
            case 400:
                String errorBody = null;
                try {
                    // Reading the error body can throw. Any failure leaves errorBody null, and the
                    // result is still tagged FAIL_400.
                    errorBody = response.errorBody() != null ? response.errorBody().string() : null;
                } catch (Exception ignored) {
                }
                return new WriteResult(WriteRequestType.FAIL_400, errorBody, requestType);
            case 401:
                return new WriteResult(WriteRequestType.AUTH_FAIL, null, requestType);
            // Every other status, such as 201, 404 or 500, yields FAIL with no body.
            default:
                return new WriteResult(WriteRequestType.FAIL, null, requestType);
        }
    }
}
