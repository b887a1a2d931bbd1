/*
 * Static helpers that read login state, tokens and location fields from AppPreferences, build the
 * authorization header, and wrap Android system queries and analytics logging. The login blob
 * stored under PREF_OBJECT is parsed as JSON again on each call to isLoggedIn, getTokenType and
 * getAuthorizationHeader. The header depends on getTokenType, which in turn depends on isLoggedIn.
 * The display city and country helpers combine the CURRENT_LOCATION_CALL preference, login state
 * and device location settings to choose between stored values and fallbacks.
 */
package app.utils;

import config.AppConfig;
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

public class AppUtils {

    private AppUtils() {
    }

    /**
     * Returns the description of the first entry in errorDetails, else its TxnId, else the
     * fallback result. Any parse failure, missing array or non-object first entry also leaves
     * result unchanged. For example {"errorDetails":[{"TxnId":"T1"}]} gives "T1", and adding a
     * non-empty description to that entry would return the description instead.
     */
    public static String extractErrorMessage(String result, String json) {
        String message = result;
        try {
            JSONObject jsonError = new JSONObject(json);
            JSONArray jsonArray = jsonError.getJSONArray("errorDetails");
            Object firstError = jsonArray.opt(0);
            JSONObject errorObject = (JSONObject) firstError;
            if (errorObject.optString("description").isEmpty()) {
                if (!errorObject.optString("TxnId").isEmpty()) message = errorObject.optString("TxnId");
            }
            if (!errorObject.optString("description").isEmpty()) {
                message = errorObject.optString("description");
            }

        } catch (Exception exception) {
        }
        return message;
    }

    /**
     * Joins getTokenType and accessToken with a space; when isLoggedIn is false the type is empty,
     * so the header becomes a leading space followed by the token. An empty or unparsable
     * PREF_OBJECT, or a missing accessToken, yields an empty string.
     */
    public static String getAuthorizationHeader() {
        try {
            if (AppPreferences.INSTANCE.getPrefs() != null) {
                String tokenType = getTokenType();
                String loginInfoString = AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", "");
                JSONObject obj = new JSONObject(loginInfoString);
                String tieName = (String) obj.get("accessToken");
                return tokenType + " " + tieName;
            }
            return "";
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getGuestToken() {
        return AppPreferences.INSTANCE.getStringOrEmpty("guestToken");
    }

    public static String getCity() {
        return AppPreferences.INSTANCE.getStringOrEmpty("city");
    }

    public static String getCountry() {
        return AppPreferences.INSTANCE.getStringOrEmpty("country");
    }

    public static String getEncryptedUserKey() {
        return CryptoUtils.encrypt(CryptoUtils.getDeviceId(AppConfig.context));
    }

    /**
     * Any system language other than Arabic is mapped to English, so the result is only ever "AR"
     * or "EN".
     */
    public static String getDeviceLanguage() {
        String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        if (!(language.equalsIgnoreCase("ar"))) {
            language = "en";
        }
        return language.toUpperCase();
    }

    @NotNull
    public static String getTokenType() {
        try {
            Boolean loginStatus = isLoggedIn();
            // The token type is read only while the login blob reports isLogin as true.
            if (loginStatus && AppPreferences.INSTANCE.getPrefs() != null) {
                String loginInfoString = AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", "");
                JSONObject obj = new JSONObject(loginInfoString);
                return (String) obj.get("tokenType");
            } else
                return "";
        } catch (JSONException e) {
            Logger2.error(AppUtils.class.getSimpleName(), e.getMessage());
            return "";
        }
    }

    /**
     * Returns an empty string unless CURRENT_LOCATION_CALL equals "TRUE" in any letter case. A
     * logged-in user with location off, or a stored city that LocationService rejects, gets a
     * single space instead.
     */
    public static String getDisplayCity() {
        String city = "";
        if (getCurrentLocationCall().equalsIgnoreCase("TRUE")) {
            Boolean loginStatus = isLoggedIn();
            if (loginStatus && !isLocationEnabled(AppConfig.context)) {
                city = " ";
            } else {
                city = getCity();
                if (!LocationService.INSTANCE.isValid(city))
                    city = " ";
            }
        }

        return city;
    }

    /**
     * Uses the same gating as getDisplayCity, but the fallback is "INDIA": logged in with location
     * off uses MOBILE_COUNTRY_NAME, otherwise the stored country, and either is replaced when
     * invalid. When the preference is not "TRUE", the country comes from LocationService instead.
     */
    public static String getDisplayCountry() {
        String country = "";
        if (getCurrentLocationCall().equalsIgnoreCase("TRUE")) {
            Boolean loginStatus = isLoggedIn();
            if (loginStatus && !isLocationEnabled(AppConfig.context)) {
                country = AppPreferences.INSTANCE.getStringOrEmpty("MOBILE_COUNTRY_NAME");
                if(!LocationService.INSTANCE.isValid(country))
                    country = "INDIA";

            } else {
                country = getCountry();
                if (!LocationService.INSTANCE.isValid(country)) {
                    country = "INDIA";
                }
            }
        } else {
            country = LocationService.getCurrentCountry();
            country.isEmpty();
        }
        return country;
    }

    /**
     * Empty string when the package manager cannot find this app's own package.
     */
    public static String getAppVersionName(Context context) {
        String versionName;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log(AppUtils.class.getSimpleName(), e.toString());
            versionName = "";
        }
        return versionName;
    }

    public static void logScreenView(String screenName, String screenClass) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppConfig.context);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        mFirebaseAnalytics.logEvent("screen_view", bundle);//FirebaseAnalytics.Event.SCREEN_VIEW
    }

    public static String getCurrentLocationCall() {
        return AppPreferences.INSTANCE.getStringOrEmpty("CURRENT_LOCATION_CALL");
    }

    private static boolean isGpsEnabled(Context context) {
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns true only when the GPS provider is on and the secure LOCATION_MODE setting is not
     * off; a missing setting counts as disabled.
     */
    public static boolean isLocationEnabled(Context context) {
        if (!isGpsEnabled(context))
            return isGpsEnabled(context);
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            Logger2.error(AppUtils.class.getSimpleName(), e.getMessage());
            return false;
        }
    }

    /**
     * Reads the isLogin flag from the PREF_OBJECT JSON; no preferences, an empty or unparsable
     * blob, or a missing key all give false.
     */
    public static Boolean isLoggedIn() {
        try {
            if (AppPreferences.INSTANCE.getPrefs() != null) {
                String loginInfoString = AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", "");
                JSONObject obj = new JSONObject(loginInfoString);
                return (Boolean) obj.get("isLogin");
            } else
                return false;
        } catch (JSONException e) {
            Logger2.error(AppUtils.class.getSimpleName(), e.getMessage());
            return false;
        }
    }

    public static void showSnackbar(View view, String message) {
        SnackbarHelper.displaySnackbar(view, message);
    }
}
