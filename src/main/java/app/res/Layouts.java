/*
 * Gives layout ids from R Java names; several names differ from the layout they hold, and some
 * repeat layouts that LayoutIds also names.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class Layouts {

    private Layouts() {
    }

    /**
     * Z holds the setting_preferences layout id.
     */
    public static final int Z = R.layout.setting_preferences;
    public static final int addons_add_item_button_layout = R.layout.addons_add_item_button_layout;
    public static final int beans_use_include_layout = R.layout.beans_use_include_layout;
    public static final int bill_details_pos_cart_include = R.layout.bill_details_pos_cart_include;
    public static final int category_shimmer = R.layout.category_shimmer;
    public static final int customised_addons_add_item_button_layout = R.layout.customised_addons_add_item_button_layout;
    /**
     * detail_row holds row_notification_item and list_content holds row_notification; the names do
     * not follow the resource names.
     */
    public static final int detail_row = R.layout.row_notification_item;
    public static final int list_content = R.layout.row_notification;
    public static final int no_menu_layout = R.layout.no_menu_layout;
    public static final int no_store_found_layout = R.layout.no_store_found_layout;
    public static final int no_store_found_new_layout = R.layout.no_store_found_new_layout;
    public static final int pickup_header = R.layout.pickup_header;
    public static final int pickup_order_guide = R.layout.pickup_order_guide;
}
