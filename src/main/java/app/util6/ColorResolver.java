/*
 * Resolves a color resource through the application context, and checks that a string is non-null
 * and non-empty.
 */
package app.util6;

import androidx.core.content.ContextCompat;

import app.di.injection.App;

public class ColorResolver {
    public static int getColorCompat(int resId){
        return ContextCompat.getColor(App.appContext,resId);
    }
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
