/*
 * Exposes two Android resource ids: one fixed hex literal and one copied from R.array.
 */
package app.res;

public final class ResourceIdBlockC {


    public static final int resourceId;

    static {
        resourceId = 0x7f030001;
    }

    // Named by their resources.
    public static final int addressTypes = com.telterio.main.R.array.address_types;
}
