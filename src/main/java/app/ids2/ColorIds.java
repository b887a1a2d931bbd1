/*
 * Copies color resource ids from the com.telterio.main R class into local constants for this
 * package.
 */
package app.ids2;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class ColorIds {

    private ColorIds() {
    }

    /**
     * The three tier colors are separate resources, first_tier_color, second_tier_color and
     * third_tier_color, listed by name rather than by tier.
     */
    public static final int firstTierColor = R.color.first_tier_color;
    public static final int red_text = R.color.red_text;
    public static final int secondTierColor = R.color.second_tier_color;
    public static final int tabSelected = R.color.tab_selected;
    public static final int tabUnselected = R.color.tab_unselected;
    public static final int thirdTierColor = R.color.third_tier_color;
    public static final int toolbarTint = R.color.toolbar_tint;
    public static final int white = R.color.white;
}
