/*
 * Forwards the three payment calls (order placement, point blocking and point unblocking) to the
 * remote API, adding the current language code and stored token to each, and returns the API's
 * Single unchanged.
 */
package repository;

import io.reactivex.Single;

import app.util2.AppUtil2;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.payment.data.datasource.PaymentGatewayRemoteApi;
import com.telterio.payment.data.repository.PaymentGatewayRepo;
import com.google.gson.JsonObject;

import retrofit2.Response;

import transaction.PaymentTransaction;
import transaction.TransactionSummary;
import transaction.TxnReference;

/**
 * Remote side of the payment repository: places the order and blocks or unblocks the reward
 * points of a payment, each with the language and authorization headers.
 */
public class PaymentGatewayRepoImpl implements PaymentGatewayRepo {

    private PaymentGatewayRemoteApi api;

    public PaymentGatewayRepoImpl(PaymentGatewayRemoteApi api) {
        this.api = api;
    }

    /**
     * Read on every call rather than once in the constructor, so a token stored after this object
     * was built is the one sent.
     */
    private static String authorization() {
        return AppPreferences.INSTANCE.getPrefModel().getToken();
    }

    @Override
    public Single<Response<JsonObject>> placeOrder(PaymentTransaction obj) {
        // Each API call takes language code, authorization and body in that order; no error
        // mapping or scheduling is added here.
        return api.orderPlace(AppUtil2.getLanguageCode(), authorization(), obj);
    }

    @Override
    public Single<Response<JsonObject>> blockPoint(TransactionSummary obj) {
        return api.blockPointApi(AppUtil2.getLanguageCode(), authorization(), obj);
    }

    @Override
    public Single<Response<JsonObject>> unBlockPoint(TxnReference obj) {
        return api.unBlockPointApi(AppUtil2.getLanguageCode(), authorization(), obj);
    }
}
