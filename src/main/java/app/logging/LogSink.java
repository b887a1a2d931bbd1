/*
 * Sends messages to the Android log at four levels, all tagged AppLogger, through one lazily
 * created instance.
 */
package app.logging;

import android.util.Log;

/**
 * Writes AppLogger's messages to the Android log under one tag.
 */
public class LogSink {
    private static final String TAG = "AppLogger";
    private static volatile LogSink instance;

    public static LogSink getInstance() {
        // The first check skips the lock once instance exists; the second, inside the lock, stops
        // two racing threads from each creating one.
        if (instance == null) {
            synchronized (LogSink.class) {
                if (instance == null) {
                    instance = new LogSink();
                }
            }
        }
        return instance;
    }

    public void verbose(String message) {
        Log.v(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
