/*
 * Gives layout ids from R short names, mixing camel-case names with snake-case ones that copy the
 * resource name. A few names differ from the layout they hold, so check the R.layout field on the
 * right of a line, not the field name. Several of these layouts are also named by other holder
 * classes; fields that read the same R field hold the same id.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    /**
     * The private constructor keeps the class from being built outside itself; callers only read
     * its static fields.
     */
    private LayoutIds() {
    }

    /**
     * Reads the same R.layout field as Layouts.addons_add_item_button_layout, so both constants
     * hold one id.
     */
    public static final int addons_add_item_button_layout = R.layout.addons_add_item_button_layout;
    public static final int cartItem = R.layout.cart_item;
    public static final int cartListLayout = R.layout.cart_list_layout;
    public static final int cart_exists_layout = R.layout.cart_exists_layout;
    public static final int couponDialogLayout = R.layout.coupon_dialog_layout;
    public static final int cross_product_add_item_button_layout = R.layout.cross_product_add_item_button_layout;
    public static final int customSnackbar = R.layout.custom_snackbar;
    public static final int customisableSummaryLayout = R.layout.customisable_summary_layout;
    public static final int error_address_include = R.layout.error_address_include;
    public static final int favoritesErrorLayout = R.layout.favorites_error_layout;
    public static final int fragmentPosCart = R.layout.fragment_pos_cart;
    public static final int fullWidthDialogLayout = R.layout.full_width_dialog_layout;
    /**
     * homeToolbar resolves to ccd_home_toolbar, not to a layout named home_toolbar.
     */
    public static final int homeToolbar = R.layout.ccd_home_toolbar;
    public static final int home_layout_coupon_shimmer = R.layout.home_layout_coupon_shimmer;
    public static final int itemOrderDetail = R.layout.item_order_detail;
    public static final int manage_address_include = R.layout.manage_address_include;
    public static final int menuProductItem = R.layout.menu_product_item;
    public static final int menu_header_shimmer = R.layout.menu_header_shimmer;
    public static final int menu_header_view_layout = R.layout.menu_header_view_layout;
    /**
     * noMenuLayout, noStoreFoundLayout and noStoreFoundNewLayout read the same R fields as
     * Layouts.no_menu_layout, no_store_found_layout and no_store_found_new_layout.
     */
    public static final int noMenuLayout = R.layout.no_menu_layout;
    public static final int noStoreFoundLayout = R.layout.no_store_found_layout;
    public static final int noStoreFoundNewLayout = R.layout.no_store_found_new_layout;
    /**
     * The plain and the _final address shimmer layouts are two separate resources with two
     * different ids.
     */
    public static final int order_address_shimmer_layout = R.layout.order_address_shimmer_layout;
    public static final int order_address_shimmer_layout_final = R.layout.order_address_shimmer_layout_final;
    public static final int order_details_item = R.layout.order_details_item;
    public static final int order_info_item = R.layout.order_info_item;
    public static final int order_store_item = R.layout.order_store_item;
    public static final int order_total_item = R.layout.order_total_item;
    public static final int post_payment_dialog = R.layout.post_payment_dialog;
    public static final int prodDescBottomSheet = R.layout.prod_desc_bottom_sheet;
    public static final int productMenuMotionToolbar = R.layout.product_menu_motion_toolbar;
    public static final int qrDialogLayout = R.layout.qr_dialog_layout;
    public static final int recommendedAddItemButtonLayout = R.layout.recommended_add_item_button_layout;
    /**
     * rowFavorites holds the favorites_item layout id; the field name and resource name do not
     * match.
     */
    public static final int rowFavorites = R.layout.favorites_item;
    public static final int seekBarThumb = R.layout.seek_bar_thumb;
    public static final int shape_card = R.layout.shape_card;
    public static final int shimmerBogoDetailLayout = R.layout.shimmer_bogo_detail_layout;
    public static final int shimmerLayout = R.layout.shimmer_layout;
    /**
     * shimmerRecycler holds the schedule_time_fragment_layout id, not a layout with shimmer in its
     * name; changing either side changes what this constant inflates.
     */
    public static final int shimmerRecycler = R.layout.schedule_time_fragment_layout;
    public static final int shimmer_main_category_item_layout = R.layout.shimmer_main_category_item_layout;
    public static final int storeDetailItem = R.layout.store_detail_item;
    /**
     * storeItem is item_store, separate from storeDetailItem and store_list_item, each of which
     * reads its own layout.
     */
    public static final int storeItem = R.layout.item_store;
    public static final int storeItemShimmer = R.layout.store_item_shimmer;
    public static final int storeSearchLayout = R.layout.store_search_layout;
    public static final int store_list_item = R.layout.store_list_item;
}
