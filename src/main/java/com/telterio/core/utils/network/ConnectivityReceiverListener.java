/*
 * A marker interface declaring no methods; implementing it adds nothing.
 */
package com.telterio.core.utils.network;

public interface ConnectivityReceiverListener {
}
