/*
 * Wraps three payment gateway repository calls and maps each raw JSON response into a Resource2.
 * Each public method maps its Single through a synchronized result handler. The handler sets
 * requestCode and calls parseResponse, which dispatches on HTTP status. For status 200,
 * parseOutput reads requestCode to pick the Gson model. Because the handlers hold this instance's
 * lock, one handler's write and read of requestCode are never interleaved with another handler's.
 */
package payment;

import app.util.AppUtils;
import app.injection4.ApiConfig;
import paymentres.StringIds;

import app.util.Resource2;

import crypto.PgEncryptor;

import paymentnetwork.BaseDataSource;
import app.network3.ConnectivityChecker;

import transaction.PaymentTransaction;
import transaction.TransactionSummary;
import transaction.TxnReference;
import transaction.BillSummary;
import transaction.ResponseStatus;

import ordermodel.OrderBillResponse;
import ordermodel.OrderCouponResponse;
import ordermodel.OrderItemsResponse;
import payment.model.OrderResponse;
import payment.model.OrderStatusResponse;

import com.telterio.payment.data.repository.PaymentGatewayRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Turns raw JSON responses from the payment gateway calls into Resource2 values.
 */
public class PaymentDataSource extends BaseDataSource {
    // Set by each result handler to pick the model the success body is parsed into.
    private int requestCode;
    private Gson gson = new Gson();
    /**
     * Gateway repository whose calls each public method maps.
     */
    private PaymentGatewayRepo repository;
    private PgEncryptor paymentMapper = new PgEncryptor();

    public PaymentDataSource(PaymentGatewayRepo respository) {
        this.repository = respository;
    }

    public Single<Resource2> addCard(TransactionSummary txnSummary) {
        // Sends the summary through repository.blockPoint. addCardResult uses code 480, so a 200
        // body becomes BillSummary.
        return repository.blockPoint(txnSummary).map(s -> addCardResult(s));
    }

    public Single<Boolean> hasPermission() {
        // Emits the connectivity state from ConnectivityChecker.
        return ConnectivityChecker.observeConnectivity();
    }

    public Single<Resource2> deleteCard(PaymentTransaction refNo) {
        // Calls repository.placeOrder. deleteCardResult uses code 482, so a 200 body becomes
        // OrderBillResponse.
        return repository.placeOrder(refNo).map(s -> deleteCardResult(s));
    }

    @Override
    public Resource2 parseOutput(Response <JsonObject> response) {
        // The model follows requestCode alone. For example, updateCardResult sets 481, so a 200
        // body becomes ResponseStatus. A code with no case falls out of the switch to
        // genericError.
        switch (requestCode) {
            case 480:
                return Resource2.success(gson.fromJson(response.body(), BillSummary.class));
            case 481:
                return Resource2.success(gson.fromJson(response.body(), ResponseStatus.class));
            case 482:
                return Resource2.success(gson.fromJson(response.body(), OrderBillResponse.class));
            case 450:
                return Resource2.success(gson.fromJson(response.body(), OrderResponse.class));

            case 451:
                return Resource2.success(gson.fromJson(response.body(), OrderItemsResponse.class));

            case 452:
                return Resource2.success(gson.fromJson(response.body(), OrderCouponResponse.class));

            case 453:
                return Resource2.success(gson.fromJson(response.body(), OrderStatusResponse.class));

        }

        return genericError();
    }

    @Override
    public Resource2 parseErrorBody(Response <JsonObject> response) {
        try {
            // A null errorBody or any failure while reading it is caught below and yields the
            // generic error text.
            String errorBody = response.errorBody().string();
            // Passes the generic error string and the raw body, and wraps the parsed description
            // as a failure.
            return Resource2.fail(AppUtils.parseErrorDescription(ApiConfig.Companion.getContext().getString(StringIds.genericError), errorBody));
        } catch (Exception e) {
            return Resource2.error(ApiConfig.Companion.getContext().getResources().getString(StringIds.genericError));
        }
    }

    @Override
    public Resource2 unauthorized() {
        // Always reports auth failure with code 401.
        return Resource2.authFailure(401);
    }

    @Override
    public Resource2 genericError() {
        return Resource2.error(ApiConfig.Companion.getContext().getResources().getString(StringIds.genericError));
    }

    private Resource2 parseResponse(Response<JsonObject> response) {
        // 200 parses the body, 400 parses the error body, 401 gives an auth failure, and every
        // other status gives genericError.
        switch (response.code()) {
            case 200:
                return parseOutput(response);
            case 400:
                return parseErrorBody(response);
            case 401:
                return unauthorized();
            default:
                return genericError();
        }
    }

    private synchronized Resource2 addCardResult(Response<JsonObject> response) throws Exception {

        // A null response gives genericError and leaves requestCode unchanged.
        if (response != null) {
            requestCode = 480;
            return parseResponse(response);
        }
        return genericError();
    }

    private synchronized Resource2 deleteCardResult(Response<JsonObject> response) throws Exception {
        if (response != null) {
            requestCode = 482;
            return parseResponse(response);
        }
        return genericError();
    }

    /**
     * Handler for removeCard; code 481 parses a 200 body as ResponseStatus.
     */
    private synchronized Resource2 updateCardResult(Response<JsonObject> response) throws Exception {
        if (response != null) {
            requestCode = 481;
            return parseResponse(response);
        }
        return genericError();
    }

    public Single<Resource2> removeCard(TxnReference refNo) {

        // Calls repository.unBlockPoint and maps the response through updateCardResult.
        return repository.unBlockPoint(refNo).map(s -> updateCardResult(s));
    }


}
