package analytics

import android.content.Context
import app.analytics2.AnalyticsTracker

/**
 * Click events of the screens: the event name, the screen it happened on and the screen's class,
 * with any extra attributes, logged through the app's analytics tracker.
 */
object Analytics {
    fun trackEventClick(
        context: Context,
        eventName: String?,
        screenName: String?,
        screenClass: String?,
        attributes: Map<String, String>?
    ) {
        AnalyticsTracker.INSTANCE.logEvent(context, screenName, eventName, null, null, attributes ?: HashMap(), screenClass)
    }

    /**
     * A payment step of the cart: the amount to charge and the payment source, logged under the
     * event name.
     */
    @JvmStatic
    fun trackEvent(context: Context, eventName: String?, amount: String?, paymentSource: String?) {
        val attributes = hashMapOf("amount" to (amount ?: ""), "payment_source" to (paymentSource ?: ""))
        AnalyticsTracker.INSTANCE.logEvent(context, null, eventName, null, null, attributes, null)
    }

    /**
     * Points redeemed at payment: the points amount and the payment source, logged under the event
     * name.
     */
    @JvmStatic
    fun trackPoints(context: Context, eventName: String?, points: String?, paymentSource: String?) {
        val attributes = hashMapOf("points" to (points ?: ""), "payment_source" to (paymentSource ?: ""))
        AnalyticsTracker.INSTANCE.logEvent(context, null, eventName, null, null, attributes, null)
    }
}
