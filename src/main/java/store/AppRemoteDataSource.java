/*
 * Wraps four signup remote calls (guest token, nearby stores, version check, device token save)
 * and maps each response to a Resource2 tagged with a PermissionDenial value naming the call. The
 * tag travels as an argument from each mapper through parseResponse into parseBody, parseErrorBody
 * or errorResult. There is no shared request field, and the result always carries the tag of the
 * call that produced it. parseBody picks the Gson model by the tag. A null response gives a
 * failure with the generic error string.
 */
package store;

import io.reactivex.Single;

import app.network.di.BaseDataSource;
import app.parcel.GuestTokenData;
import app.parcel.MessageData;

import resource.PermissionDenial;
import resource.Resource2;

import app.network3.ConnectivityChecker;
import helper.AppSessionUtils;

import request.SaveDeviceTokenRequest;
import request.StoreRequest;

import com.telterio.home.data.model.response.VersionCheckRes;
import com.telterio.main.R;
import com.telterio.main.core.application.CCDApp;
import com.telterio.main.data.repository.SignupRepo;
import com.telterio.order.stores.allstores.data.model.AllStoreReq;
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import retrofit2.Response;

public class AppRemoteDataSource extends BaseDataSource {
    /**
     * Converter supplied by the constructor and used by parseBody for every success model.
     */
    Gson gson;

    SignupRepo.SignupRemoteData signupRemote;

    public AppRemoteDataSource(SignupRepo.SignupRemoteData signupRemoteData, Gson gsonConverter) {
        this.signupRemote = signupRemoteData;
        gson = gsonConverter;
    }


    public Single<Resource2> fetchGuestToken() {

        // applyResult routes the anonymous Function to parseResponse on this outer instance.
        return signupRemote.fetchGuestToken().map(new Function<Response<JsonObject>, Resource2>() {
            @Override
            public Resource2 apply(Response<JsonObject> response) throws Exception {

                if (response != null) {
                    // With the GUEST_TOKEN tag, a 200 body becomes GuestTokenData.
                    return applyResult(AppRemoteDataSource.this, response, PermissionDenial.GUEST_TOKEN);
                }
                // Even a null response gives a result carrying the call's tag.
                return errorResult(PermissionDenial.GUEST_TOKEN);
            }
        });
    }

    public Single<Resource2> fetchStores(double lat, double lng, AllStoreReq req) {
        // Passes lat, lng and req through unchanged. handleStoreResponse tags the result
        // STORE_AND_BRAND_API, so a 200 body becomes StoreAndBrandModel.
        return signupRemote.fetchNearbyStores(lat, lng, req).map(s -> handleStoreResponse(s));
    }

    public Single<Resource2> fetchVersionCheck(StoreRequest data) {
        // With the VERSION_CHECK tag, a 200 body becomes VersionCheckRes.
        return signupRemote.checkVersion(data).map(new Function<Response<JsonObject>, Resource2>() {
            @Override
            public Resource2 apply(Response<JsonObject> response) throws Exception {
                Resource2 result;
                if (response != null) {
                    result = applyResult(AppRemoteDataSource.this, response, PermissionDenial.VERSION_CHECK);
                } else {
                    result = errorResult(PermissionDenial.VERSION_CHECK);
                }
                return result;
            }
        });
    }

    public Single<Resource2> saveDeviceToken(SaveDeviceTokenRequest data) {

        // With the SAVE_DEVICE_TOKEN tag, a 200 body becomes MessageData.
        return signupRemote.saveDeviceToken(data).map(new Function<Response<JsonObject>, Resource2>() {
            @Override
            public Resource2 apply(Response<JsonObject> response) throws Exception {
                Resource2 result;
                if (response != null) {
                    result = applyResult(AppRemoteDataSource.this, response, PermissionDenial.SAVE_DEVICE_TOKEN);
                } else {
                    result = errorResult(PermissionDenial.SAVE_DEVICE_TOKEN);
                }
                return result;
            }
        });
    }

    @Override
    public Single<Boolean> hasPermission() {
        return ConnectivityChecker.observeConnectivity();
    }

    private Resource2 parseResponse(Response<JsonObject> response, PermissionDenial requestDenial) {
        // 200 parses the body, and 400 gives a badRequest built from the error body. 401 maps to
        // successResult, a success with null data. The case -1 falls through to default, so it
        // gives errorResult like any other status.
        switch (response.code()) {
            case 200:
                return parseBody(response, requestDenial);
            case 400:
                return parseErrorBody(response, requestDenial);
            case 401:
                return successResult(requestDenial);
            case -1:
            default:
                return errorResult(requestDenial);
        }
    }

    private Resource2 handleStoreResponse(Response<JsonObject> response) throws Exception {

        if (response != null) {
            return parseResponse(response, PermissionDenial.STORE_AND_BRAND_API);
        }
        return errorResult(PermissionDenial.STORE_AND_BRAND_API);
    }

    public Resource2 parseBody(Response<JsonObject> response, PermissionDenial requestDenial) {

        // The tags are compared by enum identity in this order. A tag with no branch ends in
        // errorResult.
        if (requestDenial == PermissionDenial.VERSION_CHECK)
            return Resource2.success(gson.fromJson(response.body(), VersionCheckRes.class), requestDenial);
        else if (requestDenial == PermissionDenial.GUEST_TOKEN)
            return Resource2.success(gson.fromJson(response.body(), GuestTokenData.class), requestDenial);
        else if(requestDenial == PermissionDenial.STORE_AND_BRAND_API)
            return Resource2.success(gson.fromJson(response.body(), StoreAndBrandModel.class), requestDenial);
        else if(requestDenial == PermissionDenial.SAVE_DEVICE_TOKEN)
            return Resource2.success(gson.fromJson(response.body(), MessageData.class), requestDenial);

        return errorResult(requestDenial);
    }

    public Resource2 errorResult(PermissionDenial requestDenial) {
        // Failure carrying the generic error string from app resources and the caller's tag.
        return Resource2.failure(CCDApp.getContext().getString(R.string.genericError), requestDenial);
    }

    public Resource2 successResult(PermissionDenial requestDenial) {
        // Success with a null payload; in this class it is only reached for status 401.
        return Resource2.success(null, requestDenial);
    }

    public Resource2 parseErrorBody(Response<JsonObject> response, PermissionDenial requestDenial) {
        try {
            // A null errorBody or any read failure is caught below and yields a tagged failure
            // with the generic text.
            String errorBody = response.errorBody().string();
            // Passes the generic error string and the raw body to
            // AppSessionUtils.parseErrorDescription and wraps the result as badRequest with the
            // tag.
            return Resource2.badRequest(AppSessionUtils.parseErrorDescription(CCDApp.getContext().getString(R.string.genericError), errorBody), requestDenial);
        } catch (Exception e) {
            return Resource2.failure(CCDApp.getContext().getResources().getString(R.string.genericError), requestDenial);

        }
    }

    static Resource2 applyResult(AppRemoteDataSource source, Response<JsonObject> response, PermissionDenial permissionDenial) {
        // Forwards to parseResponse on the given instance, passing the tag unchanged.
        return source.parseResponse(response, permissionDenial);
    }


}
