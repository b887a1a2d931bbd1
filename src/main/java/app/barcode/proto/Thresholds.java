/*
 * A message type with two float lists (zze, zzf), two ints (zzg, zzh) marked in bit field zzd, and
 * two further private ints. Both lists start as zzeh.zzM() in the constructor. The list helpers
 * first replace a list whose zzc() is false with zzeh.zzN's result and then append to it, while
 * the int helpers write a value and OR in its bit. ThresholdsBuilder drives all four helpers.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Thresholds extends zzeh implements zzfn {
    int zzd;
    zzem zze;
    zzem zzf;
    int zzg;
    int zzh;
    private int zzi;
    private int zzj;
    static final Thresholds DEFAULT_INSTANCE = new Thresholds();

    static {
        zzeh.zzV(Thresholds.class, DEFAULT_INSTANCE);
    }

    private Thresholds() {
        this.zze = zzeh.zzM();
        this.zzf = zzeh.zzM();
    }

    public static ThresholdsBuilder newBuilder() {
        return (ThresholdsBuilder) DEFAULT_INSTANCE.zzG();
    }

    /**
     * setVersion writes zzh under bit 2, and setRotation writes zzg under bit 1; each ORs its bit
     * in so the other stays set.
     */
    static void setVersion(Thresholds thresholds, int version) {
        thresholds.zzd |= 2;
        thresholds.zzh = version;
    }

    static void addScore(Thresholds thresholds, float score) {
        zzem scores = thresholds.zze;
        // copy the list first if it is immutable
        if (!scores.zzc()) {
            thresholds.zze = zzeh.zzN(scores);
        }
        // The append goes through the field rather than the local scores, because the field may
        // have just been replaced by the copy.
        thresholds.zze.zzh(score);
    }

    static void addWeight(Thresholds thresholds, float weight) {
        zzem weights = thresholds.zzf;
        // Same replace-before-append step as addScore, applied to the zzf list.
        if (!weights.zzc()) {
            thresholds.zzf = zzeh.zzN(weights);
        }
        thresholds.zzf.zzh(weight);
    }

    static void setRotation(Thresholds thresholds, int rotation) {
        thresholds.zzd |= 1;
        thresholds.zzg = rotation;
    }

    // message-lite dispatch on the method id
    @Override
    protected final Object zzg(int method, Object arg0, Object arg1) {
        Object[] objects;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Seven schema entries, one for each declared instance field.
                objects = new Object[]{"", "", "", "", "", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Thresholds();
            case 4:
                return new ThresholdsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
