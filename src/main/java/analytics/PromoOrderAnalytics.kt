/*
 * Campaign, coupon, session and order activity is logged as analytics events, with each method
 * building a new map and passing it to EventLogger. Most methods call logEventWithContext with a
 * nullable context. trackSessionOpen and trackScreenView instead call logEvent, and only when the
 * context is non-null. Customer_id comes from the customerId getter, evaluated on each call, and
 * the three coupon methods also add app_version from AppUtils.getAppVersionName.
 */
package analytics

import android.content.Context
import app.analytics3.EventLogger
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.order.core.util.others.AppConstant
import java.util.Calendar

object PromoOrderAnalytics {

    @JvmStatic
    fun trackCampaignClick(context: Context?, eventName: String?, campaignId: String, linkTo: String?) {
        val map = HashMap<String, String?>()
        // Here eventName is sent as the URL value, and the event itself is always logged under the
        // fixed name Campaign_Notification_Click_Through. A null eventName or linkTo becomes an
        // empty string.
        map["URL"] = eventName ?: ""
        map["Campaign_ID"] = campaignId
        map["Link_To"] = linkTo ?: ""
        // Destination_Type is always AppConstant.SCREEN_KEY, whatever linkTo holds.
        map["Destination_Type"] = AppConstant.SCREEN_KEY
        EventLogger.INSTANCE.logEventWithContext(context, "Campaign_Notification_Click_Through", map)
    }

    // Member id when logged in, otherwise the guest id
    private val customerId: String
        get() = if (AppUtils.isLoggedIn())
            AppPreferences.getPrefModel().memberid.toString()
        else
            AppUtils.getGuestId().toString()

    @JvmStatic
    fun trackCouponUsage(context: Context?, eventName: String?, couponId: String) {
        val map = HashMap<String, String?>()
        map["Customer_id"] = customerId
        map["app_version"] = AppUtils.getAppVersionName(context)
        map["Coupon_id"] = couponId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    @JvmStatic
    fun trackCouponStatus(context: Context?, eventName: String?, couponId: String, couponTitle: String, fromScreen: String, status: String) {
        val map = HashMap<String, String?>()
        map["Customer_id"] = customerId
        map["app_version"] = AppUtils.getAppVersionName(context)
        map["Coupon_id"] = couponId
        map["Coupon_Title"] = couponTitle
        map["From_Screen"] = fromScreen
        map["Status"] = status
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    @JvmStatic
    fun trackCouponViewed(context: Context?, eventName: String?, couponId: Int) {
        val map = HashMap<String, String?>()
        map["Customer_id"] = customerId
        map["app_version"] = AppUtils.getAppVersionName(context)
        // The Int coupon id is turned into text, so 57 becomes "57" and the map holds only string
        // values.
        map["Coupon_id"] = couponId.toString()
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackSessionOpen(context: Context?, eventName: String?) {
        val map = HashMap<String, String>()
        map["Customer_id"] = customerId
        // With a null context no event is logged at all, unlike the methods that pass the context
        // on to logEventWithContext.
        if (context != null) EventLogger.INSTANCE.logEvent(context, eventName, map)
    }

    fun trackDateTime(context: Context?, eventName: String?) {
        val map = HashMap<String, String?>()
        map["Date_Time"] = Calendar.getInstance().time.toString()
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackCustomerEvent(context: Context?, eventName: String?) {
        val map = HashMap<String, String?>()
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackOrderMessage(context: Context?, eventName: String?, orderId: String?, message: String?, page: String?, showPage: String?) {
        val map = HashMap<String, String?>()
        // Page is added only when showPage equals "YES", ignoring case. A null showPage compares
        // unequal, so the key is left out, and a null page is sent as an empty string.
        if (showPage.equals("YES", ignoreCase = true)) map["Page"] = page ?: ""
        // A null order id or message becomes an empty string, so both keys are always present.
        map["Order_Id"] = orderId ?: ""
        map["Message"] = message ?: ""
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackScreenView(context: Context?, eventName: String?) {
        val map = HashMap<String, String>()
        map["Customer_id"] = customerId
        if (context != null) EventLogger.INSTANCE.logEvent(context, eventName, map)
    }

    fun trackOrderView(context: Context?, eventName: String?, orderId: String?) {
        val map = HashMap<String, String?>()
        map["Order_Id"] = orderId ?: ""
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }
}
