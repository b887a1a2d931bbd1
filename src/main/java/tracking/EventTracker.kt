package tracking

import android.content.Context
import app.analytics2.AnalyticsTracker

/**
 * Menu-page events about the store in use (dine-in store details, store change): the page and
 * screen they come from, the order type and the store, forwarded to AnalyticsTracker.logEvent.
 */
object EventTracker {

    fun logDineInEvent(
        context: Context?, eventName: String?, pageName: String?, screenClass: String?,
        orderType: String?, storeName: String?, storeId: String?
    ) {
        logEvent(context, eventName, pageName, screenClass, orderType, storeName, storeId)
    }

    fun logEvent(
        context: Context?, eventName: String?, pageName: String?, screenClass: String?,
        orderType: String?, storeName: String?, storeId: String?
    ) {
        val map = HashMap<String, String>()
        map["page_name"] = pageName.orEmpty()
        map["order_type"] = orderType.orEmpty()
        map["store_name"] = storeName.orEmpty()
        map["store_id"] = storeId.orEmpty()
        AnalyticsTracker.INSTANCE.logEvent(context, pageName, eventName, null, null, map, screenClass)
    }
}
