/*
 * Builds string-keyed attribute maps for order and cart events and passes each one to
 * AnalyticsEventLogger.INSTANCE.logEvent under the caller's event name. Every map carries a
 * Customer_id and a Cart_Id. Order results also add an Order_Id and either a Success marker or a
 * Failure marker with the message.
 */
package analytics2;

import android.content.Context;

import app.analytics4.AnalyticsEventLogger;

import app.util.AppUtils;

import com.telterio.core.utils.apppref.AppPreferences;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {

    /**
     * The id is looked up again on every event, so logging in or out between two calls changes the
     * id sent: the member id from preferences, otherwise the guest access token.
     */
    private static String customerId() {
        if (AppUtils.isLoggedIn()) {
            return String.valueOf(AppPreferences.INSTANCE.getPrefModel().memberid);
        } else {
            return String.valueOf(AppUtils.getGuestAccessToken());
        }
    }

    public static void trackOrderResult(Context context, String eventName, String message, String result,
                                        String cartId, String orderId) {
        Map<String, String> map = new HashMap<>();
        // The comparison ignores case, so "success" or "SUCCESS" also counts as success. Any other
        // value takes the failure branch and records the message. A null result throws
        // NullPointerException here, before anything is logged.
        if (result.equalsIgnoreCase("Success"))
            map.put("Success", "Success");
        else {
            map.put("Failure", "Failure");
            map.put("Message", message);
        }
        map.put("Cart_Id", cartId);
        map.put("Order_Id", orderId);
        map.put("Customer_id", customerId());
        AnalyticsEventLogger.INSTANCE.logEvent(context, eventName, map);
    }

    public static void trackCartValue(Context context, String eventName, String result, String cartId) {
        Map<String, String> map = new HashMap<>();
        map.put("Value", result);
        map.put("Customer_id", customerId());
        map.put("Cart_Id", cartId);
        AnalyticsEventLogger.INSTANCE.logEvent(context, eventName, map);
    }

    public static void trackCartAmount(Context context, String eventName, String result, String cartId) {
        Map<String, String> map = new HashMap<>();
        map.put("Value", result);
        map.put("Customer_id", customerId());
        map.put("Cart_Id", cartId);
        AnalyticsEventLogger.INSTANCE.logEvent(context, eventName, map);
    }

    public static void trackCart(Context context, String eventName, String cartId) {
        Map<String, String> map = new HashMap<>();
        map.put("Customer_id", customerId());
        map.put("Cart_Id", cartId);
        AnalyticsEventLogger.INSTANCE.logEvent(context, eventName, map);
    }

}
