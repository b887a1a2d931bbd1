/*
 * Reports the screen width in pixels from system-wide display metrics, which need no Context.
 */
package app.util2;

import android.content.res.Resources;

public class ScreenUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
