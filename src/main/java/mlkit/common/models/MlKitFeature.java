/*
 * Lists six ML Kit features as enum constants; the enum itself and four of the constants carry
 * @KeepForSdk.
 */
package mlkit.common.models;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * ML Kit features.
 */
@KeepForSdk
public enum MlKitFeature {
    @NonNull FACE_DETECTION,
    @NonNull SMART_REPLY,
    @NonNull @KeepForSdk TRANSLATE,
    @NonNull @KeepForSdk ENTITY_EXTRACTION,
    @NonNull @KeepForSdk TOXICITY_DETECTION,
    @NonNull @KeepForSdk IMAGE_CAPTIONING,
}
