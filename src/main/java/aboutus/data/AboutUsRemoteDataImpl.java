package aboutus.data;

import io.reactivex.Single;

import app.util2.AppUtil2;

import com.telterio.about_us.data.remote.AboutUsRemoteApi;
import com.telterio.about_us.data.repository.AboutUsRepo;
import com.telterio.core.utils.apppref.AppPreferences;
import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * Remote side of the about-us repository: signed-in users get the authenticated path, guests the
 * unsec one, both with the language and authorization headers.
 */
public class AboutUsRemoteDataImpl implements AboutUsRepo.AboutUsRemoteData {

    private AboutUsRemoteApi api;

    public AboutUsRemoteDataImpl(AboutUsRemoteApi api) {
        this.api = api;
    }

    @Override
    public Single<Response<JsonObject>> fetchAboutUs() {
        String token = AppPreferences.INSTANCE.getPrefModel().getToken();
        return AppPreferences.INSTANCE.getPrefModel().isLogin ?
                api.getAboutUs(AppUtil2.getLanguageCode(), token) :
                api.getAboutUsGuest(AppUtil2.getLanguageCode(), token);
    }
}
