package app.util;

import app.injection4.ApiConfig;
import app.util2.CryptoUtils;
import app.util2.Logger2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.telterio.core.utils.apppref.AppPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    private AppUtils() {
    }

    /**
     * Returns the "description" of the first entry in "errorDetails", or its "TxnId" when the
     * description is missing or empty. Any parse failure, a missing array or an empty array keeps
     * defaultText.
     */
    public static String parseErrorDescription(String defaultText, String body) {
        try {
            JSONArray jsonArray = new JSONObject(body).getJSONArray("errorDetails");
            JSONObject jsonObject = (JSONObject) jsonArray.opt(0);
            // An empty description picks the "TxnId" key instead; when that is empty too,
            // defaultText is kept.
            String found = jsonObject.optString(jsonObject.optString("description").isEmpty() ? "TxnId" : "description");
            if (!found.isEmpty()) defaultText = found;
        } catch (Exception e) {}
        return defaultText;
    }

    /**
     * Builds "<tokenType> <accessToken>" from the stored PREF_OBJECT JSON. When not logged in the
     * token type is "", which leaves a leading space before the token.
     */
    public static String getAuthorizationHeader() {
        try {
            if (AppPreferences.INSTANCE.getPrefs() != null) {
                // A missing accessToken key throws JSONException and ends in "", and a non-string
                // value would throw ClassCastException, which is not caught here.
                return getTokenType() + " " + (String) new JSONObject(AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", "")).get("accessToken");
            } else {
                return "";
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * This method returns guest token
     *
     * @return string
     */
    public static String getGuestToken() {
        return AppPreferences.INSTANCE.getStringOrEmpty("guestToken");
    }

    /**
     * This method returns customer city
     *
     * @return string
     */
    public static String getCity() {
        return AppPreferences.INSTANCE.getStringOrEmpty("city");
    }

    /**
     * This method returns customer country
     *
     * @return string
     */
    public static String getCountry() {
        return AppPreferences.INSTANCE.getStringOrEmpty("country");
    }

    /**
     * Hashes the device id, so callers get the same value for the same device without handling the
     * raw id.
     */
    public static String getHashedDeviceId() {
        return CryptoUtils.hash(app.util2.AppUtils.getDeviceId());
    }


    /**
     * This method return the guest token present in SharedPreferences
     *
     * @return
     */
    public static String getGuestAccessToken() {
        // Reads the same "guestToken" key as getGuestToken, so both always return the same value.
        return AppPreferences.INSTANCE.getStringOrEmpty("guestToken");
    }

    /**
     * Returns device language in uppercase, EN unless it is Arabic
     *
     * @return Device language
     */
    public static String getDeviceLanguage() {
        // Only the first locale in the system list is checked, not the app's own locale.
        String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        // Any language other than Arabic falls back to "en", so the result is always "AR" or "EN".
        if (!language.equalsIgnoreCase("ar")) {
            language = "en";
        }

        return language.toUpperCase();
    }

    /**
     * This is just a static method to check type of token
     *
     * @return string
     */
    @NotNull
    public static String getTokenType() {
        try {
            // A token type is returned only when isLoggedIn() is true; a stored tokenType for a
            // logged-out user is ignored.
            if (isLoggedIn() && AppPreferences.INSTANCE.getPrefs() != null) {
                JSONObject jsonObject = new JSONObject(AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", ""));
                return (String) jsonObject.get("tokenType");
            } else {
                return "";
            }

        } catch (JSONException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
        }
        return "";
    }


    /**
     * double to string with two decimal points
     */
    public static String formatTwoDecimals(double number) {
        // Locale.ENGLISH keeps '.' as the separator and Latin digits, e.g. 2.5 becomes "2.50" even
        // on an Arabic device.
        return String.format(Locale.ENGLISH, "%.2f", number);
    }

    /**
     * double to string with one decimal points
     */
    public static String formatOneDecimal(double number) {
        return String.format(Locale.ENGLISH, "%.1f", number);
    }

    /**
     * This is just a static method to check city
     *
     * @return string
     */
    public static String getDisplayCity() {
        // A single space, not "", is returned for a logged-in user with location off, so the city
        // slot is not collapsed.
        if (isLoggedIn() && !isLocationEnabled(ApiConfig.Companion.getContext())) {
            return " ";
        } else {
            return AppUtils.getCity();
        }
    }

    /**
     * This is just a static method to check country
     *
     * @return string
     */
    public static String getDisplayCountry() {
        // With location off, a logged-in user sees the country stored with the mobile number
        // instead of the location country.
        if (isLoggedIn() && !isLocationEnabled(ApiConfig.Companion.getContext())) {
            return AppPreferences.INSTANCE.getStringOrEmpty("MOBILE_COUNTRY_NAME");
        } else {
            return AppUtils.getCountry();
        }
    }

    /**
     * This method returns current application version name
     *
     * @return version name of the application
     */
    public static String getAppVersionName(Context mContext) {
        String versionName = "";
        try {
            // versionName may be null, so callers can get null as well as "".
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log(AppUtils.class.getSimpleName(), e.toString());
        }
        return versionName;
    }


    /**
     * This method hides keyboard
     *
     * @param mContext
     */
    public static void hideKeyboard(Context mContext) {
        // Only an AppCompatActivity works here; any other Context fails the casts below with
        // ClassCastException.
        if (mContext == null) {
            return;
        }
        // Check if no view has focus:
        View view = ((AppCompatActivity) mContext).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // No view has focus, so the keyboard is hidden through a fresh unattached View and
            // then through the window's decor view.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = new View(mContext);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(((AppCompatActivity) mContext).getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * This method return true if gps is enabled
     *
     * @param context
     * @return boolean
     */
    private static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * This method returns true if location is enabled
     *
     * @param context
     * @return
     */
    public static boolean isLocationEnabled(Context context) {
        // GPS off returns false at once; the location mode is only consulted when GPS is on.
        if (!isGpsEnabled(context)) {
            return isGpsEnabled(context);
        }

        boolean locationEnabled = false;
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            // If LOCATION_MODE cannot be read, locationEnabled stays false.
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            locationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
        }
        return locationEnabled;

    }


    /**
     * This is just a static method to indicate whether user has logged in
     *
     * @return Boolean
     */
    public static Boolean isLoggedIn() {
        // Any JSON failure, including an empty or absent PREF_OBJECT, counts as logged out.
        try {
            if (AppPreferences.INSTANCE.getPrefs() != null) {
                JSONObject jsonObject = new JSONObject(AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", ""));
                // A missing "isLogin" key throws JSONException and yields false; a non-boolean
                // value throws ClassCastException, which is not caught.
                return (Boolean) jsonObject.get("isLogin");
            } else {
                return false;
            }
        } catch (JSONException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
            return false;
        }

    }

    public static void logScreenView(String title, String parentClass) {
        // Screen name and class are sent as a SCREEN_VIEW event so analytics can attribute the
        // screen.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ApiConfig.getAppContext());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, title);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, parentClass);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * roundToPlaces round double to places decimal digit
     *
     * @param value  double value to round
     * @param places number of digit after decimal point
     * @return double rounded value
     */
    public static double roundToPlaces(double value, int places) {
        // Negative places are rejected because 10^places would not be a whole factor.
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        // Example: value 2.345, places 2 gives factor 100, 234.5 rounds to 235, result 2.35.
        // Binary doubles may land just below .5, and large values times factor can overflow the
        // long.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    public static void showSnackbarMessage(View view, String msg) {
        SnackbarUtils.showSnackbar(view, msg);
    }
}
