/*
 * Store visits and in-store searches are logged as analytics events through
 * EventLogger.INSTANCE.logEventWithContext, each with Store_Id and Customer_id. The customerId
 * getter is read on every call, so the id follows the current login state.
 */
package analytics

import android.content.Context
import app.analytics3.EventLogger
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences

object StoreAnalytics {

    // Member id when logged in, otherwise the guest id
    private val customerId: String
        get() = if (AppUtils.isLoggedIn())
            AppPreferences.getPrefModel().memberid.toString()
        else
            AppUtils.getGuestId().toString()

    @JvmStatic
    fun trackStore(context: Context?, eventName: String?, storeId: String) {
        val map = HashMap<String, String?>()
        map["Store_Id"] = storeId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    @JvmStatic
    fun trackStoreSearch(context: Context?, eventName: String?, storeId: String, keyword: String) {
        val map = HashMap<String, String?>()
        map["Store_Id"] = storeId
        // The search keyword is sent alongside the store id, so one event ties a search to the
        // store it ran in.
        map["Store_Keyword"] = keyword
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }
}
