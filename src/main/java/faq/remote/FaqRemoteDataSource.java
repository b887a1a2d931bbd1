/*
 * Chooses between signed-in and guest endpoints on every call by reading the login flag from the
 * shared preference model. Both branches send the current language code and the stored token.
 */
package faq.remote;

import io.reactivex.Single;

import app.util2.AppUtil2;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.faq.data.remote.FaqRemoteApi;
import com.telterio.faq.data.repository.FaqRepo;
import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * Remote side of the FAQ repository: signed-in users get the authenticated paths, guests the unsec
 * ones, both with the language and authorization headers.
 */
public class FaqRemoteDataSource implements FaqRepo.FAQRemoteData {

    private FaqRemoteApi api;

    public FaqRemoteDataSource(FaqRemoteApi api) {
        this.api = api;
    }

    @Override
    public Single<Response<JsonObject>> getFaqCategories() {
        // The token and the login flag are read at call time, so a sign-in or sign-out takes
        // effect on the next request without rebuilding this object.
        String token = AppPreferences.INSTANCE.getPrefModel().getToken();
        return AppPreferences.INSTANCE.getPrefModel().isLogin ?
                api.getFAQData(AppUtil2.getLanguageCode(), token) :
                api.getFAQDataGuest(AppUtil2.getLanguageCode(), token);
    }

    @Override
    public Single<Response<JsonObject>> getFaqDetail(int faqCategoryId) {
        // Makes the same choice as for categories, with the category id passed first.
        String token = AppPreferences.INSTANCE.getPrefModel().getToken();
        return AppPreferences.INSTANCE.getPrefModel().isLogin ?
                api.getFAQDetailData(faqCategoryId, AppUtil2.getLanguageCode(), token) :
                api.getFAQDetailDataGuest(faqCategoryId, AppUtil2.getLanguageCode(), token);
    }
}
