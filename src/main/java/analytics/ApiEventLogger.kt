package analytics

import android.content.Context
import app.analytics2.AnalyticsTracker

/**
 * Events about an API call's outcome (e.g. "EC_LOGIN"): status, response code, message and the
 * customer, plus up to four further values that the caller may leave empty.
 */
object ApiEventLogger {

    /**
     * The access token is taken but not sent with the event.
     */
    fun logEvent(
        context: Context?, eventName: String?, accessToken: String?, status: String?, responseCode: Int,
        message: String?, customerId: String?, value1: String?, value2: String?, value3: String?, value4: String?
    ) {
        val map = HashMap<String, String>()
        map["Status"] = status.orEmpty()
        map["Response_Code"] = responseCode.toString()
        map["Message"] = message.orEmpty()
        map["Customer_id"] = customerId.orEmpty()
        listOf(value1, value2, value3, value4).forEachIndexed { i, v ->
            if (!v.isNullOrEmpty()) map["Value_${i + 1}"] = v
        }
        AnalyticsTracker.INSTANCE.logEvent(context, null, eventName, null, null, map, null)
    }
}
