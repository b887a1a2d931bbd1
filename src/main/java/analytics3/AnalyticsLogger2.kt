/*
 * Builds a small property map for each analytics event and passes it, with the caller's context
 * and event name, to EventLogger.INSTANCE.logEventWithContext. Several methods add a customer id
 * from getCustomerId, which checks login state on every call. Others add a button name, rule id,
 * timestamp, link or transaction id. The object has no fields, so nothing is kept between calls.
 */
package analytics3

import android.content.Context
import app.analytics3.EventLogger
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import java.util.Calendar

object AnalyticsLogger2 {
    /**
     * Sends the same single Customer_id property as trackCustomerAction.
     */
    fun trackCustomerEvent(context: Context?,eventName : String?) {
        val properties = HashMap<String, String?>()
        properties["Customer_id"]= getCustomerId()
        EventLogger.INSTANCE.logEventWithContext(context, eventName, properties)

    }

    fun trackCustomerAction(context: Context?,eventName : String?) {
        val properties = HashMap<String, String?>()
        properties["Customer_id"]= getCustomerId()
        EventLogger.INSTANCE.logEventWithContext(context, eventName, properties)

    }

    fun trackButtonClick(context: Context?, eventName: String?, buttonName: String?) {
        val properties = HashMap<String, String?>()
        properties["Button_Name"] = buttonName
        EventLogger.INSTANCE.logEventWithContext(context, eventName, properties)
    }


    /**
     * The ruleName argument is stored under the Rule_Id key.
     */
    fun trackRuleEvent(context: Context?, eventName : String?, ruleName : String?) {
        val properties = HashMap<String, String?>()
        properties["Rule_Id"]= ruleName
        properties["Customer_id"]= getCustomerId()
        EventLogger.INSTANCE.logEventWithContext(context, eventName, properties)

    }
    /**
     * Date_Time is the current Date's default toString text, which uses the device's default time
     * zone.
     */
    fun trackDateTime(context: Context?, eventName : String?) {
        val properties = HashMap<String, String?>()
        properties["Date_Time"]= Calendar.getInstance().time.toString()
        EventLogger.INSTANCE.logEventWithContext(context, eventName, properties)

    }

    fun trackLink(context: Context?, eventName : String?,link : String?) {
        val properties = HashMap<String, String?>()
        properties["Customer_id"]= getCustomerId()
        properties["Link"]= link
        EventLogger.INSTANCE.logEventWithContext(context, eventName, properties)

    }
    fun trackTransaction(
        context: Context?,
        eventName: String?,
        transaction_id: String?,
        amount: String?,
        count: String?
    ) {
        // The map carries only the Transaction_Id entry.
        val properties = HashMap<String, String?>()
        properties["Transaction_Id"]= transaction_id
        EventLogger.INSTANCE.logEventWithContext(context, eventName, properties)

    }
    // Member id for logged-in users, otherwise the guest identifier
    private fun getCustomerId(): String {
        // Login state is read again on every call, so events logged after a login or logout carry
        // the new identity.
        return if (AppUtils.isLoggedIn()) {
            AppPreferences.getPrefModel().memberid.toString()
        } else {
            AppUtils.getGuestToken().toString()
        }
    }
}
