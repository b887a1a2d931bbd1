package helper;

/**
 * Utility class for string validation operations.
 */
public class StringUtils {

    /**
     * Checks if a given string is not null and not empty.
     *
     * @param stringVal The string to check
     * @return boolean True if the string has content, false otherwise
     */
    public static boolean isNotEmpty(String stringVal){
        // Whitespace counts as content, so " " returns true.
        return stringVal!=null&&!stringVal.isEmpty();
    }
}
