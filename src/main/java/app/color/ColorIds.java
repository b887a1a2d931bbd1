/*
 * Holds integer identifiers for two color resources as compile-time constants.
 */
package app.color;

public final class ColorIds {
    public static final int colorPrimary = 2131099750;
    public static final int colorAccent = 2131099751;

}
