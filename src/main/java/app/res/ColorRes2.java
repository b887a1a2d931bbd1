/*
 * Aliases color resource ids from the main module's R. Each constant is a resource id that must be
 * resolved through Resources, not a color value itself.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int brandOrange = R.color.brand_orange;
    public static final int colorDisabled = R.color.color_disabled;
    public static final int colorEnabled = R.color.color_enabled;
    public static final int green_01598f = R.color.green_01598f;
    public static final int linkColor = R.color.link_color;
    /**
     * red and red_01598f are separate resources, so they may resolve to different colors.
     */
    public static final int red = R.color.red;
    public static final int red_01598f = R.color.red_01598f;
    public static final int selectedCategoryText = R.color.selected_category_text;
}
