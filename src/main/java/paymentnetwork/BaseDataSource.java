package paymentnetwork;

import app.util.Resource2;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Base of the payment data sources: connectivity check, then one mapper per outcome (200 parsed
 * body, 400 server message, 401, anything else).
 */
public abstract class BaseDataSource {
    public abstract Single<Boolean> hasPermission();

    public abstract Resource2 parseOutput(Response<JsonObject> response);

    public abstract Resource2 parseErrorBody(Response<JsonObject> response);

    public abstract Resource2 unauthorized();

    public abstract Resource2 genericError();
}
