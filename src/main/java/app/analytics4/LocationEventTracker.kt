/*
 * Wraps AnalyticsEventLogger.INSTANCE.logEvent for location events, building a one-entry detail
 * map on each call. logLocationType sends its value under Location_Type. logSearchOrLocation uses
 * Search_Keyword when isSearch is true and Selected_location otherwise. @JvmStatic lets Java
 * callers invoke both methods directly on the object.
 */
package app.analytics4

import android.content.Context

object LocationEventTracker {

    @JvmStatic
    fun logLocationType(context: Context?, eventName: String?, locationType: String) {
        val details: MutableMap<String, String> = HashMap()
        details["Location_Type"] = locationType
        AnalyticsEventLogger.INSTANCE.logEvent(context, eventName, details)
    }

    @JvmStatic
    fun logSearchOrLocation(
        context: Context?,
        eventName: String?,
        value: String,
        isSearch: Boolean
    ) {
        val details: MutableMap<String, String> = HashMap()
        if (isSearch) details["Search_Keyword"] = value else details["Selected_location"] = value
        AnalyticsEventLogger.INSTANCE.logEvent(context, eventName, details)
    }

}
