/*
 * Strips parameter keys listed in the fetched app settings' bannedParams from an event Bundle.
 * loadConfig parses that list into blockedKeys; removeBlockedKeys then deletes each listed key
 * from the bundle, and does nothing until a load has produced a non-empty set. Every method
 * returns early when CrashGuard flags the object and routes any Throwable to CrashGuard.
 */
package analytics.filter

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import crashguard.CrashGuard
import org.json.JSONArray

internal object SensitiveKeyFilter
{
    private var blockedKeys: HashSet<String>? = HashSet()
    private var enabled = false

    @JvmStatic
    fun loadConfig() {
        if (CrashGuard.isObjectCrashing(SensitiveKeyFilter::class.java)) {
            return
        }
        try {
            // After one non-empty load, further calls are no-ops; an empty result leaves enabled
            // false, so the next call fetches the settings again.
            if (enabled) {
                return
            }
            loadSettings()
            enabled = !blockedKeys.isNullOrEmpty()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, SensitiveKeyFilter::class.java)
        }
    }

    private fun loadSettings() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            val appSettings =
                FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                    ?: return
            blockedKeys = parseKeys(appSettings.bannedParams)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    private fun parseKeys(sensitiveKeys: JSONArray?): HashSet<String>? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            // A missing array or an Exception while converting yields an empty set, which keeps
            // the filter off; null comes back only through the CrashGuard paths.
            return try {
                Utility.convertJSONArrayToHashSet(sensitiveKeys) ?: HashSet()
            } catch (e: Exception) {
                HashSet()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
        return null
    }

    @JvmStatic
    fun removeBlockedKeys(parameters: Bundle?) {
        if (CrashGuard.isObjectCrashing(SensitiveKeyFilter::class.java)) {
            return
        }
        try {
            val keyCopy: HashSet<String>? = blockedKeys
            if (enabled && parameters != null && keyCopy != null) {
                for (i in keyCopy) {
                    parameters.remove(i)
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, SensitiveKeyFilter::class.java)
        }
    }
}
