/*
 * Declares eight no-argument callbacks, so an implementer learns of each event only from which
 * method is called.
 */
package com.telterio.core.utils.device_security

interface BiometricListener {
    fun onAuthenticationError()
    fun onAuthenticationSucceeded()
    fun onAuthenticationFailed()
    fun onBiometricUnavailable()
    fun onPromptShown()
    fun onPromptDismissed()
    fun onDeviceCredentialUsed()
    fun onBiometricReset()
}
