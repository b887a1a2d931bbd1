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
}
