/*
 * Callback that reports whether the camera permission was granted.
 */
package com.telterio.core.utils.sms

interface CameraPermissionDelegate {
    fun onPermissionResult(granted: Boolean)
}
