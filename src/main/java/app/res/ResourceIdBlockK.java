/*
 * Holds one fixed Android resource id, assigned when the class initializes.
 */
package app.res;

public final class ResourceIdBlockK {


    public static final int resourceId;

    static {
        resourceId = 0x7f120005;
    }




}
