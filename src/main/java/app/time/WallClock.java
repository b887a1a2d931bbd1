/*
 * Supplies Firebase installations with wall-clock time in milliseconds from
 * System.currentTimeMillis. getInstance creates a single instance on its first call.
 */
package app.time;

import com.google.firebase.installations.time.Clock;

public class WallClock implements Clock {

    private static WallClock instance = null;

    private WallClock() {}

    public static WallClock getInstance() {
        if (instance == null) {
            instance = new WallClock();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
