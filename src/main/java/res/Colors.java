/*
 * Aliases nine color resource ids of com.telterio.main.R as static final ints under shorter names;
 * the private constructor keeps the class from being instantiated.
 */
package res;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class Colors {

    private Colors() {
    }

    public static final int brandLabelColor = R.color.brand_label_color;
    public static final int brandValueColor = R.color.brand_value_color;
    public static final int cornerColor = R.color.corner_color;
    public static final int greenText = R.color.green_text;
    public static final int greyText = R.color.grey_text;
    public static final int overlayColor = R.color.overlay_color;
    /**
     * selectedChannel and unselectedChannel are separate color resources.
     */
    public static final int selectedChannel = R.color.selected_channel;
    public static final int toolbarBackground = R.color.toolbar_background;
    public static final int unselectedChannel = R.color.unselected_channel;
}
