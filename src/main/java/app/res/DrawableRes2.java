/*
 * Aliases drawable resource ids from the main module's R so code here can refer to them. Some
 * resources appear under two names, and those pairs hold identical ids. Each value is an id to
 * resolve through Resources or a view, not a loaded drawable.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class DrawableRes2 {

    /**
     * The private constructor prevents instances; the class only holds constants.
     */
    private DrawableRes2() {
    }

    public static final int addonImage = R.drawable.addon_image;
    public static final int amenityPlaceholder = R.drawable.amenity_placeholder;
    public static final int categoryPlaceholder = R.drawable.category_placeholder;
    public static final int defaultFoodIcon = R.drawable.default_food_icon;
    public static final int defaultPlaceholder = R.drawable.default_placeholder;
    public static final int eggDrawable = R.drawable.egg_drawable;
    public static final int eggIcon = R.drawable.egg_icon;
    public static final int egg_small = R.drawable.egg_small;
    /**
     * icEgg and ic_egg both hold R.drawable.ic_egg, icNonVeg and ic_non_veg share one id, and so
     * do icVeg and ic_veg. Either name of a pair gives the same image.
     */
    public static final int icEgg = R.drawable.ic_egg;
    public static final int icNonVeg = R.drawable.ic_non_veg;
    public static final int icVeg = R.drawable.ic_veg;
    public static final int ic_clear = R.drawable.ic_clear;
    public static final int ic_egg = R.drawable.ic_egg;
    public static final int ic_non_veg = R.drawable.ic_non_veg;
    public static final int ic_search = R.drawable.ic_search;
    public static final int ic_search_icon = R.drawable.ic_search_icon;
    public static final int ic_veg = R.drawable.ic_veg;
    public static final int iconArrowDown = R.drawable.icon_arrow_down;
    public static final int iconArrowUp = R.drawable.icon_arrow_up;
    /**
     * iconNonVeg and iconVeg refer to the icon_ resources, which are different from the ic_ ones,
     * so swapping one name for the other changes the drawable shown.
     */
    public static final int iconNonVeg = R.drawable.icon_non_veg;
    public static final int iconVeg = R.drawable.icon_veg;
    public static final int imagePlaceholder = R.drawable.image_placeholder;
    public static final int logo = R.drawable.logo;
    public static final int markerIcon = R.drawable.marker_icon;
    /**
     * nonVegDrawable, nonVegIcon and nonveg point at three separate resources; vegDrawable and
     * vegIcon below are likewise distinct.
     */
    public static final int nonVegDrawable = R.drawable.non_veg_drawable;
    public static final int nonVegIcon = R.drawable.non_veg_icon;
    public static final int nonveg = R.drawable.nonveg;
    public static final int offerIcon = R.drawable.offer_icon;
    public static final int offerIconDisabled = R.drawable.offer_icon_disabled;
    public static final int placeholder = R.drawable.placeholder;
    public static final int placeholderImage = R.drawable.placeholder_image;
    /**
     * Paired with productTypeSelectedBackground, the two being distinct ids for the unselected and
     * selected states.
     */
    public static final int productTypeBackground = R.drawable.product_type_background;
    public static final int productTypeSelectedBackground = R.drawable.product_type_selected_background;
    public static final int rupeeIcon = R.drawable.rupee_icon;
    public static final int selectedBackground = R.drawable.selected_background;
    public static final int summaryPlaceholder = R.drawable.summary_placeholder;
    public static final int unselectedBackground = R.drawable.unselected_background;
    public static final int variantImage = R.drawable.variant_image;
    public static final int vegDrawable = R.drawable.veg_drawable;
    public static final int vegIcon = R.drawable.veg_icon;
}
