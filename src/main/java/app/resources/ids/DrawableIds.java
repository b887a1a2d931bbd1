/*
 * Holds three fixed drawable resource ids, assigned once when the class is initialized.
 */
package app.resources.ids;

public final class DrawableIds {
    public static final int drawableIconId;
    public static final int drawableBackgroundId;
    public static final int drawableBadgeId;

    static {
        drawableIconId = 2131492871;
        drawableBackgroundId = 2131492940;
        drawableBadgeId = 2131492941;
    }
}
