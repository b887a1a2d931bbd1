/*
 * Waits for the app settings fetch and then asks FeatureManager, one flag at a time, whether each
 * of sixteen SDK features is on. Each callback that reports true switches on the matching
 * component. Control runs from initialize through the CrashGuard check to getAppSettingsAsync, and
 * every enabling step happens only inside onSuccess. The flag checks are separate calls, so one
 * feature being off does not stop the rest from being checked. A failed fetch reaches onError,
 * which enables nothing, and anything thrown while starting the fetch goes to CrashGuard instead
 * of propagating.
 */
package n8

import androidx.annotation.RestrictTo
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import filter.AuthResponse
import analytics.filter.EventFilter
import filter.MacaRuleMatcher
import filter.MenuItemAdapter
import filter.ProtectedModeManager
import filter.RedactedEventFilter
import analytics.filter.SensitiveKeyFilter
import app.gps.GpsTopicsManager
import paca.SearchModule
import kotlin.jvm.JvmStatic

/**
 * Once the app settings have been fetched, enables each SDK feature whose flag is on.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
object FeatureSettingsInitializer {
    /**
     * Exposed as a static method so Java callers can invoke it without going through the object
     * instance.
     */
    @JvmStatic
    fun initialize() {
        // Returns at once when CrashGuard reports this class as crashing, so no fetch is started
        // and no feature is enabled.
        if (crashguard.CrashGuard.isCrashing(FeatureSettingsInitializer::class.java)) {
            return
        }
        try {
            // Enabling waits for this callback, so nothing below runs until the settings fetch has
            // reported back.
            FetchedAppSettingsManager.getAppSettingsAsync(object : FetchedAppSettingsManager.FetchedAppSettingsCallback {
                override fun onSuccess(settings: FetchedAppSettings?
                ) {
                    // Each block below follows the same pattern: the lambda receives whether the
                    // flag is on and runs the component's step only for true, while a false flag
                    // leaves the component untouched.
                    FeatureManager.checkFeature(FeatureManager.Feature.AAM
                    ) { enabled: Boolean ->
                        if (enabled) {
                            aam.AamManager.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering
                    ) { enabled: Boolean ->
                        if (enabled) {
                            restrictive.RestrictiveDataManager.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection
                    ) { enabled: Boolean ->
                        if (enabled) {
                            privacy.PrivacyProtectionManager.enable()
                        }
                    }

                    FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation
                    ) { enabled: Boolean ->
                        if (enabled) {
                            deactivation.EventDeactivationManager.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.BannedParamFiltering
                    ) { enabled: Boolean ->
                        if (enabled) {
                            // For this flag the step is loading SensitiveKeyFilter's configuration
                            // rather than calling an enable method.
                            SensitiveKeyFilter.loadConfig()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.IapLogging
                    ) { enabled: Boolean ->
                        if (enabled) {
                            com.facebook.appevents.iap.InAppPurchaseManager.enableAutoLogging()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.StdParamEnforcement
                    ) { enabled: Boolean ->
                        if (enabled) {
                            MenuItemAdapter.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.ProtectedMode
                    ) { enabled: Boolean ->
                        if (enabled) {
                            ProtectedModeManager.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.MACARuleMatching
                    ) { enabled: Boolean ->
                        if (enabled) {
                            MacaRuleMatcher.enable()
                        }
                    }

                    FeatureManager.checkFeature(FeatureManager.Feature.BlocklistEvents
                    ) { enabled: Boolean ->
                        if (enabled) {
                            // The blocklist flag likewise loads EventFilter's configuration
                            // instead of enabling it.
                            EventFilter.loadConfig()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.FilterRedactedEvents
                    ) { enabled: Boolean ->
                        if (enabled) {
                            RedactedEventFilter.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.FilterSensitiveParams
                    ) { enabled: Boolean ->
                        if (enabled) {
                            AuthResponse.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.CloudBridge
                    ) { enabled: Boolean ->
                        if (enabled) {
                            cloudbridge.CloudBridgeManager.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.GPSARATriggers
                    ) { enabled: Boolean ->
                        if (enabled) {
                            ara.AraTriggersManager.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.GPSPACAProcessing
                    ) { enabled: Boolean ->
                        if (enabled) {
                            SearchModule.enable()
                        }
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.GPSTopicsObservation
                    ) { enabled: Boolean ->
                        if (enabled) {
                            // The topics-observation flag only marks GpsTopicsManager as
                            // initialized.
                            GpsTopicsManager.markInitialized()
                        }
                    }
                }

                // A failed fetch leaves every feature in the state it already had.
                override fun onError() {
                    // Do nothing
                }
            })
        } catch (t: Throwable) {
            // Any throwable from starting the fetch is handed to CrashGuard with this class, the
            // same key the guard checks at the top.
            crashguard.CrashGuard.handleThrowable(t, FeatureSettingsInitializer::class.java)
        }
    }
}
