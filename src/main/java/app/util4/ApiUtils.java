package app.util4;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ApiUtils is a utility class for api utilities.
 */
public class ApiUtils {
    /**
     * Extracts error description from JSON response string.
     *
     * @param defaultMessage the message returned when the response cannot be parsed
     * @param errorResponseStr the JSON response string
     *
     * @return the error message
     */
    public static String extractErrorDescription(String defaultMessage, String errorResponseStr) {
        String message = defaultMessage;
        try {
            // Any parse failure, missing errorDetails array or non-object first entry falls
            // through to the catch, so defaultMessage is returned.
            JSONObject errorResponse = new JSONObject(errorResponseStr);
            JSONArray jsonArray = errorResponse.getJSONArray("errorDetails");
            // Only the first entry of errorDetails is read. Later entries are ignored.
            errorResponse = (JSONObject) jsonArray.opt(0);
            // A first entry with no description yields an empty string, not defaultMessage.
            message = errorResponse.optString("description");
        } catch (Exception e) {
            // Nothing to do
        }
        return message;
    }

    public static String getLanguageCode() {
        // Upper-cases the default locale's language code, so en becomes EN.
        return Locale.getDefault().getLanguage().toUpperCase();
    }
}
