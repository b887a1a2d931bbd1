/*
 * Logs store, store-detail and coupon events through AnalyticsTracker. Each method builds a new
 * map with user_id (member id when logged in, else guest id), user_type ("Registered" or "Guest")
 * and tier from the "Customer_Tier" preference. It then adds the store fields and passes action,
 * category and label through unchanged. Identity is worked out again on every call, so logging in
 * between two events changes what they report.
 */
package app.analytics2

import android.content.Context
import com.telterio.core.utils.apppref.AppPreferences
import helper.StringUtils
import app.util2.AppUtils

enum class StoreAnalytics {
    INSTANCE;

    private val preferences = AppPreferences

    private fun userId(): String =
        if (AppUtils.isLoggedIn()) preferences.getPrefModel().memberid.toString()
        else AppUtils.getGuestId().toString()

    private fun userType(): String =
        if (AppUtils.isLoggedIn()) "Registered" else "Guest"

    fun trackStoreChannel(
        pContext: Context,
        category: String?,
        action: String?,
        label: String?,
        channelType: String?,
        storeName: String?
    ) {
        val params = hashMapOf<String, String>()

        // channel_type is written again below with orEmpty(), so the key is always present; a null
        // channelType sends "" rather than leaving the key out.
        if (StringUtils.isNotEmpty(channelType)) {
            params["channel_type"] = channelType.orEmpty()
        }
        params["user_id"] = userId()
        params["user_type"] = userType()
        params["tier"] = preferences.getString("Customer_Tier")
        params["store_name"] = storeName.orEmpty()
        params["channel_type"] = channelType.orEmpty()

        AnalyticsTracker.INSTANCE.logEvent(
            pContext,
            action,
            category,
            null,
            null,
            params,
            label
        )
    }

    /**
     * Produces the same keys as trackCouponChannel: user fields, tier, store_name, channel_type
     * and coupon_code, with each null string sent as "".
     */
    fun trackCoupon(
        pContext: Context,
        category: String?,
        action: String?,
        label: String?,
        channelType: String?,
        storeName: String?,
        couponCode: String?
    ) {
        val params = hashMapOf<String, String>()
        if (StringUtils.isNotEmpty(channelType)) {
            params["channel_type"] = channelType.orEmpty()
        }

        params["user_id"] = userId()
        params["user_type"] = userType()
        params["tier"] = preferences.getString("Customer_Tier")
        params["store_name"] = storeName.orEmpty()
        params["channel_type"] = channelType.orEmpty()
        params["coupon_code"] = couponCode.orEmpty()

        AnalyticsTracker.INSTANCE.logEvent(
            pContext,
            action,
            category,
            null,
            null,
            params,
            label
        )
    }

    /**
     * Adds store_id next to store_name; as in trackStoreChannel, channel_type always ends up
     * present because it is written again after the conditional put.
     */
    fun trackStoreDetail(
        pContext: Context,
        category: String?,
        action: String?,
        label: String?,
        channelType: String?,
        storeName: String?,
        storeId: String?
    ) {
        val params = hashMapOf<String, String>()
        if (StringUtils.isNotEmpty(channelType)) {
            params["channel_type"] = channelType.orEmpty()
        }

        params["user_id"] = userId()
        params["user_type"] = userType()
        params["tier"] = preferences.getString("Customer_Tier")
        params["store_name"] = storeName.orEmpty()
        params["store_id"] = storeId.orEmpty()
        params["channel_type"] = channelType.orEmpty()

        AnalyticsTracker.INSTANCE.logEvent(
            pContext,
            action,
            category,
            null,
            null,
            params,
            label
        )
    }

    fun trackStoreIdEvent(
        pContext: Context,
        category: String?,
        action: String?,
        label: String?,
        channelType: String?,
        storeName: String?,
        storeId: String?
    ) {
        val params = hashMapOf<String, String>()
        // Unlike the other store events, only this check writes channel_type here, so a null or
        // empty channelType drops the key entirely; for example, channelType = "" gives a map
        // without channel_type.
        if (StringUtils.isNotEmpty(channelType)) {
            params["channel_type"] = channelType.orEmpty()
        }

        params["user_id"] = userId()
        params["user_type"] = userType()
        params["tier"] = preferences.getString("Customer_Tier")
        params["store_name"] = storeName.orEmpty()
        // store_id and store_name fall back to "" when null, so both keys are always sent.
        params["store_id"] = storeId.orEmpty()

        AnalyticsTracker.INSTANCE.logEvent(
            pContext,
            action,
            category,
            null,
            null,
            params,
            label
        )
    }

    /**
     * Builds exactly the same keys as trackCoupon, with coupon_code set to "" when couponCode is
     * null.
     */
    fun trackCouponChannel(
        pContext: Context,
        category: String?,
        action: String?,
        label: String?,
        channelType: String?,
        storeName: String?,
        couponCode: String?
    ) {
        val params = hashMapOf<String, String>()
        if (StringUtils.isNotEmpty(channelType)) {
            params["channel_type"] = channelType.orEmpty()
        }

        params["user_id"] = userId()
        params["user_type"] = userType()
        params["tier"] = preferences.getString("Customer_Tier")
        params["store_name"] = storeName.orEmpty()
        params["channel_type"] = channelType.orEmpty()
        params["coupon_code"] = couponCode.orEmpty()

        AnalyticsTracker.INSTANCE.logEvent(
            pContext,
            action,
            category,
            null,
            null,
            params,
            label
        )
    }
}
