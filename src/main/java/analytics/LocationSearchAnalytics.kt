/*
 * Location and search choices are logged as analytics events through
 * EventLogger.INSTANCE.logEventWithContext. Only trackRule attaches Customer_id from the
 * customerId getter.
 */
package analytics

import android.content.Context
import app.analytics3.EventLogger
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences

object LocationSearchAnalytics {

    // Member id when logged in, otherwise the guest id
    private val customerId: String
        get() = if (AppUtils.isLoggedIn())
            AppPreferences.getPrefModel().memberid.toString()
        else
            AppUtils.getGuestId().toString()

    @JvmStatic
    fun trackRule(context: Context?, eventName: String?, ruleId: Long) {
        val map = HashMap<String, String?>()
        // The Long rule id is sent as its decimal text, so 1234L becomes "1234".
        map["Rule_Id"] = ruleId.toString()
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackLocation(context: Context?, eventName: String?, location: String) {
        val map = HashMap<String, String?>()
        map["Location"] = location
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackSearchOrLocation(context: Context?, eventName: String?, value: String, isSearch: Boolean) {
        val map = HashMap<String, String?>()
        // Exactly one key is sent. "pizza" with isSearch true goes under Search_Keyword; with
        // isSearch false it goes under Selected_location.
        if (isSearch) map["Search_Keyword"] = value
        else map["Selected_location"] = value
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }
}
