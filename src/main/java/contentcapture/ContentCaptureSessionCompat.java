/*
 * Binds a platform ContentCaptureSession to the View it came from and forwards content-capture
 * events through the nested ContentCaptureApi holder. Each public method checks for API 29 (Q)
 * first. Below that, the notify calls do nothing and the factory methods return null. Ids for
 * virtual children hang under the host view's autofill id, which is fetched afresh through
 * ContentCaptureCompat on each call. notifyViewAppeared takes a raw ViewStructure, such as the one
 * newVirtualViewStructure wraps.
 */
package contentcapture;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ContentCaptureSessionCompat {
    /**
     * Held as Object and cast at each use, so the field type names no Q-only class.
     */
    private final Object session;
    /**
     * The host view. Its autofill id is the parent for ids made by newAutofillId and the base for
     * notifyRootViewsDisappeared.
     */
    private final View view;

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private ContentCaptureSessionCompat(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static ContentCaptureSessionCompat of(ContentCaptureSession session, View view) {
        return new ContentCaptureSessionCompat(session, view);
    }

    public void notifyRootViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Reports children of the host view's autofill id as gone, passing a one-element array
            // that holds Long.MIN_VALUE as the child ids. requireNonNull throws
            // NullPointerException if the wrapper lookup returns null.
            ContentCaptureApi.notifyViewsDisappeared((ContentCaptureSession) session, Objects.requireNonNull(ContentCaptureCompat.getAutofillIdCompat(view)).getAutofillId(), new long[] { Long.MIN_VALUE });
        }
    }

    @Nullable
    public AutofillId newAutofillId(long parentId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Example: with parentId 5, the session builds an id for virtual child 5 under the
            // host view's autofill id. The parameter is passed as the virtual id, not as a parent.
            return ContentCaptureApi.newAutofillId((ContentCaptureSession) session, Objects.requireNonNull(ContentCaptureCompat.getAutofillIdCompat(view)).getAutofillId(), parentId);
        }
        return null;
    }

    @Nullable
    public ViewStructureCompat newVirtualViewStructure(AutofillId parentId, long virtualId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The returned ViewStructure is wrapped so that callers can fill it through
            // ViewStructureCompat.
            return ViewStructureCompat.of(ContentCaptureApi.newVirtualViewStructure((ContentCaptureSession) session, parentId, virtualId));
        }
        return null;
    }

    public void notifyViewAppeared(ViewStructure structure) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureApi.notifyViewAppeared((ContentCaptureSession) session, structure);
        }
    }

    public void notifyViewDisappeared(AutofillId id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureApi.notifyViewDisappeared((ContentCaptureSession) session, id);
        }
    }

    public void notifyTextChanged(AutofillId id, CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureApi.notifyViewTextChanged((ContentCaptureSession) session, id, text);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static class ContentCaptureApi {

        static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId id, long[] ids) {
            session.notifyViewsDisappeared(id, ids);
        }

        static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
            return session.newAutofillId(parentId, virtualId);
        }

        static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualId) {
            return session.newVirtualViewStructure(parentId, virtualId);
        }

        static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
            session.notifyViewAppeared(structure);
        }

        static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
            session.notifyViewDisappeared(id);
        }

        public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, CharSequence text) {
            session.notifyViewTextChanged(id, text);
        }
    }
}
