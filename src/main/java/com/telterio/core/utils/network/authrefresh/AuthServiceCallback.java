package com.telterio.core.utils.network.authrefresh;

import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * Callback interface for handling responses of authentication requests
 */

public interface AuthServiceCallback {

    /**
     * Called when a request has been executed successfully.
     *
     * @param response the response.
     */
   void onSuccess(Response<JsonObject> response);

    /**
     * Called when a request to the server couldn't be executed.
     *
     * @param t the cause.
     */
   void onFailure(Throwable t);
}
