/*
 * Holds one fixed style resource id, set in the static initializer.
 */
package app.resources.ids;

public final class StyleIds {
    public static final int styleDefaultId;

    static {
        styleDefaultId = 2131755012;
    }
}
