/*
 * Reports a handled error to Firebase Crashlytics without crashing the app. It first stores the
 * error details and the user id as custom keys, then records a CustomException named errorName.
 */
package app.analytics2

import com.telterio.core.utils.common.AppUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

object ErrorReporter {
    // Report a specific error
    fun reportError(errorName: String, errorCode: Int, errorType: String, errorDescription: String, responseCode: Int) {
        // Any exception thrown while building the map or calling Crashlytics is caught and
        // dropped, so this method never throws to its caller.
        try {
            val params = mapOf(
                "Error Code" to errorCode.toString(),
                "Error Type" to errorType,
                "Error Description" to errorDescription,
                "User ID" to AppUtil.getUserId(),
                "Response Code" to responseCode.toString()
            )

            // Log parameters as keys for crash reports
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Keys are set before recordException so they are attached to this report; they stay
            // set until later calls overwrite them.
            params.forEach { (key, value) ->
                crashlytics.setCustomKey(key, value)
            }

            // Record the custom exception
            FirebaseCrashlytics.getInstance().recordException(AppUtil.CustomException(errorName, 0))
        } catch (e: Exception) {
        }
    }
}
