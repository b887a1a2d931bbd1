/*
 * Aliases nine drawable ids of com.telterio.main.R, with names mostly kept as the resource names.
 */
package res;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class Drawables {

    private Drawables() {
    }

    public static final int category_default = R.drawable.category_default;
    /**
     * egg and ic_egg, and non_veg and ic_non_veg, point at different drawables.
     */
    public static final int egg = R.drawable.egg;
    public static final int ic_egg = R.drawable.ic_egg;
    public static final int ic_non_veg = R.drawable.ic_non_veg;
    public static final int ic_veg = R.drawable.ic_veg;
    public static final int menu_item_veg = R.drawable.menu_item_veg;
    public static final int non_veg = R.drawable.non_veg;
    public static final int placeholder_image = R.drawable.placeholder_image;
    /**
     * storePlaceholder maps to store_placeholder, not to DrawableIds.defaultStore.
     */
    public static final int storePlaceholder = R.drawable.store_placeholder;
}
