/*
 * Keeps the event names from the fetched app settings' blocklistEvents and reports whether a name
 * is among them. loadConfig must run first; until it loads a non-empty set, isEventAllowed returns
 * false for every name. Each entry point returns early when CrashGuard flags the class and hands
 * any Throwable to CrashGuard instead of throwing.
 */
package analytics.filter

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import crashguard.CrashGuard

internal object EventFilter
{
    private var eventNames: Set<String> = HashSet()
    private var enabled = false

    @JvmStatic
    fun loadConfig() {
        if (CrashGuard.isObjectCrashing(EventFilter::class.java)) {
            return
        }
        try {
            loadSettings()
            // enabled is never cleared here, so a later load that yields an empty set keeps
            // matching on but matches nothing.
            if (!eventNames.isEmpty()) {
                enabled = true
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, EventFilter::class.java)
        }
    }

    @JvmStatic
    fun isEventAllowed(eventName: String): Boolean {
        if (CrashGuard.isObjectCrashing(EventFilter::class.java)) {
            return false
        }
        try {
            if (!enabled) {
                return false
            }
            return eventNames.contains(eventName)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, EventFilter::class.java)
        }
        return false
    }

    private fun loadSettings() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            val appSettings =
                FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                    ?: return
            val collections = appSettings.blocklistEvents
            val tempList = Utility.convertJSONArrayToHashSet(collections)
            // A null conversion keeps the previously loaded names.
            if (tempList != null) {
                eventNames = tempList
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }
}
