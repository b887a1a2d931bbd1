package app.util;

import java.util.Collection;

/**
 * String and list checks shared by the profile and menu screens.
 */
public class StringUtils {

    /**
     * Upper-cases the first character, e.g. "gold" becomes "Gold"; null and "" are returned as
     * they are.
     */
    public static String capitalize(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }

    /**
     * True when the list is not null and holds at least one element.
     */
    public static boolean isNotEmpty(Collection<?> values) {
        return values != null && !values.isEmpty();
    }
}
