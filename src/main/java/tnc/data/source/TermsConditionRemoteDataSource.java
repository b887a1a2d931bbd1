/*
 * Fetches terms-and-conditions data through TermsConditionRemoteApi. The logged-in or guest
 * endpoint is chosen from a stored preference flag. Either way, the system language and the token
 * stored in AppPreferences are sent with the request.
 */
package tnc.data.source;

import io.reactivex.Single;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.tnc.data.remote.TermsConditionRemoteApi;
import com.telterio.tnc.data.repository.TermsandConidtionRepo;
import com.google.gson.JsonObject;

import app.utils.LocaleHelper;

import retrofit2.Response;

public class TermsConditionRemoteDataSource implements TermsandConidtionRepo.TNCRemoteData {

    private TermsConditionRemoteApi remoteApi;
    public TermsConditionRemoteDataSource(TermsConditionRemoteApi remoteApi){
        this.remoteApi=remoteApi;
    }

    @Override
    public Single<Response<JsonObject>> fetchTncData(JsonObject request, String token) {
        // isLogin is read at call time, so logging in or out changes the endpoint used by the next
        // fetch without rebuilding this object.
        if(AppPreferences.INSTANCE.getPrefModel().isLogin){
            return remoteApi.getTncData(
                    LocaleHelper.getSystemLanguage(),
                    AppPreferences.INSTANCE.getPrefModel().getToken(),
                    request);
        }else{
            return remoteApi.getTncDataGuest(
                    LocaleHelper.getSystemLanguage(),
                    AppPreferences.INSTANCE.getPrefModel().getToken(),
                    request);
        }
    }
}
