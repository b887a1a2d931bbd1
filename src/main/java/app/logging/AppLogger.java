/*
 * Process-wide logger that forwards verbose, debug, info and error messages to a LogSink, but only
 * while logging has been switched on with setEnabled. It starts disabled, so nothing is written
 * until then. The format variants build their text with String.format under Locale.ENGLISH only
 * after the enabled check, so disabled calls skip the formatting work.
 */
package app.logging;

import androidx.annotation.VisibleForTesting;

import java.util.Locale;

public class AppLogger {
    private final LogSink delegate;
    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * object visible to other threads.
     */
    private static volatile AppLogger instance;
    private boolean enabled = false;

    @VisibleForTesting
    public AppLogger(LogSink delegate) {
        // A null sink falls back to LogSink.getInstance(), which is how the private constructor
        // gets its sink.
        this.delegate = delegate == null ? LogSink.getInstance() : delegate;
    }

    private AppLogger() {
        this(null);
    }

    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    public void verbose(String message) {
        if (enabled)
            delegate.verbose(message);
    }

    public void verboseFormat(String message, Object... params) {
        if (enabled)
            delegate.verbose(String.format(Locale.ENGLISH, message, params));
    }


    public void debug(String message) {
        if (enabled)
            delegate.debug(message);
    }

    public void debugFormat(String message, Object... params) {
        if (enabled)
            delegate.debug(String.format(Locale.ENGLISH, message, params));
    }


    public void info(String message) {
        if (enabled)
            delegate.info(message);
    }

    public void infoFormat(String message, Object... params) {
        if (enabled)
            delegate.info(String.format(Locale.ENGLISH, message, params));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public void error(String message) {
        if (enabled)
            delegate.error(message);
    }

    public void errorFormat(String message, Object... params) {
        if (enabled)
            delegate.error(String.format(Locale.ENGLISH, message, params));
    }

}
