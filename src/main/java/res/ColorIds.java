package res;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int buttonEnabled = R.color.button_enabled;
    public static final int selectedColor = R.color.selected_color;
    public static final int unselectedColor = R.color.unselected_color;
}
