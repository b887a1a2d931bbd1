/*
 * Aliases eighteen layout ids of com.telterio.main.R as static final ints, some under camelCase
 * names and some under the resource name itself.
 */
package res;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class Layouts {

    private Layouts() {
    }

    public static final int Z = R.layout.z;
    public static final int addOnItem = R.layout.add_on_item;
    public static final int add_item_button_layout = R.layout.add_item_button_layout;
    public static final int brandItem = R.layout.brand_item;
    public static final int changeLocationTooltip = R.layout.change_location_tooltip;
    public static final int confirm_address_sheet = R.layout.confirm_address_sheet;
    public static final int deliverySplash = R.layout.delivery_splash;
    /**
     * The field name keeps the resource's spelling, so both change together.
     */
    public static final int download_statment_snackbar = R.layout.download_statment_snackbar;
    public static final int favoritesScreen = R.layout.favorites_screen;
    public static final int fragmentMenu = R.layout.fragment_menu;
    /**
     * fragmentStoreSearch holds R.layout.search_store_layout, not a layout named after the field.
     */
    public static final int fragmentStoreSearch = R.layout.search_store_layout;
    /**
     * fragmentMenu and fragment_menu_description are separate layouts despite the shared stem.
     */
    public static final int fragment_menu_description = R.layout.fragment_menu_description;
    /**
     * fragment_search and fragmentStoreSearch point at different layouts.
     */
    public static final int fragment_search = R.layout.fragment_search;
    public static final int menuBrands = R.layout.menu_brands;
    public static final int menuSectionTitle = R.layout.menu_section_title;
    public static final int menuShimmer = R.layout.menu_shimmer;
    public static final int order_activity_location_select = R.layout.order_activity_location_select;
    public static final int pickupHome = R.layout.pickup_home;
}
