/*
 * Aliases seventy-one string resource ids of com.telterio.main.R as static final ints under names
 * for this package. The four upper-case fields map to lower-case resources, and the rest mostly
 * camelCase their resource names. Several ids here, such as genericError, also appear in other
 * classes of this package, so editing one string resource changes the text everywhere it is
 * referenced.
 */
package res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringIds {

    /**
     * Private so the class is never instantiated; only the constants are read.
     */
    private StringIds() {
    }

    /**
     * NORECORDFOUND maps to norecordfound, with no separators in either name.
     */
    public static final int NORECORDFOUND = R.string.norecordfound;
    public static final int NO_INTERNET_CONNECTION_MESSAGE = R.string.no_internet_connection_message;
    /**
     * PRIVACY_POLICY and TERMS_CONDITION map to privacy_policy and terms_condition.
     */
    public static final int PRIVACY_POLICY = R.string.privacy_policy;
    public static final int TERMS_CONDITION = R.string.terms_condition;
    public static final int addressNotFound = R.string.address_not_found;
    /**
     * amLabel and pmLabel are separate resources from StringRes.am and StringRes.pm.
     */
    public static final int amLabel = R.string.am_label;
    public static final int availabilityNote = R.string.availability_note;
    public static final int availableStatus = R.string.available_status;
    public static final int comingSoonMessage = R.string.coming_soon_message;
    public static final int contactUsTitle = R.string.contact_us_title;
    /**
     * currencyLabel and currencySymbol are separate resources.
     */
    public static final int currencyLabel = R.string.currency_label;
    public static final int currencySymbol = R.string.currency_symbol;
    public static final int customerCareNumber = R.string.customer_care_number;
    public static final int defaultLocationLabel = R.string.default_location_label;
    /**
     * The four deleteAddress ids are separate strings: title, message, confirm and cancel each
     * have their own resource.
     */
    public static final int deleteAddressCancel = R.string.delete_address_cancel;
    public static final int deleteAddressConfirm = R.string.delete_address_confirm;
    public static final int deleteAddressMessage = R.string.delete_address_message;
    public static final int deleteAddressTitle = R.string.delete_address_title;
    public static final int emptyMessage = R.string.empty_message;
    public static final int emptyMobile = R.string.empty_mobile;
    public static final int emptyName = R.string.empty_name;
    /**
     * errorMessage, errorStatus and failedMessage each have their own resource; none of them is
     * generic_error.
     */
    public static final int errorMessage = R.string.error_message;
    public static final int errorStatus = R.string.error_status;
    public static final int failedMessage = R.string.failed_message;
    public static final int filterAll = R.string.filter_all;
    public static final int filterNonVeg = R.string.filter_non_veg;
    public static final int filterVeg = R.string.filter_veg;
    public static final int firstSectionTitle = R.string.first_section_title;
    /**
     * genericError is R.string.generic_error, the same id that AppStrings, ErrorStrings, StringRes
     * and StringResources expose; genericErrorMessage is a different resource,
     * generic_error_message, shared with FaqStringIds.
     */
    public static final int genericError = R.string.generic_error;
    public static final int genericErrorMessage = R.string.generic_error_message;
    public static final int gpsDisabledMessage = R.string.gps_disabled_message;
    public static final int invalidComboMessage = R.string.invalid_combo_message;
    public static final int invalidEmail = R.string.invalid_email;
    public static final int invalidMobile = R.string.invalid_mobile;
    /**
     * item and items are two resources, as are itemCountPrefix and itemCountSuffix, and
     * offerPrefix and offerSuffix.
     */
    public static final int item = R.string.item;
    public static final int itemCountPrefix = R.string.item_count_prefix;
    public static final int itemCountSuffix = R.string.item_count_suffix;
    public static final int items = R.string.items;
    public static final int itemsSelected = R.string.items_selected;
    public static final int locationDisabledMessage = R.string.location_disabled_message;
    public static final int locationErrorMessage = R.string.location_error_message;
    /**
     * Same id as AppStrings.locationUnavailable and StringRes.locationUnavailable.
     */
    public static final int locationUnavailable = R.string.location_unavailable;
    public static final int maxQuantityMessage = R.string.max_quantity_message;
    public static final int menuLoadFailed = R.string.menu_load_failed;
    public static final int menuTitle = R.string.menu_title;
    public static final int networkErrorMessage = R.string.network_error_message;
    /**
     * noInternet, noInternetConnection and noInternetMessage are three different resources;
     * noInternetMessage shares its id with StringRes.noInternetMessage.
     */
    public static final int noInternet = R.string.no_internet;
    public static final int noInternetConnection = R.string.no_internet_connection;
    public static final int noInternetMessage = R.string.no_internet_message;
    public static final int noLocationMessage = R.string.no_location_message;
    public static final int noMenuFound = R.string.no_menu_found;
    public static final int noStoreFound = R.string.no_store_found;
    public static final int offerFreeText = R.string.offer_free_text;
    public static final int offerPrefix = R.string.offer_prefix;
    public static final int offerSuffix = R.string.offer_suffix;
    public static final int paymentSuccessMessage = R.string.payment_success_message;
    public static final int pickupTitle = R.string.pickup_title;
    public static final int pmLabel = R.string.pm_label;
    public static final int productLoadFailed = R.string.product_load_failed;
    /**
     * rating1 and stock3 keep the resource names as written.
     */
    public static final int rating1 = R.string.rating1;
    /**
     * Same id as StringResources.rewards.
     */
    public static final int rewards = R.string.rewards;
    public static final int searchTitle = R.string.search_title;
    public static final int secondSectionTitle = R.string.second_section_title;
    public static final int slotSeparator = R.string.slot_separator;
    public static final int stock3 = R.string.stock3;
    /**
     * Same id as StringRes.storeLocationUnavailable.
     */
    public static final int storeLocationUnavailable = R.string.store_location_unavailable;
    public static final int subtitlePrefix = R.string.subtitle_prefix;
    public static final int successMessage = R.string.success_message;
    public static final int totalLabel = R.string.total_label;
    public static final int unavailableStatus = R.string.unavailable_status;
    public static final int untilLabel = R.string.until_label;
}
