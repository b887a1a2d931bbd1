/*
 * Gives int names to drawable ids read from R.drawable, in selected and unselected pairs plus
 * enabled and disabled button backgrounds.
 */
package resources;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class DrawableRes2 {

    private DrawableRes2() {
    }

    public static final int bg_no_selected = R.drawable.bg_no_selected;
    public static final int bg_no_unselected = R.drawable.bg_no_unselected;
    public static final int bg_yes_selected = R.drawable.bg_yes_selected;
    public static final int bg_yes_unselected = R.drawable.bg_yes_unselected;
    /**
     * buttonDisabledBackground and button_disabled read two different resources, as do
     * buttonEnabledBackground and button_enabled.
     */
    public static final int buttonDisabledBackground = R.drawable.button_disabled_background;
    public static final int buttonEnabledBackground = R.drawable.button_enabled_background;
    public static final int button_disabled = R.drawable.button_disabled;
    public static final int button_enabled = R.drawable.button_enabled;
    /**
     * selected and unselected are the same ids as resources.ToggleState.SELECTED and UNSELECTED,
     * and button_disabled matches ToggleState.DISABLED.
     */
    public static final int selected = R.drawable.selected;
    public static final int unselected = R.drawable.unselected;
}
