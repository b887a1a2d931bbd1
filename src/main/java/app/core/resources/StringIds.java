/*
 * Holds a single string resource id written as a literal number.
 */
package app.core.resources;

public final class StringIds {
    public static final int stringId = 2131886083;
}
