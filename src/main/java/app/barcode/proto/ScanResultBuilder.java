/*
 * A builder seeded with BoundingBox's default instance; its two setters write zzdf values into the
 * BoundingBox in zza and return this for chaining.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanResultBuilder extends zzeb implements zzfn {

    private ScanResultBuilder() {
        super(null);
        throw null;
    }

    /**
     * Delegates to BoundingBox.setBottomRight, so the value lands in zzh with bit 8.
     */
    public final ScanResultBuilder setLandmarks(zzdf value) {
        this.zzm();
        BoundingBox.setBottomRight((BoundingBox) this.zza, value);
        return this;
    }

    /**
     * Delegates to BoundingBox.setTopLeft, so the value lands in zzf with bit 2.
     */
    public final ScanResultBuilder setBoundingBox(zzdf value) {
        this.zzm();
        BoundingBox.setTopLeft((BoundingBox) this.zza, value);
        return this;
    }

    ScanResultBuilder(ScanResultHolder holder) {
        super(BoundingBox.DEFAULT_INSTANCE);
    }
}
