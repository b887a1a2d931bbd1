/*
 * Holds a zero constant and a one-element static int array.
 */
package app.theme;

public final class ThemeAttrs {
    public static final int NONE = 0;
    public static final int[] ATTRS = new int[]{
        16842948
    };
}
