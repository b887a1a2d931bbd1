package app.log;

import android.util.Log;

/**
 * Wrapper to Android logging mechanism.
 */
public final class AppLog {

    private static String tag(String tagSuffix) {
        return "TRuntime." + tagSuffix;
    }


    /**
     * Send an {@link Log#INFO} informational log message.
     *
     * @param tag     Used to identify the source of an informational log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message the message you would like logged.
     */
    public static void info(String tag, String message, Object arg) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.INFO)) {
            Log.i(fullTag, String.format(message, arg));
        }
    }


    /**
     * Send an {@link Log#WARN} warning log message.
     *
     * @param tag     Used to identify the source of a warn log message.  It usually identifies the class or
     *                activity where the log call occurs.
     * @param message the message you would like logged.
     */
    public static void warn(String tag, String message, Object arg) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.WARN)) {
            Log.w(fullTag, String.format(message, arg));
        }
    }


    public static void error(String tag, String message, Throwable ex) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, ex);
        }
    }

    /**
     * Send a {@link Log#DEBUG} debug log message.
     *
     * @param tag     Used to identify the source of a debug log message.  It usually identifies the class or
     *                activity where the log call occurs.
     * @param message the message you would like logged.
     */
    public static void debug(String tag, String message, Object arg) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(message, arg));
        }
    }

    /**
     * Send a {@link Log#DEBUG} debug log message.
     *
     * @param tag     Used to identify the source of a debug log message.  It usually identifies the class or
     *                activity where the log call occurs.
     * @param message the message you would like logged.
     * @param args    the args in {@code message}.
     */
    public static void debugWithArgs(String tag, String message, Object... args) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(message, args));
        }
    }
}
