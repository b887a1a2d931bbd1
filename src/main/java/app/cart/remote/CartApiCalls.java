/*
 * Sends cart add-item and payment-initiation requests through the app's shared API client and
 * reports the results through two callbacks. Each public method builds a Single and subscribes it
 * on the app scheduler. It passes the response body to MappingCallback.onMapped before switching
 * to the Android main thread, and only then calls ServiceCallbackWithModel.onSuccess or onFailure.
 * The subscription is added to the caller's CompositeDisposable, so disposing that container
 * cancels pending requests and drops their callbacks. Every request carries the language code and
 * the stored session token, both read when the call is made.
 */
package app.cart.remote;

import app.core.OrderApp;

import app.util2.AppUtil2;
import app.util2.AppUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.network.ServiceCallbackWithModel;
import com.telterio.order.cart.data.model.BillDetailsModel;
import com.telterio.order.cart.data.model.CartInitiateModel;
import com.telterio.order.cart.data.model.CartModel;
import com.telterio.order.cart.data.model.ItemAddCartModel;
import com.telterio.order.core.util.network.MappingCallback;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds no state of its own, and each call reads the login flag, language and token afresh, so any
 * instance gives the same result.
 */
public class CartApiCalls {

    /**
     * The login state picks the endpoint. Logged in uses addItemINCart, otherwise
     * addItemUnsecINCart. Both send the same session token header and itemModel.
     */
    public void addItemToCart(CompositeDisposable compositeDisposable, ItemAddCartModel itemModel, MappingCallback mappingCallback, ServiceCallbackWithModel callback) {
        // Login is checked when the request is built, not when the response arrives, so a logout
        // during the request does not change the endpoint already chosen.
        if (AppUtils.isLoggedIn()) {
            // The map step runs before observeOn, so onMapped sees the body before the main-thread
            // callback does. For non-2xx statuses Retrofit gives a null body, and that null still
            // reaches onMapped.
            compositeDisposable.add(OrderApp.Companion.getInstance().getApi().addItemINCart(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), itemModel)
                    .subscribeOn(OrderApp.Companion.getInstance().getScheduler())
                    .map(resp -> mapAddItemResponse(mappingCallback, resp))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Response<CartModel>>() {
                        @Override
                        public void onSuccess(Response<CartModel> response) {

                            // Because the Single emits the Response wrapper, this is reached for
                            // HTTP error statuses too, and the caller must inspect the status
                            // code.
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Receives network failures and any exception thrown by onMapped
                            // inside map, and always receives them on the main thread.
                            callback.onFailure(e);
                        }
                    }));
        } else {
            // Same pipeline as the logged-in branch, with only the endpoint and the mapper
            // differing.
            compositeDisposable.add(OrderApp.Companion.getInstance().getApi().addItemUnsecINCart(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), itemModel)
                    .subscribeOn(OrderApp.Companion.getInstance().getScheduler())
                    .map(resp -> mapAddUnsecItemResponse(mappingCallback, resp))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Response<CartModel>>() {
                        @Override
                        public void onSuccess(Response<CartModel> response) {

                            callback.onSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.onFailure(e);
                        }
                    }));
        }

    }

    /**
     * Returns the response untouched so the observer still gets it. The throws clause lets a
     * failure in onMapped become an RxJava error, so it goes to onFailure and never to onSuccess.
     */
    private static <T> Response<T> mapAddItemResponse(MappingCallback mappingCallback, Response<T> response) throws Exception {
        mappingCallback.onMapped(response.body()); //map response to model class
        return response;
    }

    /**
     * Behaves the same as mapAddItemResponse and is used only by the logged-out branch.
     */
    private static <T> Response<T> mapAddUnsecItemResponse(MappingCallback mappingCallback, Response<T> response) throws Exception {
        mappingCallback.onMapped(response.body()); //map response to model class
        return response;
    }

    /**
     * Runs regardless of login state, always with the session token header.
     */
    public void initiatePayment(CompositeDisposable compositeDisposable, CartInitiateModel initiateModel, MappingCallback mappingCallback, ServiceCallbackWithModel callback) {
        // The response carries a BillDetailsModel body, and that body is what onMapped and then
        // callback receive.
        compositeDisposable.add(OrderApp.Companion.getInstance().getApi().initiatePayment(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), initiateModel)
                .subscribeOn(OrderApp.Companion.getInstance().getScheduler())
                .map(resp -> mapInitiatePaymentResponse(mappingCallback, resp))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<BillDetailsModel>>() {
                    @Override
                    public void onSuccess(Response<BillDetailsModel> response) {

                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * Same pass-through as the add-item mappers: if onMapped throws, the error goes to onFailure
     * and onSuccess is never called.
     */
    private static <T> Response<T> mapInitiatePaymentResponse(MappingCallback mappingCallback, Response<T> response) throws Exception {
        mappingCallback.onMapped(response.body()); //map response to model class
        return response;
    }
}
