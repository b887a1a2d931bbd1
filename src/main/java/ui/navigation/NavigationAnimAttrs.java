/*
 * Holds the four animation ids that navigateToMenuItem applies when the target is an activity
 * destination.
 */
package ui.navigation;

public final class NavigationAnimAttrs {

    public static final int enterAnim = 2130772029;

    public static final int exitAnim = 2130772030;

    public static final int popEnterAnim = 2130772031;

    public static final int popExitAnim = 2130772032;
}
