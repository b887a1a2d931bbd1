/*
 * Aliases eight drawable resource ids of com.telterio.main.R under names for this package, some
 * camelCase and some kept as the resource name.
 */
package res;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int buttonDisabledBackground = R.drawable.button_disabled_background;
    public static final int buttonEnabledBackground = R.drawable.button_enabled_background;
    public static final int defaultStore = R.drawable.default_store;
    public static final int ic_order_type = R.drawable.ic_order_type;
    public static final int indicatorActive = R.drawable.indicator_active;
    public static final int indicatorInactive = R.drawable.indicator_inactive;
    public static final int placeholder = R.drawable.placeholder;
    /**
     * Same id as Drawables.placeholder_image; placeholder and placeholder_image are two different
     * drawables.
     */
    public static final int placeholder_image = R.drawable.placeholder_image;
}
