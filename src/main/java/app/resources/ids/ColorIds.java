/*
 * Holds two fixed color resource ids as int constants set once at class load.
 */
package app.resources.ids;

public final class ColorIds {
    public static final int colorPrimaryId;
    public static final int colorAccentId;

    static {
        colorPrimaryId = 2131034114;
        colorAccentId = 2131034115;
    }
}
