/*
 * Holds one fixed layout resource id, set in the static initializer.
 */
package app.resources.ids;

public final class LayoutIds {
    public static final int layoutMainId;

    static {
        layoutMainId = 2132149510;
    }
}
