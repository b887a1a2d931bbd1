package analytics

import app.analytics2.AnalyticsTracker
import app.core.OrderApp

/**
 * The cart bar shown on the menu page: a "view_cart" event, forwarded to AnalyticsTracker.logEvent.
 */
object CartEventTracker {

    fun trackCartView() {
        AnalyticsTracker.INSTANCE.logEvent(OrderApp.appContext, "menu_listing_page", "view_cart", null, null, HashMap(), null)
    }
}
