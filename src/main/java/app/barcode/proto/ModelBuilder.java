/*
 * A builder seeded with Model's default instance that stores a Thresholds value built by a
 * ThresholdsBuilder.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ModelBuilder extends zzeb implements zzfn {
    private ModelBuilder() {
        super(null);
        throw null;
    }

    public final ModelBuilder setThresholds(ThresholdsBuilder thresholds) {
        this.zzm();
        // The value stored is whatever thresholds.zzj() returns, cast to Thresholds.
        Model.setThresholds((Model) super.zza, (Thresholds) thresholds.zzj());
        return this;
    }

    ModelBuilder(LegacyHolder holder) {
        super(Model.DEFAULT_INSTANCE);
    }
}
