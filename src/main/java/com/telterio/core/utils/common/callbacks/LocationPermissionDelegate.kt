/*
 * Receives the permission outcome as one Boolean through onPermissionResult.
 */
package com.telterio.core.utils.common.callbacks

interface LocationPermissionDelegate {
    fun onPermissionResult(granted: Boolean)
}
