/*
 * Builds an Android ScrollCaptureTarget from a container view, its visible rectangle in local
 * coordinates, its position in the window and the callback that carries out the capture.
 */
package app.lanrevan;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class LanreVanTargets {

    public static ScrollCaptureTarget create(View container,  Rect localVisibleRect,
        Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(container, localVisibleRect, positionInWindow, callback);
    }
}
