/*
 * Holds one resource id written as a literal int for app-wide lookup.
 */
package res.constants;

public final class AppResIds {

    public static final int resId = 2132082777;
}
