/*
 * Maps short Java names onto the app's string resource ids so code in the res package can refer to
 * them without naming the main module's R class. Each field holds the value of the matching
 * R.string field, which is an id and not the text, so callers still pass it to a Context or
 * Resources lookup such as getString to get the localized words. The class keeps no state beyond
 * these ids and has no methods.
 */
package res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class Strings {

    /**
     * Private so the class stays a holder of constants and can never be instantiated; there is
     * nothing to construct.
     */
    private Strings() {
    }

    /**
     * Names follow no single style: some copy the resource name (add_item), others turn it into
     * camel case (changeChannelMessage for change_channel_message), so search the XML by the
     * right-hand side, not by the Java name.
     */
    public static final int add_item = R.string.add_item;
    public static final int cart_conflict = R.string.cart_conflict;
    public static final int cart_on_hold = R.string.cart_on_hold;
    public static final int changeChannelMessage = R.string.change_channel_message;
    public static final int changeChannelTitle = R.string.change_channel_title;
    public static final int changeStoreCancel = R.string.change_store_cancel;
    public static final int changeStoreConfirm = R.string.change_store_confirm;
    public static final int changeStoreMessage = R.string.change_store_message;
    public static final int changeStoreText = R.string.change_store_text;
    public static final int changeStoreTitle = R.string.change_store_title;
    public static final int clear = R.string.clear;
    public static final int clear_previous_items = R.string.clear_previous_items;
    public static final int closeText = R.string.close_text;
    public static final int closedToday = R.string.closed_today;
    public static final int combo = R.string.combo;
    public static final int defaultLocationText = R.string.default_location_text;
    public static final int deliveringBrandsTitle = R.string.delivering_brands_title;
    public static final int dineInMenuTitle = R.string.dine_in_menu_title;
    public static final int discard_conflict = R.string.discard_conflict;
    public static final int emptyFavoritesMessage = R.string.empty_favorites_message;
    public static final int emptyMenuMessage = R.string.empty_menu_message;
    public static final int errorMessage = R.string.error_message;
    public static final int gpsCanceledMessage = R.string.gps_canceled_message;
    public static final int key_add_to_cart2 = R.string.key_add_to_cart2;
    /**
     * The yes and no labels, such as key_nav_yes, key_no, l_no, label_no, label_yes, noText and
     * yesText, each read a separate resource, so changing one label's text in XML leaves the
     * others as they were.
     */
    public static final int key_nav_yes = R.string.key_nav_yes;
    public static final int key_no = R.string.key_no;
    public static final int kmAway = R.string.km_away;
    public static final int l_no = R.string.l_no;
    public static final int l_please = R.string.l_please;
    public static final int label_no = R.string.label_no;
    public static final int label_ok = R.string.label_ok;
    public static final int label_yes = R.string.label_yes;
    public static final int limit_reached = R.string.limit_reached;
    public static final int locationCoordinatesMissing = R.string.location_coordinates_missing;
    public static final int locationUnavailable = R.string.location_unavailable;
    public static final int location_not_saved = R.string.location_not_saved;
    public static final int menuDescription = R.string.menu_description;
    public static final int menuNotAvailable = R.string.menu_not_available;
    public static final int menuText = R.string.menu_text;
    public static final int menuTitle = R.string.menu_title;
    public static final int msg_not_available_service = R.string.msg_not_available_service;
    /**
     * noInternetConnection and noInternetMessage point at two distinct resources; the same two ids
     * are also exposed as resources.FaqStringIds.no_internet_connection and
     * resources.StringIds.noInternetMessage.
     */
    public static final int noInternetConnection = R.string.no_internet_connection;
    public static final int noInternetMessage = R.string.no_internet_message;
    public static final int noMenuFound = R.string.no_menu_found;
    public static final int noText = R.string.no_text;
    public static final int no_keep = R.string.no_keep;
    public static final int no_search_results = R.string.no_search_results;
    public static final int ok_txt = R.string.ok_txt;
    public static final int openAllDay = R.string.open_all_day;
    public static final int openNow = R.string.open_now;
    public static final int order_loading = R.string.order_loading;
    public static final int order_login_to_continue_search_address = R.string.order_login_to_continue_search_address;
    public static final int order_network_disconnected = R.string.order_network_disconnected;
    public static final int order_no_network_connected = R.string.order_no_network_connected;
    public static final int otherBrandsTitle = R.string.other_brands_title;
    public static final int please = R.string.please;
    public static final int please_select = R.string.please_select;
    public static final int price_string = R.string.price_string;
    public static final int remove_item = R.string.remove_item;
    public static final int searchMessage = R.string.search_message;
    /**
     * somethingWentWrong and something_went_wrong on the next line hold the same id, so either
     * name gives the same text; pointing one at another resource without the other would make them
     * differ.
     */
    public static final int somethingWentWrong = R.string.something_went_wrong;
    public static final int something_went_wrong = R.string.something_went_wrong;
    public static final int stock_limited_on_day = R.string.stock_limited_on_day;
    public static final int tag_currentrunning = R.string.tag_currentrunning;
    public static final int tag_overcustomizeoption = R.string.tag_overcustomizeoption;
    /**
     * Equal to resources.StringIds.WALLET_LABEL, since both read R.string.wallet_label.
     */
    public static final int walletLabel = R.string.wallet_label;
    public static final int want_to_discard = R.string.want_to_discard;
    public static final int would_you_like_to_dismiss_your_cart_items = R.string.would_you_like_to_dismiss_your_cart_items;
    public static final int yesText = R.string.yes_text;
    public static final int yes_remove = R.string.yes_remove;
}
