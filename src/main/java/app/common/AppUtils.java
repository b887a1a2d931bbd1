package app.common;

import app.injection.aboutus.AppContextHolder;
import app.util2.CryptoUtils;
import app.util2.Logger2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.location.LocationService;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for application-wide helper methods related to Auth, Location, Preferences, and System Settings.
 * All methods are static.
 */
public class AppUtils {

    private AppUtils() {
    }

    // --- Error Handling ---

    /**
     * Parses the error description from an error body holding an "errorDetails" array.
     *
     * @param errMessage The fallback error message.
     * @param error      The error body string in JSON format.
     * @return The extracted error description or the fallback message.
     */
    public static String parseErrorDescription(String errMessage, String error) {
        try {
            JSONObject obj;
            // Any malformed or null body, or a missing "errorDetails" key, lands in the catch and
            // returns errMessage unchanged.
            JSONObject jObjError = new JSONObject(error);
            JSONArray array = jObjError.getJSONArray("errorDetails");
            // opt(0) yields null on an empty array; the resulting exception is caught below
            obj = (JSONObject) array.opt(0);

            // Throws NullPointerException when the array is empty or its first entry is not an
            // object; the catch keeps the fallback message then.
            if (obj.optString("description").isEmpty()) {
                // An empty description falls back to "TxnId"; when that is empty too, the
                // fallback message is kept.
                if (!obj.optString("TxnId").isEmpty()) {
                    errMessage = obj.optString("TxnId");
                }
            } else {
                errMessage = obj.optString("description");
            }
        } catch (Exception e) {
            // Ignore parsing errors, return fallback message
        }
        return errMessage;
    }

    // --- Authentication Helpers ---

    /**
     * Constructs the full Authorization header string (token type followed by the access token).
     */
    public static String getAuthHeader() {
        try {
            String tkn = "";
            if (AppPreferences.INSTANCE.getPrefs() != null) {
                String tokenType = getTokenType();
                // A missing "PREF_OBJECT" yields "", which JSONObject rejects, so the method
                // returns "" before building a header.
                JSONObject jObjError = new JSONObject(AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", ""));
                // When logged out getTokenType returns "", giving a header that starts with a
                // space followed by the token.
                tkn = tokenType + " " + (String) jObjError.get("accessToken");
            }
            return tkn;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Retrieves the guest token, used for unauthenticated access.
     */
    public static String getGuestToken() {
        return AppPreferences.INSTANCE.getStringOrEmpty("guestToken");
    }

    /**
     * Retrieves the user's saved city preference.
     */
    public static String getCity() {
        return AppPreferences.INSTANCE.getStringOrEmpty("city");
    }

    /**
     * Retrieves the user's saved country preference.
     */
    public static String getCountry() {
        return AppPreferences.INSTANCE.getStringOrEmpty("country");
    }

    /**
     * Encodes the device id read through the FAQ holder's application context.
     */
    public static String getEncodedSessionId() {
        return CryptoUtils.encode(CryptoUtils.getDeviceId(AppContextHolder.appContext));
    }

    public static String getLanguageCode() {
        String languageID = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        // Only Arabic is kept; every other device language maps to "en", so callers see just "AR"
        // or "EN".
        if (!languageID.equalsIgnoreCase("ar")) languageID = "en";
        return languageID.toUpperCase();
    }

    /**
     * Retrieves the stored authentication token type.
     *
     * @return The token type string.
     */
    @NotNull
    public static String getTokenType() {
        try {
            String tkn = "";
            if (isLoggedIn() && AppPreferences.INSTANCE.getPrefs() != null) {
                JSONObject jObjError = new JSONObject(AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", ""));
                tkn = (String) jObjError.get("tokenType");
            }
            return tkn;
        } catch (JSONException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
            return "";
        }
    }

    // --- Location/Region Preference Helpers ---

    /**
     * Gets the currently selected city preference, checking the stored preference
     * and requiring enabled location if logged in.
     */
    public static String getSelectedCity() {
        // A single space, not an empty string, is the "no city" value callers receive.
        String cityPref = " ";
        // A logged-in user's stored city is used only while location is on; a logged-out user's
        // stored city is used regardless.
        if (isLoggedIn()) {
            if (isLocationEnabled(AppContextHolder.appContext)) {
                cityPref = getCity();
                if (!LocationService.INSTANCE.isValid(cityPref)) {
                    cityPref = " ";
                }
            }
        } else {
            cityPref = getCity();
            if (!LocationService.INSTANCE.isValid(cityPref)) {
                cityPref = " ";
            }
        }
        return cityPref;
    }

    /**
     * Gets the currently selected country preference.
     */
    public static String getSelectedCountry() {
        // "INDIA" is the default whenever no stored country passes LocationService validation.
        String countryPref = "INDIA";
        if (isLoggedIn()) {
            if (isLocationEnabled(AppContextHolder.appContext)) {
                countryPref = getCountry();
                if (!LocationService.INSTANCE.isValid(countryPref)) {
                    countryPref = "INDIA";
                }
            } else {
                // With location off, a logged-in user falls back to the country stored as
                // "MOBILE_COUNTRY_NAME" rather than "country".
                countryPref = AppPreferences.INSTANCE.getStringOrEmpty("MOBILE_COUNTRY_NAME");
                if (!LocationService.INSTANCE.isValid(countryPref)) {
                    countryPref = "INDIA";
                }
            }
        } else {
            countryPref = getCountry();
            if (!LocationService.INSTANCE.isValid(countryPref)) {
                countryPref = "INDIA";
            }
        }
        return countryPref;
    }

    /**
     * Gets the application version name from the package manager.
     *
     * @param context The application context.
     * @return The version name string, or an empty string if not found.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logInfo(AppUtils.class.getSimpleName(), e.toString());
        }
        return versionName;
    }

    /**
     * Checks if the GPS provider is enabled on the device.
     */
    private static boolean isGpsProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isLocationEnabled(Context context) {
        if (!isGpsProviderEnabled(context)) {
            // Always returns false here; written this way it re-queries the provider rather than
            // returning a constant.
            return isGpsProviderEnabled(context);
        }

        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            // GPS is on at this point, so the secure setting decides; a missing setting leaves the
            // mode at LOCATION_MODE_OFF and yields false.
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
        }

        return (locationMode != Settings.Secure.LOCATION_MODE_OFF);
    }

    // --- Login Status Helper ---

    /**
     * Checks the stored session preference for the login status.
     *
     * @return Boolean true if logged in, false otherwise.
     */
    public static Boolean isLoggedIn() {
        try {
            Boolean loggedIn = false;
            if (AppPreferences.INSTANCE.getPrefs() != null) {
                JSONObject jObjError = new JSONObject(AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", ""));
                // A stored non-Boolean "isLogin" throws ClassCastException, which this catch does
                // not handle.
                loggedIn = (Boolean) jObjError.get("isLogin");
            }
            return loggedIn;
        } catch (JSONException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
            return false;
        }
    }

    // --- UI/Analytics Helpers ---

    /**
     * Logs a screen view event to Firebase Analytics.
     */
    public static void logScreenView(String screenName, String screenClass) {
        // Get the Firebase Analytics instance.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.getAppContext());

        // The screen_name and screen_class parameters are reserved names for the Analytics module
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Shows a Material Snackbar message on the screen.
     *
     * @param view          The view to anchor the snackbar.
     * @param strSnackMessage The message to display, or empty to dismiss the snackbar.
     */
    public static void showSnackbar(View view, String strSnackMessage) {
        // Delegates so that all snackbars share SnackbarHelper's single static instance.
        SnackbarHelper.showMessage(view, strSnackMessage);
    }
}
