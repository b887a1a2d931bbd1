/*
 * Holds two int layout ids: one literal number and one taken from R.layout by resource name.
 */
package app.core.resources;

public final class LayoutIds {
    public static final int layoutId = 2130903042;

    // Named by their resources.
    public static final int gender_options = com.telterio.main.R.layout.gender_options;
}
