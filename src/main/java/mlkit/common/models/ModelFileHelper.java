/*
 * Defines constants for ML Kit model directory names and keeps the MlKitContext passed to its
 * constructor.
 */
package mlkit.common.models;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/** Model directory names for ML Kit features. */
@KeepForSdk
public class ModelFileHelper {
    private static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");

    /**
     * Each name fills one word into the same pattern, giving, for example,
     * com.google.mlkit.translate.models.
     */
    @NonNull
    @VisibleForTesting
    public static final String translateModelsDir =
            String.format("com.google.mlkit.%s.models", "translate");

    @NonNull
    @VisibleForTesting
    public static final String customModelsDir =
            String.format("com.google.mlkit.%s.models", "custom");

    @VisibleForTesting
    static final String baseModelsDir = String.format("com.google.mlkit.%s.models", "base");

    private final MlKitContext modelManager;

    public ModelFileHelper(@NonNull MlKitContext modelManager) {
        this.modelManager = modelManager;
    }
}
