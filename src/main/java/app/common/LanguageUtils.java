/*
 * Returns the JVM default locale's language code in upper case.
 */
package app.common;

import java.util.Locale;

public class LanguageUtils {

    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage().toUpperCase();
    }


}
