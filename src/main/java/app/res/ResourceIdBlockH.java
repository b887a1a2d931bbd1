/*
 * Holds three fixed Android resource ids that share upper bits 0x7f09 and ascend, each set once
 * when the class initializes.
 */
package app.res;

public final class ResourceIdBlockH {


    public static final int resourceIdFirst;

    public static final int resourceIdSecond;

    public static final int resourceIdThird;

    static {
        resourceIdFirst = 0x7f090002;
        resourceIdSecond = 0x7f090004;
        resourceIdThird = 0x7f090027;
    }


}
