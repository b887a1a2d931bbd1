/*
 * Builds analytics events and sends them to Firebase Analytics through the single enum constant.
 * logEvent fills a Bundle with fixed device, user and time fields from
 * populateDefaultEventDetails, then adds each caller detail. A detail value is stored as Int only
 * when it passes isNumeric and parses as a non-negative integer; all other values are stored as
 * String. The companion supplies the customer id and the formatted timestamp. Any exception during
 * logging is caught and ignored, so a failure drops the event without notice.
 */
package app.analytics4

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log

import app4.AddressApp
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.location.LocationService
import com.google.firebase.analytics.FirebaseAnalytics
import app.util2.AppUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

enum class AnalyticsEventLogger {
    INSTANCE;

    /**
     * Set again on every logEvent call and read only inside logEvent.
     */
    private var analytics: FirebaseAnalytics? = null

    private fun isDigits(value: String): Boolean {
        return value.matches(Regex("[0-9]+"))
    }

    // Returns -1 when the value is not a plain non-negative integer.
    private fun String.toIntOrDefault(): Int {
        try {
            // Digit strings beyond Int range pass isDigits but throw in toInt, so the catch turns
            // them into -1: for example, "9999999999" gives -1.
            if (this != "" && isDigits(this)) return this.toInt()
        } catch (e: java.lang.NumberFormatException) {
        }
        return -1
    }

    private fun populateDefaultEventDetails(bundle: Bundle) {
        bundle.putString("Customer_id", EventHelpers.getCustomerId())
        bundle.putString("Customer_Tier", AppPreferences.getStringOrEmpty("Customer_Tier"))
        bundle.putString("User_Language", AppUtils.getUserLanguage())
        bundle.putString("User_Country", LocationService.getCurrentCountry())
        bundle.putString("OS", "Android")
        bundle.putString("Location", LocationService.getCurrentLocationName())
        bundle.putString("App_Version", AppUtils.getAppVersion(AddressApp.mainAppContext))
        bundle.putString("OS_Version", Build.VERSION.RELEASE.toString())
        bundle.putString(
            "Date_And_Time_Of_Event",
            EventHelpers.formatDateTime("dd-MMM-yyyy HH:mm:ss zzz")
        )
        bundle.putString("Device_ID",AppUtils.getDeviceId())
        bundle.putString("Device_Model", Build.MODEL.toString())
        bundle.putString("Customer_Gender", AppPreferences.getStringOrEmpty("Customer_Gender"))
        bundle.putString("client_id", AppUtil.getClientId())
    }

    fun isNumeric(str: String): Boolean {
        var numeric = false
        try {
            numeric = str.matches(Regex("-?\\d+(\\.\\d+)?"))
        } catch (e: Exception) {
        }
        return numeric
    }

    fun logEvent(context: Context?, eventName: String?, detailsList: MutableMap<String, String>) {

        try {
            analytics = FirebaseAnalytics.getInstance(context!!)

            val bundle = Bundle()

            populateDefaultEventDetails(bundle)

            // Caller details are added after the defaults, so a caller key such as "OS" overwrites
            // the default value in the bundle.
            for (entry in detailsList) {

                Log.e("EventDetails", entry.key + " ====" + entry.value)

                if (isNumeric(entry.value)) {

                    // Values such as "-3" or "2.5" pass isNumeric but map to -1 here, so the else
                    // branch stores them as strings.
                    val eventValue = entry.value.toIntOrDefault()

                    if (eventValue != -1) {
                        bundle.putInt(entry.key, eventValue)
                    } else {
                        bundle.putString(entry.key, entry.value)
                    }

                } else {
                    bundle.putString(entry.key, entry.value)
                }
            }

            analytics!!.logEvent(eventName!!, bundle)
            // Collection is switched on and the session timeout is set to 1800000 ms, which is 30
            // minutes, after each event is logged.
            analytics!!.setAnalyticsCollectionEnabled(true)
            analytics!!.setSessionTimeoutDuration(1800000)
        } catch (e: Exception) {
        }
    }

    companion object EventHelpers {

        private fun getCustomerId(): String {
            // Logged-in users are reported by member id; everyone else is reported by guest id.
            return if (AppUtils.isLoggedIn())
                AppPreferences.getPrefModel().memberid.toString()
            else
                AppUtils.getGuestId().toString()
        }

        fun formatDateTime(p: String?): String {
            // Locale.ENGLISH keeps the MMM month abbreviation in English on any device locale, and
            // the time uses the default time zone.
            val dateFormat = SimpleDateFormat(p, Locale.ENGLISH)
            return dateFormat.format(Calendar.getInstance().time)
        }

    }

}
