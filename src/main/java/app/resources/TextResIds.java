/*
 * Two resource ID constants that are copied into calling code at compile time because they are
 * static final.
 */
package app.resources;

/**
 * Holds resource IDs.
 */
public final class TextResIds {

    public static final int firstResourceId = 2131755010;
    public static final int secondResourceId = 2131755011;
}
