package app.constants;

/**
 * Holds a single Android resource id.
 */
public final class ResourceIds {
    public static final int RESOURCE_ID = 2131231126;
}
