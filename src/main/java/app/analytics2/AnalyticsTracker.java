/*
 * Sends analytics events to Firebase Analytics through a single enum instance. logEvent turns a
 * map of custom attributes into a Bundle, then adds a fixed set of device, app and customer fields
 * and the screen name and class before logging the event. Values that look numeric and convert to
 * a nonzero int are stored as ints, and everything else as strings. Any exception along the way is
 * logged and reported to Crashlytics instead of being thrown to the caller.
 */
package app.analytics2;

import app.util2.AppUtils;
import app.util2.Logger2;
import app.util2.NumberConverter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.location.LocationService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app2.MainApplication;

public enum AnalyticsTracker {

    INSTANCE;
    /**
     * Set again from the caller's context on every logEvent call; no other method here reads it.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Formats the current time with the given SimpleDateFormat pattern in the English locale, so
     * month names such as "Mar" don't change with the device language. An invalid pattern throws
     * IllegalArgumentException.
     */
    public static String formatTimestamp(String inputFormat) {
        String timeStamp = new SimpleDateFormat(inputFormat, Locale.ENGLISH).format(Calendar.getInstance().getTime());
        return timeStamp;
    }

    /**
     * logEvent calls this after the custom attributes are added, so an attribute with the same
     * key, such as OS or client_id, is overwritten by these values.
     */
    private void addCommonParams(Bundle bundle) {
        bundle.putString("OS", "Android");
        bundle.putString("Location", LocationService.getCurrentLocationName());
        bundle.putString("App_Version", AppUtils.getAppVersion(MainApplication.getMainAppContext()));
        bundle.putString("OS_Version", String.valueOf(Build.VERSION.RELEASE));
        bundle.putString("Date_And_Time_Of_Event", formatTimestamp("dd-MMM-yyyy HH:mm:ss zzz"));
        bundle.putString("Device_ID", AppUtils.getDeviceId());
        bundle.putString("Device_Model", String.valueOf(Build.MODEL));
        bundle.putString("Customer_Gender", AppPreferences.INSTANCE.getStringOrEmpty("Customer_Gender"));
        bundle.putString("client_id", AppUtil.INSTANCE.getClientId());
    }


    public boolean isNumeric(String strNum) {
        boolean isNum = false;
        try {
            // Matches an optional minus sign, digits, and an optional fractional part: "-12" and
            // "3.5" match, but "3." and "+4" don't. A null string throws here, is caught, and
            // returns false.
            isNum = strNum.matches("-?\\d+(\\.\\d+)?");
        } catch (Exception e) {
            Logger2.error(AnalyticsTracker.class.getSimpleName(), e.getMessage());
        }
        return isNum;
    }

    public void logEvent(Context context, String screen_name, String eventName, String param, String val, Map<String, String> mapProAttributes, String screen_class) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();

            for (Map.Entry<String, String> mapValue : mapProAttributes.entrySet()) {
                if (isNumeric(mapValue.getValue())) {
                    // numeric values that convert to zero are sent as strings
                    int value = NumberConverter.INSTANCE.parseInt(mapValue.getValue());
                    if (value != 0) {
                        bundle.putInt(mapValue.getKey(), value);
                    } else {
                        bundle.putString(mapValue.getKey(), mapValue.getValue());
                    }
                } else {
                    bundle.putString(mapValue.getKey(), mapValue.getValue());
                }
            }

            firebaseAnalytics.setUserProperty(param, val);

            addCommonParams(bundle);
            // Screen name and class are put last, so they replace any same-named custom attribute
            // or common field.
            bundle.putString("screen_name", screen_name);
            bundle.putString("screen_class", screen_class);


            firebaseAnalytics.logEvent(eventName, bundle);

            // Collection is enabled and the session timeout is set to 1,800,000 ms (30 minutes)
            // after the event is logged, on every call.
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setSessionTimeoutDuration(1800000L);
        } catch (Exception e) {
            Logger2.error(AnalyticsTracker.class.getSimpleName(), e.getMessage());
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
