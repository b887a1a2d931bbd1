package app.analytics;

/**
 * Error logging of the login flow. LoginActivity calls reset() as each login starts. Nothing in the
 * app records errors through this class, so it holds no state and reset() has nothing to clear.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void reset() {
    }
}
