/*
 * Holds one Android resource id as a hex literal, set when the class initializes.
 */
package app.res;

public final class ResourceIdBlockD {


    public static final int resourceId;

    static {
        resourceId = 0x7f040008;
    }




}
