/*
 * Wraps the remote contact-us calls and turns each Retrofit response into an ApiResult. Each
 * public fetch or send method stores its request code in the shared requestCode field and maps the
 * repository's Single through a private parse method. That method passes a fixed code to
 * handleResponse, which branches on the HTTP status: 200 deserializes the body into the model
 * chosen by the code, 400 reads an error message, 401 becomes an auth failure, and anything else
 * becomes the generic error string. Form-field validation and connectivity checks are exposed as
 * Singles.
 */
package contactus.presenter;

import io.reactivex.Single;

import resources.StringResources;

import app.ContactUsApp;

import android.widget.EditText;

import com.telterio.contact_us.data.model.AboutUsResponse;
import com.telterio.contact_us.data.model.ContactUsRequest;
import com.telterio.contact_us.data.model.CountryContactInfo;
import com.telterio.contact_us.data.model.UserProfile;
import com.telterio.contact_us.data.repository.ContactUsRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network3.ApiResult;
import app.network3.ConnectivityChecker;

import org.json.JSONObject;

import java.net.HttpURLConnection;

import retrofit2.Response;

public class ContactRepository  {
    // Identifies which request a response belongs to
    private static final int REQ_NONE = 0;
    private static final int REQ_DELETE_CARD_RESULT = 685;
    private static final int REQ_TRANSACTION = 689;
    private static final int REQ_CUSTOMER_CARE_PAYMENT_GATEWAY = 691;

    /**
     * Remote source whose Singles emit raw Retrofit responses; the map steps below turn them into
     * ApiResult.
     */
    private ContactUsRepo.ContactUsRemoteData repository;


    public ContactRepository(ContactUsRepo.ContactUsRemoteData repository) {
        this.repository = repository;
    }

    /**
     * The body of a 200 reply becomes a CountryContactInfo. A null response gives the generic
     * error.
     */
    public Single<ApiResult> fetchCustomerCare() {
        // Set before the call is built.
        requestCode = REQ_CUSTOMER_CARE_PAYMENT_GATEWAY;
        return repository.getCustomerCareData().map(response -> parsePaymentGateway(response));
    }

    /**
     * Sets requestCode so that unauthorized() reports this request; a 200 body becomes a
     * UserProfile.
     */
    public Single<ApiResult> fetchContactInfo() {
        requestCode = REQ_TRANSACTION;
        return repository.getProfileData().map(response -> parseTransaction(response));
    }

    /**
     * Delegates to ConnectivityChecker and adds no mapping of its own.
     */
    public Single<Boolean> checkConnection() {
        return ConnectivityChecker.observeConnectivity();
    }

    Gson gson = new Gson();
    /**
     * Holds the code of the most recently started request and is read only by unauthorized().
     * Parsing uses the code passed to it explicitly, so overlapping requests still parse
     * correctly, but unauthorized() reports whichever code was set last.
     */
    int requestCode = REQ_NONE;

    /**
     * The code chooses the Gson target class; for example, 689 maps the body to UserProfile. Any
     * other code, including REQ_NONE, falls through to the generic error.
     */
    public ApiResult parseResponse(Response<JsonObject> response, int requestCode) {
        switch (requestCode) {
            case REQ_CUSTOMER_CARE_PAYMENT_GATEWAY:
                return ApiResult.success(gson.fromJson(response.body(), CountryContactInfo.class));
            case REQ_TRANSACTION:
                return ApiResult.success(gson.fromJson(response.body(), UserProfile.class));
            case REQ_DELETE_CARD_RESULT:
                return ApiResult.success(gson.fromJson(response.body(), AboutUsResponse.class));
        }
        return generalError();
    }

    /**
     * Reads the error body as JSON and returns its "errorMessage" value; optString gives an empty
     * string when that key is absent. A missing body, an unreadable stream or invalid JSON lands
     * in the catch and returns the generic error text instead.
     */
    public ApiResult parseError(Response<JsonObject> response) {
        try {
            JSONObject object = new JSONObject(response.errorBody().string());
            return ApiResult.fail(object.optString("errorMessage"));
        } catch (Exception e) {
            return ApiResult.defaultError(ContactUsApp.Companion.getMainAppContext().getResources().getString(StringResources.genericError));
        }
    }

    public ApiResult unauthorized() {
        // Uses the field rather than a parameter, so the result is tagged with the last code set
        // by a fetch or send call.
        return ApiResult.authFailure(requestCode);
    }

    public ApiResult generalError() {
        // The message text is resolved from the application context's resources each time it is
        // called.
        return ApiResult.defaultError(ContactUsApp.Companion.getMainAppContext().getResources().getString(StringResources.genericError));
    }

    /**
     * Worked cases: a 400 goes to parseError, a 401 becomes an auth failure with the passed code,
     * and a 500 reaches the fallback return. The explicit -1 case gives the same result as that
     * fallback.
     */
    private ApiResult handleResponse(Response<JsonObject> response, int requestCode) {
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                return parseResponse(response, requestCode);
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return parseError(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return ApiResult.authFailure(requestCode);
            case -1:
                return generalError();
        }
        return generalError();
    }


    /**
     * Guards against a null response before any status is read.
     */
    private ApiResult parsePaymentGateway(Response response) throws Exception {
        if (response != null) {
            return handleResponse(response, REQ_CUSTOMER_CARE_PAYMENT_GATEWAY);
        }
        return generalError();
    }

    /**
     * Same null guard as parsePaymentGateway, with the profile request code.
     */
    private ApiResult parseTransaction(Response response) throws Exception {
        if (response != null) {
            return handleResponse(response, REQ_TRANSACTION);
        }
        return generalError();
    }

    public Single<ApiResult> sendContactUs(ContactUsRequest request) {
        // The 200 body of this request is parsed as AboutUsResponse under this code.
        requestCode = REQ_DELETE_CARD_RESULT;
        return repository.setContactUs(request).map(response -> parseDeleteResult(response));
    }

    /**
     * Same null guard, passing the code that parseResponse maps to AboutUsResponse.
     */
    private ApiResult parseDeleteResult(Response response) throws Exception {
        if (response != null) {
            return handleResponse(response, REQ_DELETE_CARD_RESULT);
        }
        return generalError();
    }

    /**
     * The check runs when the Single is subscribed, not when this method is called, and it emits a
     * single boolean.
     */
    public Single<Boolean> validateFields(EditText[] texts) {
        return Single.create(emitter -> emitter.onSuccess(checkTexts(texts)));
    }

    // True unless one of the fields is empty
    private boolean checkTexts(EditText[] texts) {
        boolean result = true;
        // Stops at the first empty field; for example, ["a", "", "b"] returns false at index 1. An
        // empty array returns true, and whitespace-only text counts as filled because only isEmpty
        // is tested.
        for (int i = 0; i < texts.length; i++) {
            if (!texts[i].getText().toString().isEmpty()) {
                result = true;
            } else {
                result = false;
            }
            if(!result){
                return false;
            }
        }
        return result;
    }
}
