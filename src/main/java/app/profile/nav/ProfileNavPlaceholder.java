/*
 * An empty final class; it declares no members of its own.
 */
package app.profile.nav;

@SuppressWarnings("unused")
public final class ProfileNavPlaceholder {
}
