/*
 * A builder whose base is seeded with DetectorOptions' default instance; the holder argument is
 * ignored and may be null.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsBuilder extends zzeb implements zzfn {
    BarcodeOptionsBuilder(EmptyHolder holder) {
        super(DetectorOptions.DEFAULT_INSTANCE);
    }
}
