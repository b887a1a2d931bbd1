/*
 * Turns numeric error codes into readable text and holds two small string helpers. getErrorMessage
 * starts from a prefix string resource and appends a fixed English phrase for each code from -1 to
 * -15.
 */
package app.util;

import android.content.Context;

import java.util.Locale;

import app.res.StringIds;

public class ErrorUtils {

    /**
     * This method returns a descriptive message for the given error code
     */
    public static String getErrorMessage(Context context, int i) {
        String errorMessage = context.getString(StringIds.errorMessagePrefix);
        // Any code outside -1 to -15 falls through every branch, so the prefix is returned alone.
        if (i == (-4)) {
            errorMessage += "User authentication failed on server";
        } else if (i == (-8)) {
            errorMessage += "The server is taking too much time to communicate. Try again later.";
        } else if (i == (-15)) {
            errorMessage += "Too many requests during this load";
        } else if (i == (-1)) {
            errorMessage += "Generic error";
        } else if (i == (-12)) {
            errorMessage += "Check entered URL..";
        } else if (i == (-6)) {
            errorMessage += "Failed to connect to the server";
        } else if (i == (-11)) {
            errorMessage += "Failed to perform SSL handshake";
        } else if (i == (-2)) {
            errorMessage += "Server or proxy hostname lookup failed";
        } else if (i == (-5)) {
            errorMessage += "User authentication failed on proxy";
        } else if (i == (-9)) {
            errorMessage += "Too many redirects";
        } else if (i == (-3)) {
            errorMessage += "Unsupported authentication scheme (not basic or digest)";
        } else if (i == (-10)) {
            errorMessage += "Unsupported URI scheme";
        } else if (i == (-13)) {
            errorMessage += "Generic file error";
        } else if (i == (-14)) {
            errorMessage += "File not found";
        } else if (i == (-7)) {
            errorMessage += "The server failed to communicate. Try again later.";
        }
        return errorMessage;
    }

    /**
     * This is a generic method to check for value returned as zero or not
     *
     * @param amount
     * @return boolean
     */
    public static boolean isZeroValue(String amount) {
        // Only these three exact spellings count as zero, so "0.000", "00" or " 0" return false. A
        // null amount throws NullPointerException.
        return amount.equalsIgnoreCase("0") ||
                amount.equalsIgnoreCase("0.0") ||
                amount.equalsIgnoreCase("0.00");
    }

    /**
     * This method returns system language in uppercase
     *
     * @return
     */
    public static String getSystemLanguage() {
        // Reads the JVM default locale, so a default of en-US gives "EN".
        return Locale.getDefault().getLanguage().toUpperCase();
    }


}
