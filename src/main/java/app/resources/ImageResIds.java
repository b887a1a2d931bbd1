package app.resources;

/**
 * Holds a resource ID.
 */
public final class ImageResIds {

    public static final int resourceId = 2131165293;
}
