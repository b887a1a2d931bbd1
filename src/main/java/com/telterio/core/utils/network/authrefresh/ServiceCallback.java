/*
 * An empty interface with no methods, so implementers need supply nothing.
 */
package com.telterio.core.utils.network.authrefresh;

public interface ServiceCallback {
}
