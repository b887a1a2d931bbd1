package app.util4;

import android.util.Log;

/**
 * Logger2 class is for logging error messages.
 */
public class Logger2 {

    /**
     * When false, logError writes nothing. It starts as true.
     */
    private static boolean debugEnabled = true;

    public static void logError(String tag, String msg) {
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }
}
