/*
 * Wraps the news remote data in RxJava Singles: getNews and getNewsDetails each map the raw
 * Retrofit response through handleResponse with a request code, which picks the body model and is
 * passed on when the server answers 401. A separate connectivity Single is there for callers to
 * run before those calls. The error text comes from the application context's generic message.
 */
package newsdata;

import io.reactivex.Single;

import app.network3.ApiResult;
import app.network3.ConnectivityChecker;
import app.util2.AppUtils;
import app.news.PressReleaseResponse;
import app3.MainApplication;

import com.telterio.news.data.model.NewsDetailsRequest;
import com.telterio.news.data.model.PressRelease;
import com.telterio.news.data.repository.NewsRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import constants.ErrorMessages;

import retrofit2.Response;

/**
 * Data source of the news screens: loads the press-release list and one press release through the
 * remote data and maps each HTTP status to an ApiResult.
 */
public class NewsDataSource {

    /**
     * On 200 the code picks the Gson target (1 gives PressReleaseResponse, 2 gives PressRelease),
     * and on 401 it goes to authFailure unchanged.
     */
    private static final int REQ_NEWS_LIST = 1;
    private static final int REQ_NEWS_DETAILS = 2;

    private final Gson gson = new Gson();
    private final NewsRepo.NewsRemoteData remoteData;

    public NewsDataSource(NewsRepo.NewsRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    public Single<Boolean> checkInternetConnection() {
        return ConnectivityChecker.observeConnectivity();
    }

    public Single<ApiResult> getNews() {
        return remoteData.getNewsList().map(response -> handleResponse(response, REQ_NEWS_LIST));
    }

    public Single<ApiResult> getNewsDetails(NewsDetailsRequest request) {
        return remoteData.getNewsDetail(request).map(response -> handleResponse(response, REQ_NEWS_DETAILS));
    }

    /**
     * 200 parses the body for the request, 400 reads the error body, 401 asks for a token refresh;
     * every other status is the general error.
     */
    private ApiResult handleResponse(Response<JsonObject> response, int requestCode) {
        // A null response maps to the generic error instead of throwing inside the map operator.
        if (response == null) {
            return generalError();
        }
        switch (response.code()) {
            case 200:
                return ApiResult.success(gson.fromJson(response.body(),
                        requestCode == REQ_NEWS_LIST ? PressReleaseResponse.class : PressRelease.class));
            case 400:
                try {
                    // The server's error description is parsed out of the raw error body, with the
                    // generic message as the fallback text; a null error body or a failed read
                    // lands in the catch and gives the plain generic error.
                    return ApiResult.fail(AppUtils.parseErrorDescription(
                            MainApplication.Companion.getAppContext().getString(ErrorMessages.errorGeneric),
                            response.errorBody().string()));
                } catch (Exception e) {
                    return generalError();
                }
            case 401:
                return ApiResult.authFailure(requestCode);
            default:
                return generalError();
        }
    }

    private ApiResult generalError() {
        return ApiResult.fail(MainApplication.Companion.getAppContext().getString(ErrorMessages.errorGeneric));
    }
}
