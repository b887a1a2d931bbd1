/*
 * A message type with six fields whose shared default instance is created and passed to zzeh.zzV
 * when the class loads. Its zzg method answers the base class's numbered requests with one of
 * several results: a constant byte 1, a schema built from the default instance, a fresh instance,
 * a new BarcodeOptionsMessageBuilder, or the default instance itself.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhk;

public final class BarcodeOptions extends zzeh implements zzfn {
    static final BarcodeOptions DEFAULT_INSTANCE;

    private int zzd;
    private boolean zzi;
    private int zzg;
    private float zzh;
    private zzhk zzf;
    private zzdf zze;

    static {
        DEFAULT_INSTANCE = new BarcodeOptions();
        zzeh.zzV(BarcodeOptions.class, DEFAULT_INSTANCE);
    }

    private BarcodeOptions() {
        zzdf empty = zzdf.zzb;
        this.zze = empty;
        // Three defaults are not zero: zzg starts at 1, zzh at 0.75 and zzi at true, while zzd
        // stays 0 and zzf stays null.
        this.zzg = 1;
        this.zzh = 0.75F;
        this.zzi = true;
    }

    // message-lite dispatch on the method id
    @Override
    protected final Object zzg(int method, Object arg0, Object arg1) {
        Object[] objects;
        // Request ids start at 1, so id 1 maps to case 0; id 2 and any unknown id return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                objects = new Object[]{"", "", "", "", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BarcodeOptions();
            case 4:
                return new BarcodeOptionsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
