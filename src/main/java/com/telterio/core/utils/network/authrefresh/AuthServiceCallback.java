package com.telterio.core.utils.network.authrefresh;

import com.google.gson.i_2;

import retrofit2.s_2;

/**
 * Callback interface for handling responses of authentication requests
 */

public interface AuthServiceCallback {

    /**
     * Called when a request has been executed successfully.
     *
     * @param response the response.
     */
   void onSuccess(s_2<i_2> response);

    /**
     * Called when a request to the server couldn't be executed.
     *
     * @param t the cause.
     */
   void onFailure(Throwable t);
}
