/*
 * Copies string resource ids from the com.telterio.main R class into local constants for this
 * package. A few strings carry two names, one camelCase and one snake_case, that hold the same id;
 * every other constant points at its own resource.
 */
package app.ids2;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int accruedLabel = R.string.accrued_label;
    public static final int authRefreshFailed = R.string.auth_refresh_failed;
    public static final int authRefreshFailedMessage = R.string.auth_refresh_failed_message;
    public static final int beanValueUnit = R.string.bean_value_unit;
    public static final int couponDetailError = R.string.coupon_detail_error;
    public static final int defaultErrorMessage = R.string.default_error_message;
    public static final int deliveryUnavailableMessage = R.string.delivery_unavailable_message;
    /**
     * dialogButton and dialogTitle equal dialog_button and dialog_title below.
     */
    public static final int dialogButton = R.string.dialog_button;
    public static final int dialogTitle = R.string.dialog_title;
    public static final int dialog_button = R.string.dialog_button;
    public static final int dialog_title = R.string.dialog_title;
    public static final int errorMessage = R.string.error_message;
    public static final int errorTitle = R.string.error_title;
    public static final int expiryTabMessage = R.string.expiry_tab_message;
    /**
     * firstTabMessage and first_tab_message share an id, as do secondTabMessage and
     * second_tab_message.
     */
    public static final int firstTabMessage = R.string.first_tab_message;
    public static final int first_tab_message = R.string.first_tab_message;
    public static final int freeProduct = R.string.free_product;
    public static final int freeProducts = R.string.free_products;
    /**
     * genericError, defaultErrorMessage, errorMessage and unknownError are four separate strings,
     * so changing one text leaves the others as they were.
     */
    public static final int genericError = R.string.generic_error;
    public static final int historyTabMessage = R.string.history_tab_message;
    /**
     * noInternet, noInternetConnection and noInternetMessage likewise point at three distinct
     * strings.
     */
    public static final int noInternet = R.string.no_internet;
    public static final int noInternetConnection = R.string.no_internet_connection;
    public static final int noInternetMessage = R.string.no_internet_message;
    public static final int noRewardsFound = R.string.no_rewards_found;
    public static final int offersTitle = R.string.offers_title;
    public static final int okButtonText = R.string.ok_button_text;
    public static final int points = R.string.points;
    /**
     * The singular and plural product counts are two plain string resources rather than one
     * plurals resource, so the calling code, not Android's plurals lookup, picks which one
     * applies.
     */
    public static final int productCountPlural = R.string.product_count_plural;
    public static final int productCountSingular = R.string.product_count_singular;
    public static final int redeemedLabel = R.string.redeemed_label;
    public static final int rewardQtyNameFormat = R.string.reward_qty_name_format;
    public static final int rewardsHistoryTitle = R.string.rewards_history_title;
    public static final int secondTabMessage = R.string.second_tab_message;
    public static final int second_tab_message = R.string.second_tab_message;
    public static final int shareChooserTitle = R.string.share_chooser_title;
    public static final int stampProgressFormat = R.string.stamp_progress_format;
    public static final int stampsLabel = R.string.stamps_label;
    public static final int tierBenefitsNote = R.string.tier_benefits_note;
    public static final int unknownError = R.string.unknown_error;
    public static final int worth = R.string.worth;
}
