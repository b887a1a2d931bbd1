/*
 * Pairs a Matrix with a Size in two final, package-private fields; the public constructor stores
 * both references as given and is restricted to the library group.
 */
package app.transform;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.view.TransformExperimental;

@TransformExperimental
public final class TransformInfo {

    @NonNull
    final Matrix matrix;

    @NonNull
    final Size size;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public TransformInfo(@NonNull Matrix matrix, @NonNull Size size) {
        this.matrix = matrix;
        this.size = size;
    }
}
