/*
 * Casts any object to ScrollCaptureCallback; a null passes through, and any other non-callback
 * type throws ClassCastException.
 */
package app.lanrevan;

import android.view.ScrollCaptureCallback;

public final class LanreVanCallbacks {

    public static ScrollCaptureCallback asCallback(Object obj) {
        return (ScrollCaptureCallback) obj;
    }
}
