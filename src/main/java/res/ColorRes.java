package res;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int circleColor = R.color.circle_color;
    public static final int colorClosed = R.color.color_closed;
    public static final int colorOpen = R.color.color_open;
    public static final int selectedTextColor = R.color.selected_text_color;
    public static final int unselectedTextColor = R.color.unselected_text_color;
}
