/*
 * Exposes the headerLabel view id under the name sectionResId.
 */
package resources;

public final class ResourceIds {
    public static final int sectionResId = R.id.headerLabel;
}
