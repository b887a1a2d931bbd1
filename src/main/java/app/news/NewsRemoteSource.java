package app.news;

import Ab.g_2;

import app.util2.AppUtil2;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.news.data.model.NewsDetailsRequest;
import com.telterio.news.data.remote.NewRemoteApi;
import com.telterio.news.data.repository.NewsRepo;
import com.google.gson.i_2;

import retrofit2.Response;

public class NewsRemoteSource implements NewsRepo.NewsRemoteData {

    private NewRemoteApi api;

    public NewsRemoteSource(NewRemoteApi api){
        this.api = api;
    }

    @Override
    public g_2<Response<i_2>> getNewsList() {
        return AppPreferences.INSTANCE.getPrefModel().isLogin ?
                api.getNewData(AppUtil2.getLanguageCode(),
                        AppPreferences.INSTANCE.getString("TOKEN_TYPE")+" "+
                                AppPreferences.INSTANCE.getString("AUTH_TOKEN")) :
                api.getNewDataGuest(AppUtil2.getLanguageCode(),
                        AppPreferences.INSTANCE.getString("TOKEN_TYPE")+" "+
                                AppPreferences.INSTANCE.getString("AUTH_TOKEN"));
    }

    @Override
    public g_2<Response<i_2>> getNewsDetail(NewsDetailsRequest newsDetailsRequest) {
        return AppPreferences.INSTANCE.getPrefModel().isLogin ?
                api.getNewsDetail(AppUtil2.getLanguageCode(),
                        AppPreferences.INSTANCE.getString("TOKEN_TYPE")+" "+
                                AppPreferences.INSTANCE.getString("AUTH_TOKEN"), newsDetailsRequest) : api.getUnsecNewsDetail(AppUtil2.getLanguageCode(),
                AppPreferences.INSTANCE.getString("TOKEN_TYPE")+" "+
                        AppPreferences.INSTANCE.getString("AUTH_TOKEN"), newsDetailsRequest);
    }
}
