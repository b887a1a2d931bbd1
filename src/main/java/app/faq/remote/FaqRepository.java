/*
 * Fetches FAQ categories and single FAQ entries from a remote data source and turns each Retrofit
 * response into a ResultWrapper. Each fetch first records its request code in the shared static
 * lastRequestCode. It then maps the emitted response through a handler: HTTP 200 goes to Gson
 * parsing keyed by that code, and any other status goes to mapResponseCode, which picks an
 * error-body, authorization or generic failure. Error messages come from a string resource looked
 * up through the application context holder, so that holder must already hold a context when an
 * error is mapped.
 */
package app.faq.remote;

import app.util2.AppUtils;
import app.common.ResultWrapper;
import app.injection.aboutus.AppContextHolder;
import app.network4.FaqRemoteDataSourceBase;
import app.network4.NetworkChecker;

import com.telterio.faq.data.model.FaqCategoryResponse;
import com.telterio.faq.data.model.FaqResponse;
import com.telterio.faq.data.repository.FaqRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import res.FaqStringIds;

import retrofit2.Response;

import io.reactivex.Single;

public class FaqRepository extends FaqRemoteDataSourceBase {

    /** 最近一次请求的功能码，用于反序列化时区分返回体 */
    public static int lastRequestCode;

    private FaqRepo.FAQRemoteData remoteData;

    Gson gsonParser = new Gson();

    public FaqRepository(FaqRepo.FAQRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    public Single<ResultWrapper> fetchFaqList() {
        // Set before the request starts for callers of parseSuccess(Response); this repository's own
        // fetches pass their code directly.
        lastRequestCode = 683;
        return remoteData.getFaqCategories()
                .map(transaction -> handleFirstResponse(transaction));
    }

    public Single<ResultWrapper> fetchFaqDetail(int faqId) {
        lastRequestCode = 684;
        return remoteData.getFaqDetail(faqId)
                .map(transaction -> handleSecondResponse(transaction));
    }

    /**
     * A 200 status is parsed with the fixed code 683 rather than lastRequestCode, so a later fetch
     * changing the static does not affect this result; other statuses go to mapResponseCode, and a
     * null response gives the generic error.
     */
    private ResultWrapper handleFirstResponse(Response<JsonObject> transaction) throws Exception {
        if (transaction != null) {
            return transaction.code() == 200 ? parseSuccess(transaction, 683) : mapResponseCode(transaction);
        } else {
            return genericError();
        }
    }

    /**
     * Same flow as handleFirstResponse for the detail call, parsing a 200 body as FaqResponse
     * through the fixed code 684.
     */
    private ResultWrapper handleSecondResponse(Response<JsonObject> transaction) throws Exception {
        if (transaction != null) {
            return transaction.code() == 200 ? parseSuccess(transaction, 684) : mapResponseCode(transaction);
        } else {
            return genericError();
        }
    }

    /**
     * Delegates to NetworkChecker.observeWifiConnected and does not contact the FAQ service.
     */
    public Single<Boolean> isFaqAvailable() {
        return NetworkChecker.observeWifiConnected();
    }

    /** 按 HTTP 状态码分发响应处理 */
    private ResultWrapper mapResponseCode(Response<JsonObject> transaction) {
        // Example: status 400 reads the error body, 401 yields an auth failure carrying 401, and
        // 404 or 500 fall through to the generic error.
        return switch (transaction.code()) {
            case 200 -> parseSuccess(transaction);
            case 400 -> parseErrorBody(transaction);
            case 401 -> unauthorized();
            default -> genericError();
        };
    }

    public ResultWrapper parseSuccess(Response<JsonObject> transaction) {
        return parseSuccess(transaction, lastRequestCode);
    }

    /**
     * Gson converts the JsonObject body into the matching response type; any code other than 683
     * or 684 skips parsing and returns the generic error.
     */
    private ResultWrapper parseSuccess(Response<JsonObject> transaction, int requestCode) {
        if (requestCode == 683) {
            return ResultWrapper.success(gsonParser.fromJson(transaction.body(), FaqCategoryResponse.class));
        } else if (requestCode == 684) {
            return ResultWrapper.success(gsonParser.fromJson(transaction.body(), FaqResponse.class));
        }
        return genericError();
    }

    public ResultWrapper parseErrorBody(Response<JsonObject> transaction) {
        try {
            // Any exception from reading or parsing the body falls to the catch, which returns the
            // generic message as a default error instead of a fail result.
            String errorBody = transaction.errorBody().string();
            // The generic message and the raw error body are both passed to
            // AppUtils.parseErrorDescription, which builds the failure text.
            return ResultWrapper.fail(AppUtils.parseErrorDescription(
                    AppContextHolder.getAppContext().getString(FaqStringIds.genericErrorMessage),
                    errorBody));
        } catch (Exception e) {
            return ResultWrapper.defaultError(AppContextHolder.getAppContext().getResources().getString(FaqStringIds.genericErrorMessage));
        }
    }

    public ResultWrapper unauthorized() {
        return ResultWrapper.authFailure(401);
    }

    public ResultWrapper genericError() {
        return ResultWrapper.defaultError(AppContextHolder.getAppContext().getResources().getString(FaqStringIds.genericErrorMessage));
    }
}
