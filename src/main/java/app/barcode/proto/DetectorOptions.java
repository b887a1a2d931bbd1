/*
 * A message type with no fields. Its default instance is built by the field initializer, so it
 * already exists when the static block hands it to zzeh.zzV. zzg creates builders of type
 * BarcodeOptionsBuilder.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetectorOptions extends zzeh implements zzfn {

    static final DetectorOptions DEFAULT_INSTANCE = new DetectorOptions();

    static {
        zzeh.zzV(DetectorOptions.class, DEFAULT_INSTANCE);
    }

    private DetectorOptions() {
    }

    // message-lite dispatch on the method id
    @Override
    protected final Object zzg(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // With no fields, the schema is built from a null object array rather than from
                // field entries.
                return zzeh.zzS(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DetectorOptions();
            case 4:
                return new BarcodeOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
