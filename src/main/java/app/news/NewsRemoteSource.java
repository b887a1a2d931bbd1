/*
 * Fetches news data through NewRemoteApi, choosing a signed-in or guest endpoint for each request.
 * Both methods read the login flag and token from AppPreferences at call time and send the
 * language code from AppUtil2. The token is passed on both branches.
 */
package app.news;

import io.reactivex.Single;

import app.util2.AppUtil2;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.news.data.model.NewsDetailsRequest;
import com.telterio.news.data.remote.NewRemoteApi;
import com.telterio.news.data.repository.NewsRepo;
import com.google.gson.JsonObject;

import retrofit2.Response;

public class NewsRemoteSource implements NewsRepo.NewsRemoteData {

    private NewRemoteApi api;

    public NewsRemoteSource(NewRemoteApi api){
        this.api = api;
    }

    @Override
    public Single<Response<JsonObject>> getNewsList() {
        // A change in login state between calls switches the endpoint on the next call, because
        // nothing is cached.
        return AppPreferences.INSTANCE.getPrefModel().isLogin ?
                api.getNewData(AppUtil2.getLanguageCode(),
                        AppPreferences.INSTANCE.getPrefModel().getToken()) :
                api.getNewDataGuest(AppUtil2.getLanguageCode(),
                        AppPreferences.INSTANCE.getPrefModel().getToken());
    }

    @Override
    public Single<Response<JsonObject>> getNewsDetail(NewsDetailsRequest newsDetailsRequest) {
        // The same request object goes to either endpoint; only the secured or unsecured route
        // differs.
        return AppPreferences.INSTANCE.getPrefModel().isLogin ?
                api.getNewsDetail(AppUtil2.getLanguageCode(),
                        AppPreferences.INSTANCE.getPrefModel().getToken(), newsDetailsRequest) : api.getUnsecNewsDetail(AppUtil2.getLanguageCode(),
                AppPreferences.INSTANCE.getPrefModel().getToken(), newsDetailsRequest);
    }
}
