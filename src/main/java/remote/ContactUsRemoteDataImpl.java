/*
 * Remote data source for the contact-us feature that forwards each request to a Retrofit API,
 * along with the current language code and the token stored in preferences.
 */
package remote;

import io.reactivex.Single;

import app.util2.AppUtil2;

import com.telterio.contact_us.data.model.ContactUsRequest;
import com.telterio.contact_us.data.remote.ContactUsRemoteApi;
import com.telterio.contact_us.data.repository.ContactUsRepo;
import com.telterio.core.utils.apppref.AppPreferences;
import com.google.gson.JsonObject;

import retrofit2.Response;

public class ContactUsRemoteDataImpl implements ContactUsRepo.ContactUsRemoteData {
    private ContactUsRemoteApi api;

    public ContactUsRemoteDataImpl(ContactUsRemoteApi api) {
        this.api = api;
    }

    @Override
    public Single<Response<JsonObject>> getCustomerCareData() {
        // Login state is read on every call, so a user who signs in or out switches between the
        // secured and guest endpoints without rebuilding this object; both branches send the same
        // token.
        if (AppPreferences.INSTANCE.getPrefModel().isLogin)
            return api.getCustomerCareData(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken());
        else
            return api.getUnsecCustomerCareData(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken());
    }

    @Override
    public Single<Response<JsonObject>> getProfileData() {
        // Unlike the other two calls, this one has no guest variant.
        return api.getProfileData(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken());

    }

    @Override
    public Single<Response<JsonObject>> setContactUs(ContactUsRequest contactUsRequest) {
        if (AppPreferences.INSTANCE.getPrefModel().isLogin)
            return api.setContactUs(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), contactUsRequest);
        else
            return api.setContactUsGuest(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), contactUsRequest);
    }
}
