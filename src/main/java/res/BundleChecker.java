/*
 * Rejects a bundle as soon as one non-null value is none of Parcelable, Serializable,
 * CharSequence, IBinder, SparseArray, Size or SizeF; boxed numbers and Java arrays pass as
 * Serializable.
 */
package res;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

/** Checks that every value of a saved-state bundle is of a type a Bundle can save. */
public final class BundleChecker {
    private BundleChecker() {
    }

    public static void check(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Null values are accepted; the first failing key stops the check, and which key that
            // is depends on the order keySet returns.
            if (value != null && !(value instanceof Parcelable || value instanceof Serializable
                    || value instanceof CharSequence || value instanceof IBinder
                    || value instanceof SparseArray || value instanceof Size || value instanceof SizeF)) {
                throw new IllegalArgumentException(
                        "Can't put value with type " + value.getClass() + " into saved state");
            }
        }
    }
}
