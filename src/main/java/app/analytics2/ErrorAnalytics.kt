/*
 * Sends an error event to AnalyticsTracker, tagged with the user: member id and "Registered" when
 * logged in, otherwise the guest id and "Guest", plus the customer tier from preferences; the
 * single INSTANCE constant is the shared entry point.
 */
package app.analytics2

import android.content.Context
import com.telterio.core.utils.apppref.AppPreferences
import helper.StringUtils
import app.util2.AppUtils

enum class ErrorAnalytics {
    INSTANCE;

    private val preferences = AppPreferences

    private fun userId(): String =
        if (AppUtils.isLoggedIn()) preferences.getPrefModel().memberid.toString()
        else AppUtils.getGuestId().toString()

    private fun userType(): String =
        if (AppUtils.isLoggedIn()) "Registered" else "Guest"

    fun trackError(
        pContext: Context,
        category: String?,
        action: String?,
        label: String?,
        errorMessage: String?
    ) {
        val params = hashMapOf<String, String>()

        // error_message is added only when StringUtils.isNotEmpty accepts the message, so a blank
        // error leaves the key out instead of sending "".
        if (StringUtils.isNotEmpty(errorMessage)) {
            params["error_message"] = errorMessage.orEmpty()
        }

        params["user_id"] = userId()
        params["user_type"] = userType()?:""
        // Tier is read from preferences on every call, so it reflects whatever was last stored
        // under "Customer_Tier".
        params["tier"] = preferences.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(
            pContext,
            action,
            category,
            null,
            null,
            params,
            label
        )
    }
}
