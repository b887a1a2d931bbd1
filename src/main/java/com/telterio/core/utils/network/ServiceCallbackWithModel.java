/*
 * A callback pair: onSuccess receives a Retrofit response of any body type, and onFailure receives
 * the thrown error.
 */
package com.telterio.core.utils.network;

import retrofit2.Response;

public interface ServiceCallbackWithModel {
    void onSuccess(Response<? extends Object> response);

    void onFailure(Throwable t);
}
