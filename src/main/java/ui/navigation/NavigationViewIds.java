package ui.navigation;

/**
 * Resource id of a view.
 */
public final class NavigationViewIds {
    /**
     * Fixed value kept in sync with the generated resource table.
     */
    public static final int navigationBarId = 2131428087;
}
