/*
 * Holds one fixed attribute resource id, assigned once in the static initializer.
 */
package app.resources.ids;

public final class AttrIds {
    public static final int attrId;

    static {
        attrId = 2130970153;
    }
}
