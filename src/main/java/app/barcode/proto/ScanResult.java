/*
 * A message type with two sub-messages: a ScanBoundingBox in zze and a BoundingBox in zzf, each
 * marked in bit field zzd once set. The package setters reject null, store the value and set bit 1
 * or 2. newBuilder hands out a ScanResultBuilderBase through the default instance, and zzg answers
 * the base class's numbered requests with a four-entry schema array.
 */
package app.barcode.proto;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanResult extends zzeh<ScanResult, ScanResultBuilderBase> implements zzfn {

    ScanBoundingBox zze;
    BoundingBox zzf;
    int zzd;
    /**
     * The field initializer runs before the static block, so registration sees a non-null default
     * instance.
     */
    static final ScanResult DEFAULT_INSTANCE = new ScanResult();

    static {
        zzeh.zzV(ScanResult.class, DEFAULT_INSTANCE);
    }

    private UnknownFieldSet zzg;

    private ScanResult() {
    }

    public static ScanResultBuilderBase newBuilder() {
        return (ScanResultBuilderBase) DEFAULT_INSTANCE.zzG();
    }

    static void setBoundingBox(ScanResult result, ScanBoundingBox boundingBox) {
        boundingBox.getClass();
        result.zze = boundingBox;
        result.zzd |= 1;
    }

    /**
     * The BoundingBox goes into zzf with bit 2, and bit 1 from setBoundingBox is kept.
     */
    static void setLandmarks(ScanResult result, BoundingBox landmarks) {
        landmarks.getClass();
        result.zzf = landmarks;
        result.zzd |= 2;
    }

    // message-lite dispatch on the method id
    @Override
    @NonNull
    protected final Object zzg(int method, @NonNull Object arg0, @NonNull Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScanResult();
            case 4:
                return new ScanResultBuilderBase(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
