/*
 * Holds one fixed integer identifier as a public constant, with no other members.
 */
package app.ids;

public final class AttrResource {
    public static final int resourceId = 0x7f04017f;
}
