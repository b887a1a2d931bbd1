package app.cart.remote;

import app.core.OrderApp;

import app.util2.AppUtil2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import com.telterio.address.data.model.AddressListResponse;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.network.ServiceCallbackWithModel;
import com.telterio.order.core.util.network.MappingCallback;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the delivery-address list and hands the raw response both to a mapping step and to a final
 * callback.
 */
public class DeliveryAddressLoader {

    /**
     * The request is added to cd through add; cd is owned by the caller. mappingCallback runs before
     * callback, so callback sees the response only after the body has gone to onMapped.
     */
    public void fetchDeliveryAddresses(CompositeDisposable cd,
                                              MappingCallback mappingCallback,
                                              ServiceCallbackWithModel callback) {


        // The header value is the session token type, a space, then the access token. For example, "Bearer" and
        // "xyz" give "Bearer xyz". The language code goes second here, unlike the other cart
        // calls.
        cd.add(OrderApp.instance.getApi()
                .getDeliveryAddresses(AppPreferences.INSTANCE.getPrefModel().getToken(), AppUtil2.getLanguageCode())
                .subscribeOn(OrderApp.instance.getScheduler())
                .map(resp -> notifyMappingCallback(mappingCallback, resp))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<AddressListResponse>>() {
                    @Override
                    public void onSuccess(Response<AddressListResponse> response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * Passes the body from response.body() to onMapped, then returns the same response unchanged. An
     * exception from onMapped is thrown on, so callback.onError gets it instead of onSuccess.
     */
    private static <T> Response<T> notifyMappingCallback(MappingCallback mappingCallback, Response<T> response) throws Exception {
        mappingCallback.onMapped(response.body()); //map response to model class
        return response;
    }
}
