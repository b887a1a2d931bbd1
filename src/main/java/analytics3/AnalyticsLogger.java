/*
 * Sends analytics events to Firebase through a single enum instance. logEvent fills a Bundle with
 * the shared fields from addCommonParams, then copies in the caller's map: values that parse to a
 * non-negative int go in as ints, and all others go in as strings. It logs the event and then sets
 * collection and the session timeout. logScreenView is a static path that sends only a screen
 * view. The one piece of shared state is the firebaseAnalytics field, which each logEvent call
 * replaces.
 */
package analytics3;

import app.util2.AppUtils;
import app.util2.Logger2;
import app2.MainApplication;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.location.LocationService;
import com.telterio.order.core.util.others.AppConstant;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public enum AnalyticsLogger {
    INSTANCE;

    /**
     * Set from the Context passed to each logEvent call; the static logScreenView gets its own
     * instance instead of using this field.
     */
    private FirebaseAnalytics firebaseAnalytics;

    private boolean isDigitsOnly(String str) {
        return str.matches("[0-9]+");
    }


    /**
     * Parses only a non-empty, all-digit string that fits in an int. Empty, signed, fractional or
     * overflowing input such as "3000000000" gives -1, and overflow is logged first. A digits-only
     * string can never parse to -1, so -1 cleanly means "not an int".
     */
    private int parseIntOrDefault(String value) {
        try {
            if (!value.equals("") && isDigitsOnly(value)) {
                return Integer.parseInt(value);
            } else {
                return -1;
            }
        } catch (NumberFormatException nfe) {
            Logger2.log(AnalyticsLogger.class.getSimpleName(), nfe.getMessage());
            return -1;
        }
    }

    /**
     * Formats the current time with the given pattern in the English locale, so month names do not
     * follow the device language.
     */
    public static String formatDate(String format) {
        DateFormat df = new SimpleDateFormat(format, Locale.ENGLISH);
        return df.format(Calendar.getInstance().getTime());
    }

    /**
     * A logged-in user is identified by the stored member id, and anyone else by the guest token.
     */
    private static String getCustomerId() {
        if (AppUtils.isLoggedIn()) {
            return String.valueOf(AppPreferences.INSTANCE.getPrefModel().memberid);
        } else {
            return String.valueOf(AppUtils.getGuestToken());
        }
    }

    public static void logScreenView(String screenName, String screenClass) {

        // Uses the application context from MainApplication, so it can be called from a static
        // context.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.getMainAppContext());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Writes the same thirteen identity, locale, device and version keys into every logEvent
     * bundle. The caller's entries are copied afterwards, so a map key equal to one of these
     * replaces it.
     */
    private void addCommonParams(Bundle bundle) {
        bundle.putString("Customer_id", getCustomerId());
        bundle.putString(AppConstant.CUSTOMER_TIER_KEY, AppPreferences.INSTANCE.getStringOrEmpty(AppConstant.CUSTOMER_TIER_KEY));
        bundle.putString(AppConstant.USER_LANGUAGE_KEY, AppUtils.getLocaleCode());
        bundle.putString(AppConstant.USER_COUNTRY_KEY, LocationService.getCurrentCountry());
        bundle.putString(AppConstant.OS_KEY, "Android");
        bundle.putString(AppConstant.LOCATION_KEY, LocationService.getCurrentLocationName());
        bundle.putString(AppConstant.APP_VERSION_KEY, AppUtils.getAppVersionName(MainApplication.getMainAppContext()));
        bundle.putString(AppConstant.OS_VERSION_KEY, String.valueOf(Build.VERSION.RELEASE));
        // The pattern gives day, short English month, four-digit year, 24-hour time and the time
        // zone name.
        bundle.putString(AppConstant.EVENT_TIMESTAMP_KEY, AnalyticsLogger.formatDate("dd-MMM-yyyy HH:mm:ss zzz"));
        bundle.putString(AppConstant.DEVICE_ID_KEY, AppUtils.getDeviceId());
        bundle.putString(AppConstant.DEVICE_MODEL_KEY, String.valueOf(Build.MODEL));
        bundle.putString(AppConstant.CUSTOMER_GENDER_KEY, AppPreferences.INSTANCE.getStringOrEmpty(AppConstant.CUSTOMER_GENDER_KEY));
        bundle.putString(AppConstant.CLIENT_ID_KEY, AppUtil.INSTANCE.getInstanceId());
    }

    /**
     * Matches an optional minus sign, digits and an optional fraction, so "-2.5" and "10" pass but
     * ".5" and "1e3" do not. A null str throws inside the try and yields false after logging.
     */
    public boolean isDecimal(String str) {
        boolean flag = false;
        try {
            flag = str.matches("-?\\d+(\\.\\d+)?");
        } catch (Exception e) {
            Logger2.log(AnalyticsLogger.class.getSimpleName(), e.getMessage());
        }
        return flag;
    }
    /**
     * Any exception, including one from a null map, is logged and swallowed, so a failure drops
     * the event without telling the caller.
     */
    public void logEvent(Context context, String eventName, Map<String, String> map) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);

            Bundle bundle = new Bundle();

            addCommonParams(bundle);

            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Each entry is also printed at error log level under the tag EventDetails.
                Log.e("EventDetails", entry.getKey() + " ====" + entry.getValue());

                // whole non-negative numbers go in as ints, everything else as strings
                if( isDecimal(entry.getValue())){
                    // For "42" this gives 42, stored as an int. For "-3" or "2.5", isDecimal
                    // passes but the parse gives -1, so the raw string is stored.
                    int val = parseIntOrDefault(entry.getValue());
                    if(val != -1)
                        bundle.putInt (entry.getKey(), val);
                    else
                        bundle.putString(entry.getKey(), entry.getValue());
                }
                else{
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }

            firebaseAnalytics.logEvent(eventName, bundle);
            // Both settings are applied after the event, on every call. The timeout is 30 × 60 ×
            // 1000 = 1,800,000 ms.
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setSessionTimeoutDuration(30L * 60L * 1000L);
        } catch (Exception e) {
            Logger2.log(AnalyticsLogger.class.getSimpleName(), e.getMessage());
        }
    }


}
