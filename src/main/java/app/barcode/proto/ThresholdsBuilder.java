/*
 * A builder seeded with Thresholds' default instance. Each setter calls zzm, forwards to a
 * Thresholds helper on the message in zza and returns this for chaining.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ThresholdsBuilder extends zzeb implements zzfn {
    private ThresholdsBuilder() {
        super(null);
        throw null;
    }

    /**
     * Appends the value to the zze list through addScore, so repeated calls add entries rather
     * than replace one.
     */
    public final ThresholdsBuilder setLeft(float value) {
        this.zzm();
        Thresholds.addScore((Thresholds) super.zza, value);
        return this;
    }

    /**
     * Appends the value to the zzf list through addWeight, so repeated calls add entries.
     */
    public final ThresholdsBuilder setTop(float value) {
        this.zzm();
        Thresholds.addWeight((Thresholds) super.zza, value);
        return this;
    }

    public final ThresholdsBuilder setRotation(int value) {
        this.zzm();
        Thresholds.setRotation((Thresholds) super.zza, value);
        return this;
    }

    /**
     * Writes zzh and sets bit 2 through setVersion.
     */
    public final ThresholdsBuilder setBitField(int value) {
        this.zzm();
        Thresholds.setVersion((Thresholds) super.zza, value);
        return this;
    }

    ThresholdsBuilder(ThresholdsHolder holder) {
        super(Thresholds.DEFAULT_INSTANCE);
    }
}
