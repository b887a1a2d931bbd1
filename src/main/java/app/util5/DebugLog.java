/*
 * Offers static logging hooks whose bodies are all empty, so every call does nothing. getLevel
 * returns -1 for any tag.
 */
package app.util5;

public final class DebugLog {
    public static void logCode(String tag, int code) {}

    public static void logPair(String tag, Object left, Object right) {}

    public static void logTriple(String tag, Object first, Object second, Object third) {}

    public static void logEvent(String event) {}

    public static void flush() {}

    public static int getLevel(String tag) {
        return -1;
    }
}
