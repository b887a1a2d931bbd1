package helper;

import app.injection.App;
import app.util2.AppUtils;
import app.util2.PhoneUtil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.location.LocationService;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Provides utility functions for managing application session details, 
 * such as authentication headers, guest tokens, and user location data (city, country).
 */
public class AppSessionUtils {

    /**
     * Checks if a string is not null and not empty.
     * @param stringVal the string to check
     * @return Boolean true if the string has content
     */
    private static Boolean isNotEmpty(String stringVal){
        // Null and "" both count as empty; a single space counts as content.
        return stringVal!=null&&!stringVal.isEmpty();
    }

    /**
     * Parses the error description from a JSON error response.
     * @param defaultValue value to return if parsing fails
     * @param responseData JSON string containing error details
     * @return Error description string or default value
     */
    public static String parseErrorDescription(String defaultValue,String responseData){
        // Returned unchanged if any step of parsing fails.
        String error = defaultValue;
        try {
            JSONObject mainObject = new JSONObject(responseData);
            JSONArray array = mainObject.getJSONArray("errorDetails");
            // Only the first error detail is used; if the array is empty, opt returns null and the
            // following call throws.
            JSONObject object = (JSONObject) array.opt(0);
            // optString returns an empty string rather than throwing when "description" is
            // missing, so the result can be empty even though parsing succeeded.
            error = object.optString("description");
        }catch (Exception e){
        }
        return error;
    }

    /**
     * Opens a Facebook page in the app or browser.
     * @param context Android context
     * @param FACEBOOK_PATH Facebook page identifier
     * @param FACEBOOK_URL full Facebook page URL
     */
    public static void openFacebookPage(Context context, String FACEBOOK_PATH, String FACEBOOK_URL) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(buildFacebookUrl(context, FACEBOOK_PATH, FACEBOOK_URL)));
        context.startActivity(i);
    }

    /**
     * Builds the appropriate Facebook URL based on installed app version.
     * @param context Android context
     * @param FACEBOOK_PATH Facebook page identifier
     * @param FACEBOOK_URL full Facebook page URL
     * @return String Built Facebook URL
     */
    public static String buildFacebookUrl(Context context, String FACEBOOK_PATH, String FACEBOOK_URL) {
        // The installed Facebook app and its version decide which URL form is built.
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            // At or above this version code the app accepts a full web URL through facewebmodal;
            // below it, only a page id is accepted.
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PATH;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app is not installed, so the plain web URL is handed to whatever handles it.
            return FACEBOOK_URL; //normal web url
        }
    }

    /**
     * Retrieves the guest authentication token if user is not logged in.
     * @return Guest token or a blank string
     */
    public static String getGuestToken(){
        // A logged-in user gets a single space rather than the guest token.
        if(!AppUtils.isLoggedIn()){
            return AppPreferences.INSTANCE.getStringOrEmpty("guestToken");
        }else{
            // A space, not an empty string, is returned for logged-in users.
            return " ";
        }
    }

    /**
     * Gets the current language code in uppercase.
     * @return String Language code
     */
    public static String getLanguageCode() {
        // Uses the default locale's language, for example "en" becomes "EN".
        return Locale.getDefault().getLanguage().toUpperCase();
    }

    /**
     * Constructs the authentication header for API requests.
     * @return String Authorization header value
     */
    public static String getAuthHeader(){
        // The stored token is withheld while the "Auth_Refresh_Called" flag is set, even for a
        // logged-in user.
        if(AppUtils.isLoggedIn() && !AppPreferences.INSTANCE.getBooleanValue("Auth_Refresh_Called",false)){
            return AppPreferences.INSTANCE.getPrefModel().tokenType + " " + AppPreferences.INSTANCE.getPrefModel().accessToken;
        }else{
            // A single space is returned instead of an empty header value.
            return " ";
        }
    }

    /**
     * Gets the stored location city, or a blank string when it is not used or not valid.
     * @return String City name
     */
    public static String getCity(){
        String city;
        // Guests always get the stored city; logged-in users get it only while device location is
        // enabled.
        if(!AppUtils.isLoggedIn() || PhoneUtil.isLocationEnabled(App.getMainContext())) {
            // A missing stored city becomes "", which the validity check below then turns into a
            // space.
            city = isNotEmpty(AppPreferences.INSTANCE.getStringOrEmpty("city")) ? AppPreferences.INSTANCE.getStringOrEmpty("city") : "";
            if (!LocationService.INSTANCE.isValidName(city)) {
                // Invalid names are returned as a single space, the same value the
                // disabled-location branch returns.
                city =  " ";
            }
        }else{
            city = " ";
        }
        return city;
    }

    /**
     * Gets the stored location country or the mobile country name, falling back to the default country.
     * @return String Country name
     */
    public static String getCountry(){
        String country;
        if(!AppUtils.isLoggedIn() || PhoneUtil.isLocationEnabled(App.getMainContext())) {
            // A missing country falls back to "INDIA" before the validity check.
            country = isNotEmpty(AppPreferences.INSTANCE.getStringOrEmpty("country")) ? AppPreferences.INSTANCE.getStringOrEmpty("country") : "INDIA";
            if (!LocationService.INSTANCE.isValidName(country)) {
                country =  "INDIA";
            }
        }else{
            // Logged-in users with location disabled get the mobile country name instead of the
            // stored location country.
            country = AppPreferences.INSTANCE.getStringOrEmpty("MOBILE_COUNTRY_NAME");
            if (!LocationService.INSTANCE.isValidName(country)) {
                // Both branches fall back to "INDIA", so this method never returns an invalid
                // name.
                country =  "INDIA";
            }
        }

        return country;
    }
}
