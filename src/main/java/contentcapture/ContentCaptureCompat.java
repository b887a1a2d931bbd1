/*
 * Gives static entry points to a View's content-capture features through nested API holders.
 * getContentCaptureSessionCompat and setImportantForContentCapture check the SDK level first; on
 * older devices the first returns null and the second does nothing. The session wrapper pairs the
 * platform session with its view.
 */
package contentcapture;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ContentCaptureCompat {

    @Nullable
    public static AutofillIdCompat getAutofillIdCompat(View view){
        // Wraps whatever autofill id the view reports. ContentCaptureSessionCompat calls this to
        // get the host view's id.
        return AutofillIdCompat.of(ViewAutofillApi.getAutofillId(view));
    }

    @Nullable
    public static ContentCaptureSessionCompat getContentCaptureSessionCompat(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureSession session = ViewContentCaptureApi.getContentCaptureSession(view);
            // The platform call can return null. That null is passed on rather than wrapped, so
            // callers make one null test.
            if (session == null) {
                return null;
            }
            return ContentCaptureSessionCompat.of(session, view);
        }
        return null;
    }

    public static void setImportantForContentCapture(View view, int importantForContentCapture) {
        // Below API 30 (R) the call is skipped silently, and the view keeps its current setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewImportantApi.setImportantFor(view, importantForContentCapture);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    static class ViewAutofillApi {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static class ViewContentCaptureApi {

        static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private static class ViewImportantApi {

        static void setImportantFor(View view, int mode) {
            view.setImportantForContentCapture(mode);
        }
    }

}
