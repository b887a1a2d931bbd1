package app.util2;

import android.util.Log;

/**
 * Logger2 class is for logging error, debug and info messages.
 */
public class Logger2 {

    /**
     * When false, the log methods write nothing. It starts as true.
     */
    private static boolean debugEnabled = true;

    public static void logError(String tag, String msg) {
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        logError(tag, msg);
    }

    public static void log(String tag, String msg) {
        logError(tag, msg);
    }

    public static void logErrorMessage(String tag, String msg) {
        log(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
    }
}
