package app.resources;

/**
 * Holds a resource ID.
 */
public final class StyleResIds {

    public static final int resourceId = 2131820544;
}
