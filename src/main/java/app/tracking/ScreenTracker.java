/*
 * Logs a screen-view event to Firebase Analytics. It puts the given screen name and class into a
 * bundle and sends it through the analytics instance obtained from the app's main context.
 */
package app.tracking;

import android.os.Bundle;

import app.injection.App;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase Tracking
 */

public enum ScreenTracker {
    INSTANCE;

    /**
     * The analytics instance is fetched on every call rather than cached, using
     * App.getMainContext().
     */
    public static void logScreenView(final String screenName, final String screenClass) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(App.getMainContext());
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        instance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
