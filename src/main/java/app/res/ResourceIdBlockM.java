/*
 * Holds three fixed Android resource ids that share upper bits 0x7f16 and ascend, each set once
 * when the class initializes.
 */
package app.res;

public final class ResourceIdBlockM {


    public static final int resourceIdFirst;

    public static final int resourceIdSecond;

    public static final int resourceIdThird;

    static {
        resourceIdFirst = 0x7f16012b;
        resourceIdSecond = 0x7f16013e;
        resourceIdThird = 0x7f160144;
    }


}
