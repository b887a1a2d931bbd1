/*
 * Holds the four animation ids that navigateToMenuItem applies to any target that is not an
 * activity destination.
 */
package ui.navigation;

public final class NavigationAnimRes {
    public static final int enterAnim = 2130837539;

    public static final int exitAnim = 2130837540;

    public static final int popEnterAnim = 2130837541;

    public static final int popExitAnim = 2130837542;
}
