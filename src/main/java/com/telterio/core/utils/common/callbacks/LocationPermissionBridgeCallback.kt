/*
 * Single-method interface, usable as a lambda, receiving a LocationPermissionDelegate.
 */
package com.telterio.core.utils.common.callbacks

fun interface LocationPermissionBridgeCallback {
    fun onDelegateReady(delegate: LocationPermissionDelegate)
}
