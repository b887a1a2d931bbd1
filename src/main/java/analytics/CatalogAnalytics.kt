/*
 * Catalog browsing is logged as analytics events. Each method fills a new string map and passes it
 * to EventLogger.INSTANCE.logEventWithContext with the given context and event name. Only
 * trackProductForCustomer and trackKeyword add Customer_id, which is read from the customerId
 * getter at call time. The other methods send product, store, category or time data alone.
 */
package analytics

import android.content.Context
import app.analytics3.EventLogger
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import java.util.Calendar

object CatalogAnalytics {

    // Member id when logged in, otherwise the guest id
    private val customerId: String
        get() = if (AppUtils.isLoggedIn())
            AppPreferences.getPrefModel().memberid.toString()
        else
            AppUtils.getGuestId().toString()

    @JvmStatic
    fun trackCategory(context: Context?, eventName: String?, categoryId: String?) {
        val map = HashMap<String, String?>()
        // A null category is sent as an empty string, so the Category_Id key is always present.
        map["Category_Id"] = categoryId ?: ""
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    @JvmStatic
    fun trackDateTime(context: Context?, eventName: String?) {
        val map = HashMap<String, String?>()
        // This is Date.toString of the current moment in the device's default time zone, so the
        // value is readable local text rather than a numeric timestamp.
        map["Date_Time"] = Calendar.getInstance().time.toString()
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    @JvmStatic
    fun trackProductQuantity(context: Context?, eventName: String?, productId: String, qty: String) {
        val map = HashMap<String, String?>()
        map["Product_Id"] = productId
        map["Qty"] = qty
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    @JvmStatic
    fun trackStoreView(context: Context?, eventName: String?, storeId: String) {
        val map = HashMap<String, String?>()
        map["Store_Id"] = storeId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    @JvmStatic
    fun trackProductView(context: Context?, eventName: String?, productId: String) {
        val map = HashMap<String, String?>()
        map["Product_Id"] = productId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    @JvmStatic
    fun trackProductForCustomer(context: Context?, eventName: String?, productId: String) {
        val map = HashMap<String, String?>()
        map["Product_Id"] = productId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackKeyword(context: Context?, eventName: String?, keyword: String) {
        val map = HashMap<String, String?>()
        map["Keyword"] = keyword
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }
}
