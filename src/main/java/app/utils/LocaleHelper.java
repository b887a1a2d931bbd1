/*
 * Returns the default locale's language code in upper case.
 */
package app.utils;

import java.util.Locale;

public class LocaleHelper {

    public static String getSystemLanguage() {
        String language = Locale.getDefault().getLanguage();
        return language.toUpperCase();
    }
}
