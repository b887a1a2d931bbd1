/*
 * Turns the about-us HTTP call into an ApiResult. fetchAboutUs sets lastStatus, then maps each
 * Response through handleResponse and mapByStatus, which route by HTTP code to mapSuccess,
 * mapBadRequest, unauthorized or generalError. mapSuccess reads the shared lastStatus field, so a
 * parsed body comes back only after fetchAboutUs has set it. Error texts come from the
 * generalError string of AboutUsFragment.mainAppContext.
 */
package aboutus;

import io.reactivex.Single;

import com.telterio.about_us.data.repository.AboutUsRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.aboutus.inject.AboutUsFragment;
import messages.StringIds;
import model.AboutUsResponse;
import app.network3.ApiResult;
import network.BaseLoader;
import app.network3.ConnectivityChecker;
import app.util2.AppUtils;

import retrofit2.Response;

public class AboutUsLoader extends BaseLoader {

    // Request code of the pending call; only 681 (about us) is mapped on success
    int lastStatus;

    Gson gson = new Gson();

    private AboutUsRepo.AboutUsRemoteData remoteData;

    public AboutUsLoader(AboutUsRepo.AboutUsRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    /**
     * Example: code 200 parses the body, 400 reads the error body and 401 gives an auth failure,
     * while 404 or 500 fall to the default general error.
     */
    private ApiResult mapByStatus(Response<JsonObject> rawResponse) {
        switch (rawResponse.code()) {
            case 200:
                return mapSuccess(rawResponse);
            case 400:
                return mapBadRequest(rawResponse);
            case 401:
                return unauthorized();
            default:
                return generalError();
        }
    }

    private ApiResult handleResponse(Response rawResponse) throws Exception {
        // A null response gives the same general error as an unknown code.
        if (rawResponse != null) {
            return mapByStatus(rawResponse);
        }
        return generalError();
    }

    public Single<ApiResult> fetchAboutUs(String path, String query) {
        // Set before the request is made, because mapSuccess runs later on the response and
        // branches on this value.
        lastStatus = 681;
        return remoteData.fetchAboutUs().map(this::handleResponse);
    }


    public Single<Boolean> isAboutUsEnabled() {
        return ConnectivityChecker.observeConnectivity();
    }

    public ApiResult mapSuccess(Response<JsonObject> rawResponse) {
        switch (lastStatus) {

            case 681:
                return ApiResult.success((AboutUsResponse)gson.fromJson(rawResponse.body(), AboutUsResponse.class));

            default:
                return generalError();
        }
    }


    public ApiResult mapBadRequest(Response<JsonObject> rawResponse) {
        try {
            // The error body is read once as a string, and parseErrorDescription gets the general
            // error text as its first argument. Any exception, such as a null errorBody or a read
            // failure, goes to the catch and yields the default error.
            String errorBody=rawResponse.errorBody().string();
            return ApiResult.fail(AppUtils.parseErrorDescription(AboutUsFragment.mainAppContext.getString(StringIds.generalError),errorBody));

        } catch (Exception e) {
            return ApiResult.defaultError(AboutUsFragment.mainAppContext.getResources().getString(StringIds.generalError));
        }
    }

    @Override
    public ApiResult unauthorized(){
        return ApiResult.authFailure(401);
    }
    @Override
    public ApiResult generalError(){
        return ApiResult.defaultError(AboutUsFragment.mainAppContext.getResources().getString(StringIds.generalError));
    }
}
