/*
 * Groups stateless static helpers for text formatting, zero checks, pixel conversion, percentages
 * and a few Android system services, and the private constructor stops instantiation. dpToPx only
 * resolves a Context's resources and hands off to dpToPxFromResources. getCountryCode is the only
 * method that reads stored state, from the app's default shared preferences.
 */
package app.util2;

import app2.MainApplication;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtil2 {
    private AppUtil2() {
    }

    /**
     * Capitalises each run of ASCII letters and lowercases the rest, leaving other characters in
     * place, so "hELLO wORLD-x1y" becomes "Hello World-X1Y"; digits and punctuation start a new
     * word.
     */
    public static String toTitleCase(String s) {
        StringBuffer message = new StringBuffer();
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(s);
        while (matcher.find()) {
            matcher.appendReplacement(message, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        return matcher.appendTail(message).toString();
    }

    public static boolean isZeroValue(String value) {
        // Only the exact texts "0", "0.0" and "0.00" count as zero, so "0.000" or "00" return
        // false; a null value throws.
        return value.equalsIgnoreCase("0") || value.equalsIgnoreCase("0.0") || value.equalsIgnoreCase("0.00");
    }

    public static String appendComma(String val) {
        String result = "";
        if (!TextUtils.isEmpty(val)) {
            result = val + ", ";
        }
        return result;
    }

    public static void cancelNotifications(Context context) {
        try {
            NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nMgr.cancelAll();
        } catch (Exception e) {
            Logger2.log(AppUtil2.class.getSimpleName(), e.getMessage());
        }
    }

    public static int dpToPx(float dp, Context context) {
        return dpToPxFromResources(dp, context.getResources());
    }

    public static int dpToPxFromResources(float dp, Resources resources) {
        // Scales by display density and the cast truncates, so 3dp at density 1.5 gives 4.5 and
        // returns 4.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) px;
    }

    public static String formatNumber(Double val) {
        String result = "0.00";
        if (val != null) {
            // val minus its floor is zero only for whole numbers, so 3.0 prints "3" and 3.5 prints
            // "3.5"; a null value prints "0.00".
            double whole = (val) - Math.floor(val);
            if (whole == 0) {
                result = String.valueOf(val.intValue());
            } else {
                result = val.toString();
            }
        }
        return result;
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage().toUpperCase();
    }

    public static String getCountryCode() {
        // Reads COUNTRY_NAME_CODE through the global application context, returning an empty
        // string when the key was never stored.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.globals.getContext());
        return prefs.getString("COUNTRY_NAME_CODE", "");
    }

    public static boolean containsArabic(String aString) {
        //range of arabic( unicode characters https://unicode-table.com/en/blocks/arabic/ )
        char leftLimitChar = '\u0600'; //1536
        char rightLimitChar = '\u06E0'; //1760

        // Steps by code point, so a surrogate pair advances two chars and is compared as one value
        // against the inclusive range 0x0600 to 0x06E0.
        for (int offset = 0; offset < aString.length(); ) {
            int codepoint = aString.codePointAt(offset);

            if (codepoint >= leftLimitChar && codepoint <= rightLimitChar) {
                return true;
            }

            offset += Character.charCount(codepoint);
        }

        return false;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static float percentage(float progress, float whole) {
        // Float division, so 25 of 200 gives 12.5; a zero whole gives Infinity, or NaN when
        // progress is also zero.
        return ((progress / whole) * 100);
    }

    public static String removeTrailingComma(String color) {
        try {
            // Checks the second-to-last character, so "red, blue, " becomes "red, blue "; any
            // other input, including strings shorter than two characters whose charAt throws,
            // returns an empty string.
            String comma = String.valueOf(color.charAt(color.length() - 2));
            if (comma.equalsIgnoreCase(",")) {
                StringBuilder builder = new StringBuilder(color);
                builder.deleteCharAt(color.length() - 2);
                return builder.toString();
            }
        } catch (Exception e) {

        }
        return "";
    }
}
