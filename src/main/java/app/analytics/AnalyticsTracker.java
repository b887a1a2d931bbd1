/*
 * Sends one analytics event through EventLogger, named by the caller, whose properties carry the
 * mobile number, customer id and pass-entry response under fixed keys.
 */
package app.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {

    public static void trackEnterPass(Context context, String name, String mobile, String customerId, String response) {
        Map<String, String> analyticprops = new HashMap<>();
        analyticprops.put("Mobilenumber", mobile);
        analyticprops.put("Customer_id", customerId);
        analyticprops.put("EnterPassResponse", response);
        app.analytics3.EventLogger.INSTANCE.logEvent(context, name, analyticprops);
    }
}
