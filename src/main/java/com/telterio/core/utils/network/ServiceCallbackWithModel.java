package com.telterio.core.utils.network;

import retrofit2.s_2;

public interface ServiceCallbackWithModel {
    /**
     * The wildcard type argument accepts a response of any model type.
     */
    void onSuccess(s_2<? extends Object> response);

    void onFailure(Throwable t);
}
