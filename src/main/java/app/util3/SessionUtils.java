/*
 * Derives request values from the login state and stored preferences: an authorization header, a
 * city and a country, plus the description from a server error body. The fallbacks are a single
 * space for the header and the city and INDIA for the country, and LocationService.isValidPlace
 * decides whether a stored place is used.
 */
package app.util3;

import app.App;
import app.util2.AppUtils;
import app.util2.PhoneUtil;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.location.LocationService;

import org.json.JSONObject;

public class SessionUtils {


    private static Boolean isNonEmpty(String value) {
        return value != null && !value.isEmpty();
    }
    /**
     * Returns the description of the first errorDetails entry in the JSON content. On a parse
     * failure, a missing array or an empty array, the given message comes back unchanged, and a
     * first entry without a description yields an empty string because optString defaults to "".
     */
    public static String parseErrorDescription(String message,String content) {
        try {
            JSONObject jsonException = new JSONObject(content);
            JSONObject datum = jsonException.getJSONArray("errorDetails").getJSONObject(0);
            message = datum.optString("description");
        } catch (Exception ignored) {
        }
        return message;
    }

    public static String getAuthHeader() {

        String auth_header = " ";
        // The header is tokenType, a space and then accessToken, so a type T and a token X give "T
        // X". It is a single space when the user is logged out or while the Auth_Refresh_Called
        // preference is true.
        if(AppUtils.isLoggedIn()) {
            if (AppPreferences.INSTANCE.getBooleanValue("Auth_Refresh_Called", false)) {
                auth_header = " ";
            }else {
                auth_header = AppPreferences.INSTANCE.getPrefModel().tokenType + " " + AppPreferences.INSTANCE.getPrefModel().accessToken;
            }
        }
        return auth_header;

    }

    public static String getCity() {
        String city = " ";
        // A logged-in user with location turned off keeps the single-space city. Otherwise the
        // stored city is used when isValidPlace accepts it, and a single space when it does not.
        if (AppUtils.isLoggedIn()) {
            if (PhoneUtil.isLocationEnabled(App.context)){
                if (isNonEmpty(AppPreferences.INSTANCE.getStringOrEmpty("city"))) {
                    city = AppPreferences.INSTANCE.getStringOrEmpty("city");
                } else {
                    city = "";
                }
                if (!LocationService.INSTANCE.isValidPlace(city))
                    city = " ";
            }
        } else {
            if (isNonEmpty(AppPreferences.INSTANCE.getStringOrEmpty("city"))) {
                city = AppPreferences.INSTANCE.getStringOrEmpty("city");
            } else {
                city = "";
            }
            if (!LocationService.INSTANCE.isValidPlace(city))
                city = " ";
        }
        return city;
    }

    public static String getCountry() {
        String country = "INDIA";
        // A logged-in user with location turned off gets MOBILE_COUNTRY_NAME unless isValidPlace
        // rejects it. Everyone else gets the stored country, or INDIA when that value is empty or
        // rejected.
        if (AppUtils.isLoggedIn() && !PhoneUtil.isLocationEnabled(App.context)) {
            country = AppPreferences.INSTANCE.getStringOrEmpty("MOBILE_COUNTRY_NAME");
            if (!LocationService.INSTANCE.isValidPlace(country))
                country = "INDIA";
        } else {
            if (isNonEmpty(AppPreferences.INSTANCE.getStringOrEmpty("country"))) {
                country = AppPreferences.INSTANCE.getStringOrEmpty("country");
            } else {
                country = "INDIA";
            }
            if (!LocationService.INSTANCE.isValidPlace(country))
                country = "INDIA";
        }
        return country;
    }
}
