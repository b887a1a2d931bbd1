/*
 * A message type with two zzdf values, two strings, four floats, an int and a presence bit field
 * zzd. The package helpers setTopLeft and setBottomRight store a non-null zzdf and set bit 2 or 8;
 * ScanResultBuilder calls them, and newBuilder gets such a builder from the default instance
 * through zzG.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BoundingBox extends zzeh implements zzfn {
    int zzd;
    private String zze = "";
    zzdf zzf;
    private String zzg;
    zzdf zzh;
    private float zzi;
    private float zzj;
    private float zzk;
    private float zzl;
    private int zzm;

    static final BoundingBox DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BoundingBox();
        zzeh.zzV(BoundingBox.class, DEFAULT_INSTANCE);
    }

    private BoundingBox() {
        zzdf empty = zzdf.zzb;
        this.zzf = empty;
        this.zzg = "";
        this.zzh = empty;
        // The float defaults are 0.25, 0.25, 0.5 and 0.85, and zzm starts at 1.
        this.zzi = 0.25F;
        this.zzj = 0.25F;
        this.zzk = 0.5F;
        this.zzl = 0.85F;
        this.zzm = 1;
    }

    public static ScanResultBuilder newBuilder() {
        // The result of zzG is cast to ScanResultBuilder, which is the type that case 4 of zzg
        // creates.
        return (ScanResultBuilder) DEFAULT_INSTANCE.zzG();
    }

    static void setTopLeft(BoundingBox box, zzdf topLeft) {
        // getClass() throws NullPointerException for a null value before any field or bit changes.
        topLeft.getClass();
        // Bit value 2 goes with zzf; OR keeps the bit 8 that setBottomRight may already have set.
        box.zzd |= 2;
        box.zzf = topLeft;
    }

    static void setBottomRight(BoundingBox box, zzdf bottomRight) {
        bottomRight.getClass();
        box.zzd |= 8;
        box.zzh = bottomRight;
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
                objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BoundingBox();
            case 4:
                return new ScanResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
