/*
 * Wraps the system biometric prompt and sends each outcome to a single BiometricListener held in
 * this singleton. createBiometricPrompt stores the title and builds the prompt. Its callbacks read
 * the listener at the moment they fire. createPromptInfo then sets that listener and builds the
 * prompt text, so it must run before authenticate for results to reach the screen. When the
 * listener is also a LifecycleOwner, its destruction clears it.
 */
package biometric

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telterio.core.utils.device_security.BiometricListener

/**
 * Builds the system biometric prompt for a screen and hands its outcome to the screen's
 * BiometricListener. The prompt is created first; the listener and the prompt text come with
 * createPromptInfo, before authenticate is called.
 */
object BiometricPromptHelper {

    /**
     * Shared by every prompt built here; the most recent createPromptInfo call replaces it.
     */
    private var listener: BiometricListener? = null
    /**
     * Left empty, createPromptInfo falls back to the app label as the title.
     */
    private var title: String = ""

    fun createBiometricPrompt(activity: FragmentActivity, title: String): BiometricPrompt {
        this.title = title
        return BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Tapping the negative button or cancelling counts as a dismissal; every other
                    // error code goes to onAuthenticationError.
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                        errorCode == BiometricPrompt.ERROR_USER_CANCELED
                    ) {
                        listener?.onPromptDismissed()
                    } else {
                        listener?.onAuthenticationError()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // A success made with the device credential is reported apart from a biometric
                    // success.
                    if (result.authenticationType == BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL) {
                        listener?.onDeviceCredentialUsed()
                    } else {
                        listener?.onAuthenticationSucceeded()
                    }
                }

                // A single rejected attempt; the prompt stays open for another try.
                override fun onAuthenticationFailed() {
                    listener?.onAuthenticationFailed()
                }
            })
    }

    fun createPromptInfo(context: Context, listener: BiometricListener): BiometricPrompt.PromptInfo {
        this.listener = listener
        (listener as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The identity check stops an older screen's destruction from clearing a listener
                // that a newer screen has set.
                if (BiometricPromptHelper.listener === listener) BiometricPromptHelper.listener = null
            }
        })
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title.ifEmpty { context.applicationInfo.loadLabel(context.packageManager).toString() })
            .setNegativeButtonText(context.getString(android.R.string.cancel))
            .build()
    }
}
