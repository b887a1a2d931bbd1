package com.telterio.core.utils.network;

/**
 * Implemented by classes that respond to network connectivity
 * events and changes in connectivity.
 */
public interface ConnectivityCallback {
    /**
     * Receives the connectivity state after a change; true means connected.
     */
    void onConnectivityChanged(boolean isConnected);
}
