/*
 * Builds and sends Firebase Analytics events through a single enum instance. Each logEvent call
 * fills a Bundle with shared customer, device and locale fields from putCommonParams, then adds
 * the caller's pairs: whole-number strings become Int params and everything else stays a string.
 * logEvent also adds a Tier read from shared preferences, while logEventWithContext takes a
 * nullable context and nullable values. Both store the FirebaseAnalytics instance in the shared
 * analytics field before logging, and both swallow every exception, so a failed event is dropped
 * silently. Screen views take a separate static path that adds none of the common fields.
 */
package app.analytics3

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import app2.MainApplication
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.location.LocationService
import com.telterio.order.core.util.others.AppConstant
import com.google.firebase.analytics.FirebaseAnalytics
import app.util2.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

enum class EventLogger {
    INSTANCE;

    /**
     * Replaced on every logEvent and logEventWithContext call with the instance for that call's
     * context, and read only after that assignment.
     */
    private var analytics: FirebaseAnalytics? = null
    /**
     * Accepts one or more ASCII digits only, so "-5", "2.5" and "" return false;
     * parseIntOrNegative relies on this to reject signed and fractional text before toInt.
     */
    private fun isDigitsOnly(str: String): Boolean {
        return Regex("[0-9]+").matches(str)
    }

    companion object {
        /**
         * Re-evaluated on each read, so a login or logout between events changes which id is
         * reported: the stored member id when logged in, otherwise the guest id.
         */
        private val customerId: String
            get() =
                if (AppUtils.isLoggedIn()) {
                    AppPreferences.getPrefModel().memberid.toString()
                } else {
                    AppUtils.getGuestId().toString()
                }

        /**
         * Locale.ENGLISH keeps month and day names in English whatever the device language, so
         * "MMM" always gives abbreviations such as "Jan".
         */
        fun formatNow(pattern: String?): String {
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            return sdf.format(Calendar.getInstance().time)
        }

        /**
         * Uses the application context rather than a caller's context, adds no common params and
         * catches no exceptions.
         */
        fun logScreenView(screenName: String?, screenClass: String?) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.mainAppContext)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Matches an optional leading minus, digits and an optional fraction with at least one digit:
     * "-3" and "4.50" match, while "4.", ".5" and "" do not.
     */
    fun isDecimalNumber(str: String): Boolean {
        var isNumber = false
        try {
            // Regular Expression to find decimal
            isNumber = str.matches("-?\\d+(\\.\\d+)?".toRegex())
        } catch (e: Exception) {
        }
        return isNumber
    }

    /**
     * Fills the fields shared by every event from both logEvent variants; the timestamp is taken
     * at call time and carries the device's time-zone name.
     */
    private fun putCommonParams(bundle: Bundle) {
        bundle.putString("Customer_id", customerId)
        bundle.putString(AppConstant.CUSTOMER_TIER_KEY, AppPreferences.getStringOrEmpty(AppConstant.CUSTOMER_TIER_KEY))
        bundle.putString(AppConstant.USER_LANGUAGE_KEY, AppUtils.getUserLanguage())
        bundle.putString(AppConstant.USER_COUNTRY_KEY, LocationService.getUserCountry())
        bundle.putString(AppConstant.OS_KEY, "Android")
        bundle.putString(AppConstant.LOCATION_KEY, LocationService.getUserLocation())
        bundle.putString(AppConstant.APP_VERSION_KEY, AppUtils.getAppVersion(MainApplication.mainAppContext))
        bundle.putString(AppConstant.OS_VERSION_KEY, Build.VERSION.RELEASE.toString())
        bundle.putString(AppConstant.EVENT_TIMESTAMP_KEY, formatNow("dd-MMM-yyyy HH:mm:ss zzz"))
        bundle.putString(AppConstant.DEVICE_ID_KEY, AppUtils.getDeviceId())
        bundle.putString(AppConstant.DEVICE_MODEL_KEY, Build.MODEL.toString())
        bundle.putString(AppConstant.CUSTOMER_GENDER_KEY, AppPreferences.getStringOrEmpty(AppConstant.CUSTOMER_GENDER_KEY))
        bundle.putString("client_id", AppUtil.getClientId())
    }

    fun logEvent(
        context: Context,
        event_Title: String?,
        detailsList: Map<String, String>
    ) {
        try {
            analytics = FirebaseAnalytics.getInstance(context)
            val bundles = Bundle()
            putCommonParams(bundles)

            // Tier is the stored string when it is present and non-empty, otherwise "NA".
            val prefs =
                context.getSharedPreferences("USER_POINT_WORTH_PREF", Context.MODE_PRIVATE)
            if (prefs.getString("POINT_CUSTOMER_TIER", "") != null) {
                if (prefs.getString("POINT_CUSTOMER_TIER", "")!!.isNotEmpty()) bundles.putString(
                    "Tier",
                    prefs.getString("POINT_CUSTOMER_TIER", "")
                ) else bundles.putString("Tier", "NA")
            } else bundles.putString("Tier", "NA")


            // A value that looks like a number is checked a second time, and only plain digit
            // strings that fit in an Int are put as Int. For example, "12" becomes 12, while "-3",
            // "2.5" and "99999999999" stay strings.
            for ((key, value) in detailsList) {
                Log.e("EventDetails", "$key ====$value")
                if (isDecimalNumber(value)) {
                    val itemcount = parseIntOrNegative(value)
                    if (itemcount != -1) bundles.putInt(key, itemcount) else bundles.putString(
                        key,
                        value
                    )
                } else bundles.putString(key, value)
            }

            // A null event_Title throws here, and the catch below drops the event. Collection
            // enabling and the 1800000 ms (30 minute) session timeout are reapplied after every
            // event.
            analytics!!.logEvent(event_Title!!, bundles)
            analytics!!.setAnalyticsCollectionEnabled(true)
            analytics!!.setSessionTimeoutDuration(1800000)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns -1 for empty text, text that is not all digits, and digit strings too large for Int,
     * where toInt throws and the exception is caught. Because minus signs fail isDigitsOnly, -1
     * never comes from a real value.
     */
    private fun parseIntOrNegative(value: String): Int {
        var itemcount = -1
        try {
            itemcount = if (value == "") -1 else if (isDigitsOnly(value)) value.toInt() else -1
        } catch (ignored: NumberFormatException) {
        }

        return itemcount
    }

    /**
     * Follows the same flow as logEvent but adds no Tier param. A null value goes into the bundle
     * as a null string, and a null context throws, so the event is dropped.
     */
    fun logEventWithContext(
        mContext: Context?,
        event_Title: String?,
        detailsList: Map<String, String?>
    ) {
        try {
            analytics = FirebaseAnalytics.getInstance(mContext!!)
            val bundles = Bundle()
            putCommonParams(bundles)

            for ((key, value) in detailsList) {
                if (value != null && isDecimalNumber(value)) {
                    val itemcount = parseIntOrNegative(value)
                    if (itemcount != -1) bundles.putInt(key, itemcount) else bundles.putString(
                        key,
                        value
                    )
                } else bundles.putString(key, value)
            }
            analytics!!.logEvent(event_Title!!, bundles)
            analytics!!.setAnalyticsCollectionEnabled(true)
            analytics!!.setSessionTimeoutDuration(1800000)
        } catch (ignored: Exception) {
        }
    }
}
