package analytics

import android.content.Context
import app.analytics2.AnalyticsTracker

/**
 * Login outcome events (e.g. "Enter_password_login"): the number used, the customer and the
 * outcome.
 */
object LoginEventLogger {

    fun logEvent(context: Context?, eventName: String?, mobileNumber: String?, customerId: String?, status: String?) {
        val map = HashMap<String, String>()
        map["Mobile_Number"] = mobileNumber.orEmpty()
        map["Customer_id"] = customerId.orEmpty()
        map["Status"] = status.orEmpty()
        AnalyticsTracker.INSTANCE.logEvent(context, null, eventName, null, null, map, null)
    }
}
