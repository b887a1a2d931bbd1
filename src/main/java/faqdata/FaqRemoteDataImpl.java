/*
 * Serves the FAQ detail screen by choosing signed-in or guest endpoints on each call from the
 * stored login flag. Both branches send the language code and the stored token, and the survey
 * call also sends the request body as given.
 */
package faqdata;

import io.reactivex.Single;

import app.util2.AppUtil2;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.faq.data.model.FaqSurveyRequest;
import com.telterio.faq.data.remote.FaqRemoteApi;
import com.telterio.faq.data.repository.FaqDetailRepo;
import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * Remote side of the FAQ detail repository: the questions of a category and the answer survey;
 * signed-in users get the authenticated paths, guests the unsec ones.
 */
public class FaqRemoteDataImpl implements FaqDetailRepo.FAQRemoteData {

    private FaqRemoteApi api;

    public FaqRemoteDataImpl(FaqRemoteApi api) {
        this.api = api;
    }

    @Override
    public Single<Response<JsonObject>> getFaqDetail(int faqCategoryId) {
        // Reads the preference model at call time, so the choice follows the current login state;
        // guests still send whatever token is stored.
        String token = AppPreferences.INSTANCE.getPrefModel().getToken();
        return AppPreferences.INSTANCE.getPrefModel().isLogin ?
                api.getFAQDetailData(faqCategoryId, AppUtil2.getLanguageCode(), token) :
                api.getFAQDetailDataGuest(faqCategoryId, AppUtil2.getLanguageCode(), token);
    }

    @Override
    public Single<Response<JsonObject>> setFaqSurvey(FaqSurveyRequest request) {
        String token = AppPreferences.INSTANCE.getPrefModel().getToken();
        // The request object is passed as given to either endpoint; this class adds nothing to it.
        return AppPreferences.INSTANCE.getPrefModel().isLogin ?
                api.setFaqSurvey(AppUtil2.getLanguageCode(), token, request) :
                api.setFaqSurveyGuest(AppUtil2.getLanguageCode(), token, request);
    }
}
