/*
 * Integer resource identifiers: one fixed literal, and one taken from a generated drawable
 * resource.
 */
package app.constants;

public final class ResourceIds {
    public static final int RESOURCE_ID = 2131231126;

    // Named by their resources.
    public static final int placeholderImage = com.telterio.main.R.drawable.placeholder_image;
}
