/*
 * Gives int names to the drawable ids for the curbside, delivery and pickup icons and the veg,
 * non-veg and egg indicators; each value is an id to pass to a drawable lookup, not an image.
 */
package resources;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int curbsideIcon = R.drawable.curbside_icon;
    public static final int deliveryIcon = R.drawable.delivery_icon;
    public static final int eggIndicator = R.drawable.egg_indicator;
    public static final int nonVegIndicator = R.drawable.non_veg_indicator;
    public static final int pickupIcon = R.drawable.pickup_icon;
    public static final int vegIndicator = R.drawable.veg_indicator;
}
