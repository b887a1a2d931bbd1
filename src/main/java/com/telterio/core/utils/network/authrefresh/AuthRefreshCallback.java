package com.telterio.core.utils.network.authrefresh;

/**
 * Callback interface for handling token refresh response
 */
public interface AuthRefreshCallback {

    /**
     * Being called if token refresh was successful
     */
    void onRefreshSuccess();

    /**
     * Being called if token refresh has failed
     */
    void onRefreshFailure();

}
