package app.network3;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Base of the data sources that map a backend response to an ApiResult: connectivity check, then
 * one mapper per outcome (200 parsed body, 400 server message, 401, anything else).
 */
public abstract class BaseDataSource {
    public abstract Single<Boolean> hasPermission();

    public abstract ApiResult parseSuccess(Response<JsonObject> response);

    public abstract ApiResult parseError(Response<JsonObject> response);

    public abstract ApiResult unauthorized();

    public abstract ApiResult genericError();
}
