/*
 * Holds one int constant, LAYOUT_ID, assigned in a static initializer.
 */
package app.resources4;

public final class ArrayRes {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 2130903041;
    }
}
