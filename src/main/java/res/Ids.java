/*
 * Aliases fourteen id resources of com.telterio.main.R as static final ints under camelCase names.
 */
package res;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class Ids {

    private Ids() {
    }

    public static final int actionMenuToCart = R.id.action_menu_to_cart;
    public static final int actionMenuToStoreDetails = R.id.action_menu_to_store_details;
    public static final int actionMenuToStoreList = R.id.action_menu_to_store_list;
    public static final int backIcon = R.id.back_icon;
    /**
     * backIcon, cartBackIcon and toolbarBackIcon are three separate ids and are not
     * interchangeable.
     */
    public static final int cartBackIcon = R.id.cart_back_icon;
    public static final int cartBackLayout = R.id.cart_back_layout;
    public static final int categoryMenuButton = R.id.category_menu_button;
    public static final int categoryOverlay = R.id.category_overlay;
    /**
     * The name differs from the resource: changeStoreArrow holds R.id.change_store, so search for
     * change_store when tracing it in layouts.
     */
    public static final int changeStoreArrow = R.id.change_store;
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int menuTitleLayout = R.id.menu_title_layout;
    public static final int searchIcon = R.id.search_icon;
    public static final int storeInfoIcon = R.id.store_info_icon;
    public static final int toolbarBackIcon = R.id.toolbar_back_icon;
}
