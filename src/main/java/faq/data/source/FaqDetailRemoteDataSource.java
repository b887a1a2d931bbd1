/*
 * Turns Retrofit responses from the FAQ detail and survey calls into ResultWrapper values. Each
 * fetch maps its Single's response while holding the class lock: it sets requestType, and then
 * mapResponse branches on the HTTP code. On a 200, parseSuccessResponse reads requestType to
 * decide whether the JSON body becomes a FaqResponse or a FaqMessage. Error results fetch a
 * localized string through AppContextHolder, so that holder needs a context before any failure is
 * handled.
 */
package faq.data.source;

import io.reactivex.Single;

import com.telterio.faq.data.model.FaqMessage;
import com.telterio.faq.data.model.FaqResponse;
import com.telterio.faq.data.model.FaqSurveyRequest;
import com.telterio.faq.data.repository.FaqDetailRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util2.AppUtils;
import app.common.ResultWrapper;
import app.network4.FaqRemoteDataSourceBase;
import app.network4.NetworkChecker;

import resources.FaqStringIds;
import app.injection.aboutus.AppContextHolder;

import retrofit2.Response;

public class FaqDetailRemoteDataSource extends FaqRemoteDataSourceBase {
    private FaqDetailRepo.FAQRemoteData faqRemoteData;
    /**
     * Static and shared across instances: it picks the model parsed on success, so each response
     * sets and reads it while holding the class lock.
     */
    public static int requestType;
    Gson gson = new Gson();

    public FaqDetailRemoteDataSource(FaqDetailRepo.FAQRemoteData faqRemoteData) {
        this.faqRemoteData = faqRemoteData;
    }


    /**
     * Only 200, 400 and 401 get their own handling. Any other code, such as -1, 404 or 500, ends
     * as genericErrorResult().
     */
    private ResultWrapper mapResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case -1:
                return genericErrorResult();
            case 200:
                return parseSuccessResponse(response);
            case 401:
                return unauthorizedResult();
            case 400:
                return parseErrorResponse(response);
            default:
                return genericErrorResult();
        }
    }

    /**
     * A null response never reaches mapResponse and becomes the generic error.
     */
    private ResultWrapper handleFaqResponse(Response response) throws Exception {
        if (response != null) {
            return mapResponse(response);
        } else {
            return genericErrorResult();
        }
    }

    private ResultWrapper handleFaqDetailResponse(Response response) throws Exception {
        if (response != null) {
            return mapResponse(response);
        } else {
            return genericErrorResult();
        }
    }

    public Single<ResultWrapper> fetchFaqDetail(int faqId) {
        // Set when the response arrives, under the class lock, just before the success parser
        // reads it.
        return faqRemoteData
                .getFaqDetail(faqId)
                .map(response -> {
                    // The lock covers both the assignment and the parse. Without it, a survey
                    // response on another thread could set 690 in between, and a detail body would
                    // then be parsed as a FaqMessage.
                    synchronized (FaqDetailRemoteDataSource.class) {
                        requestType=684;
                        return handleFaqResponse(response);
                    }
                });
    }

    public Single<ResultWrapper> fetchFaqByRequest(FaqSurveyRequest faqSurveyRequest) {
        return faqRemoteData
                .setFaqSurvey(faqSurveyRequest)
                .map(response -> {
                    synchronized (FaqDetailRemoteDataSource.class) {
                        requestType=690;
                        return handleFaqDetailResponse(response);
                    }
                });
    }
   /**
    * Returns NetworkChecker's Wi-Fi stream unchanged; no FAQ request is made here.
    */
   public Single<Boolean> fetchFaqList() {
       return NetworkChecker.observeWifiConnected();
    }

    public ResultWrapper parseSuccessResponse(Response<JsonObject> response) {
        // Any other value, such as the default 0 before any fetch has run, gives the generic error
        // instead of a parse.
        switch (requestType){
            case 684:
                FaqResponse  faqResponse=gson.fromJson(response.body(),FaqResponse.class);
                return ResultWrapper.success(faqResponse);
            case 690:
                FaqMessage faqMessage=gson.fromJson(response.body(),FaqMessage.class);
                return ResultWrapper.success(faqMessage);
            default:
                return genericErrorResult();
        }
    }

    public ResultWrapper parseErrorResponse(Response<JsonObject> response) {
        try {
            // errorBody() can be null and string() can throw. Either case falls to the catch,
            // which returns the same unknown-FAQ message that genericErrorResult() uses.
            String errorBody = response.errorBody().string();
            return ResultWrapper.fail(AppUtils.parseErrorDescription(AppContextHolder.instance.getContext().getString(FaqStringIds.unknownFaqError), errorBody));
        } catch (Exception e) {
            return ResultWrapper.defaultError(AppContextHolder.instance.getContext().getResources().getString(FaqStringIds.unknownFaqError));
        }
    }

    public ResultWrapper unauthorizedResult() {
        return ResultWrapper.authFailure(401);
    }

    public ResultWrapper genericErrorResult() {
        return ResultWrapper.defaultError(AppContextHolder.instance.getContext().getResources().getString(FaqStringIds.unknownFaqError));
    }

}
