/*
 * Builds a fresh attribute map for each user interaction and passes it to
 * AnalyticsTracker.INSTANCE.logEvent, together with the caller's screen name, event name and event
 * value. Each public method first adds its own optional, caller-supplied attributes. It then adds
 * user_id, user_type and tier every time. Identity and tier are read from AppPreferences on each
 * call, so events logged after login carry the member id. The enum keeps no data between calls.
 */
package app.analytics2

import android.content.Context
import com.telterio.core.utils.apppref.AppPreferences
import helper.StringUtils
import app.util2.AppUtils

/**
 * The single constant makes this a singleton, and callers reach every method through
 * EngagementEvents.INSTANCE.
 */
enum class EngagementEvents {
    INSTANCE;

    /**
     * Used only for the tier lookup, while userId and userType call AppPreferences directly.
     */
    private val appPrefs = AppPreferences

    /**
     * Logged-in users are identified by their stored member id, guests by AppUtils.getGuestId(); the
     * value is read on every call, so it follows login state.
     */
    private fun userId(): String =
        if (AppPreferences.getPrefModel().isLogin) AppPreferences.getPrefModel().memberid.toString() else AppUtils.getGuestId().toString()

    /**
     * Checks the same isLogin flag as userId, so "Registered" goes with a member id and "Guest"
     * with a guest id.
     */
    private fun userType(): String =
        if (AppPreferences.getPrefModel().isLogin) "Registered" else "Guest"

    fun trackBottomNavigation(context: Context, screenName: String?, eventName: String?, eventValue: String?, bottomNavigationType: String?) {
        val map = HashMap<String, String>()
        // Optional attributes are added only when StringUtils.isNotEmpty accepts them, so the key
        // is left out of the map rather than sent blank.
        if (StringUtils.isNotEmpty(bottomNavigationType)) {
            map["bottom_navigation_type"] = bottomNavigationType ?: ""
        }
        // The identity keys differ from every optional key, so writing them after the optional
        // attributes never overwrites a caller value.
        map["user_id"] = userId()
        map["user_type"] = userType()

        // The tier is read from the "Customer_Tier" preference on every call, and whatever
        // getString returns is sent unchanged.
        map["tier"] = appPrefs.getString("Customer_Tier")

        // The two null arguments are passed the same way by every method in this enum.
        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    /**
     * Each banner field is checked on its own; for example, a name with a null description and
     * destination gives a map with only banner_name plus the common keys.
     */
    fun trackBannerClick(
        context: Context,
        screenName: String?,
        eventName: String?,
        eventValue: String?,
        bannerName: String?,
        bannerDescription: String?,
        bannerDestinationScreen: String?
    ) {
        val map = HashMap<String, String>()
        if (StringUtils.isNotEmpty(bannerName)) {
            map["banner_name"] = bannerName ?: ""
        }
        if (StringUtils.isNotEmpty(bannerDescription)) {
            map["banner_description"] = bannerDescription ?: ""
        }
        if (StringUtils.isNotEmpty(bannerDestinationScreen)) {
            map["banner_destination_screen"] = bannerDestinationScreen ?: ""
        }
        map["user_id"] = userId()
        map["user_type"] = userType()

        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    /**
     * Builds the same map as trackChannelView, so only eventName tells a tap apart from a view.
     */
    fun trackChannelTap(context: Context, screenName: String?, eventName: String?, eventValue: String?, channelType: String?) {
        val map = HashMap<String, String>()
        if (StringUtils.isNotEmpty(channelType)) {
            map["channel_type"] = channelType ?: ""
        }
        map["user_id"] = userId()
        map["user_type"] = userType()

        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    fun trackChannelView(context: Context, screenName: String?, eventName: String?, eventValue: String?, channelType: String?) {
        val map = HashMap<String, String>()
        if (StringUtils.isNotEmpty(channelType)) {
            map["channel_type"] = channelType ?: ""
        }
        map["user_id"] = userId()
        map["user_type"] = userType()

        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    /**
     * Builds the same map as trackCouponView, so the event name is the only difference.
     */
    fun trackCouponClick(context: Context, screenName: String?, eventName: String?, eventValue: String?, couponId: String?, couponName: String?) {
        val map = HashMap<String, String>()
        if (StringUtils.isNotEmpty(couponId)) {
            map["coupon_id"] = couponId ?: ""
        }
        if (StringUtils.isNotEmpty(couponName)) {
            map["coupon_name"] = couponName ?: ""
        }
        map["user_id"] = userId()
        map["user_type"] = userType()

        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    /**
     * Sends only the common attributes, just as trackSessionEvent does.
     */
    fun trackUserEvent(context: Context, screenName: String?, eventName: String?, eventValue: String?) {
        val map = HashMap<String, String>()
        map["user_id"] = userId()
        map["user_type"] = userType()

        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    fun trackCouponView(context: Context, screenName: String?, eventName: String?, eventValue: String?, couponId: String?, couponName: String?) {
        val map = HashMap<String, String>()
        if (StringUtils.isNotEmpty(couponId)) {
            map["coupon_id"] = couponId ?: ""
        }
        if (StringUtils.isNotEmpty(couponName)) {
            map["coupon_name"] = couponName ?: ""
        }
        map["user_id"] = userId()
        map["user_type"] = userType()

        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    fun trackSessionEvent(context: Context, screenName: String?, eventName: String?, eventValue: String?) {
        val map = HashMap<String, String>()
        map["user_id"] = userId()
        map["user_type"] = userType()

        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    /**
     * The store id and store name are each added only when non-empty, so either one can be missing
     * from the event.
     */
    fun trackStoreSelect(context: Context, screenName: String?, eventName: String?, eventValue: String?, storeId: String?, storeName: String?) {
        val map = HashMap<String, String>()
        if (StringUtils.isNotEmpty(storeId)) {
            map["store_id"] = storeId ?: ""
        }
        if (StringUtils.isNotEmpty(storeName)) {
            map["store_name"] = storeName ?: ""
        }
        map["user_id"] = userId()
        map["user_type"] = userType()

        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }
}
