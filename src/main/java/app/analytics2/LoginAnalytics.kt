/*
 * Logs login-related events through AnalyticsTracker, with a fresh parameter map built on each
 * call. User events and warm logins carry user_id, which is the member id when logged in and the
 * guest id otherwise. Error events carry only the optional message.
 */
package app.analytics2

import android.content.Context
import com.telterio.core.utils.apppref.AppPreferences
import helper.StringUtils
import app.util2.AppUtils

object LoginAnalytics {

    private fun userId(): String =
        if (AppUtils.isLoggedIn()) AppPreferences.getPrefModel().memberid.toString()
        else AppUtils.getGuestId().toString()

    fun trackUserEvent(
        pContext: Context,
        category: String?,
        action: String?,
        label: String?
    ) {
        val params = hashMapOf<String, String>()
        params["user_id"] = userId()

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

    fun trackErrorMessage(
        pContext: Context,
        category: String?,
        action: String?,
        label: String?,
        errorMessage: String?
    ) {
        val params = hashMapOf<String, String>()

        if (StringUtils.isNotEmpty(errorMessage)) {
            // The !! depends on StringUtils.isNotEmpty having rejected a null message first;
            // unlike the other two events, this one sends no user_id.
            params["error_message"] = errorMessage!!
        }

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

    fun trackWarmLogin(
        pContext: Context,
        category: String?,
        warmLoginType: String?
    ) {
        val params = hashMapOf<String, String>()
        params["user_id"] = userId()
        params["warm_login_type"] = warmLoginType.orEmpty()

        // Empty strings go in the action and label slots, so the kind of warm login travels only
        // as warm_login_type, which is "" when warmLoginType is null.
        AnalyticsTracker.INSTANCE.logEvent(
            pContext,
            "",
            category,
            null,
            null,
            params,
            ""
        )
    }
}
