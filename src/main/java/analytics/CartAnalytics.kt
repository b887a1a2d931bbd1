/*
 * Cart and checkout steps are logged as analytics events. Each method builds a new map of string
 * parameters and passes it, with the caller's context and event name, to
 * EventLogger.INSTANCE.logEventWithContext. Every method except trackTempId attaches Customer_id
 * from the shared customerId getter. No state is kept between calls, so the methods can be called
 * in any order.
 */
package analytics

import android.content.Context
import app.analytics3.EventLogger
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences

object CartAnalytics {

    // Member id when logged in, otherwise the guest id
    private val customerId: String
        get() = if (AppUtils.isLoggedIn())
            /**
             * The getter has no backing field, so the login state is checked on each access. An
             * event logged right after sign-in therefore carries the member id, not the guest id.
             */
            AppPreferences.getPrefModel().memberid.toString()
        else
            AppUtils.getGuestId().toString()

    /**
     * Only this method is a Java static; Java callers reach the other methods through
     * CartAnalytics.INSTANCE.
     */
    @JvmStatic
    fun addToCart(
        context: Context?, eventName: String?,
        productId: String, qty: String, cartId: String, isBuyNow: Boolean
    ) {
        val map = HashMap<String, String?>()
        // Product_Id is sent only for buy-now adds. A plain add with qty "2" sends just Qty,
        // Cart_Id and Customer_id.
        if (isBuyNow) map["Product_Id"] = productId
        map["Qty"] = qty
        map["Cart_Id"] = cartId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackTempId(context: Context?, eventName: String?, tempId: String) {
        val map = HashMap<String, String?>()
        map["Temp_id"] = tempId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackProductInCart(context: Context?, eventName: String?, productId: String, cartId: String) {
        val map = HashMap<String, String?>()
        map["Product_Id"] = productId
        map["Cart_Id"] = cartId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackAddress(context: Context?, eventName: String?, address: String?, cartId: String?) {
        val map = HashMap<String, String?>()
        // address and cartId may be null and are put into the map as null values, unlike
        // trackCoupon, which leaves such ids out.
        map["Address"] = address
        map["Cart_Id"] = cartId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackCoupon(context: Context?, eventName: String?, couponId: String?, cartId: String?) {
        val map = HashMap<String, String?>()
        // Null or empty ids are left out rather than sent blank. couponId "" with cartId "42"
        // yields only Cart_Id and Customer_id.
        if (!couponId.isNullOrEmpty()) map["Coupon_id"] = couponId
        if (!cartId.isNullOrEmpty()) map["Cart_Id"] = cartId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackFreeProductCheck(
        context: Context?, eventName: String?,
        productId: String, cartId: String, freeProdCheck: String
    ) {
        val map = HashMap<String, String?>()
        map["Product_Id"] = productId
        map["Cart_Id"] = cartId
        map["Free_Product_Check"] = freeProdCheck
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackTimeSelection(context: Context?, eventName: String?, time: String, cartId: String) {
        val map = HashMap<String, String?>()
        map["Time_Selection"] = time
        map["Cart_Id"] = cartId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackCartOpened(context: Context?, eventName: String?, cartId: String) {
        val map = HashMap<String, String?>()
        map["Cart_Id"] = cartId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }

    fun trackCartUpdated(context: Context?, eventName: String?, cartId: String) {
        val map = HashMap<String, String?>()
        map["Cart_Id"] = cartId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }
}
