/*
 * Logs a Firebase screen view event with the given screen name and class, using the CCDApp
 * context. It builds a new Bundle on each call and keeps no state between calls.
 */
package app.util6;

import android.os.Bundle;

import com.telterio.main.core.application.CCDApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ScreenAnalytics {

    public static void logScreenView(String screenName, String screenClass) {

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(CCDApp.getContext());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
