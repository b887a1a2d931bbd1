/*
 * Gives string ids from R camel-case names, each field copying the R.string field named on its
 * line. Some entries come in pairs that build one message from a prefix and suffix, and
 * genericError reads the same resource as the genericError fields in other holders, so those
 * fields hold one id.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringIds {

    /**
     * The private constructor means only the static fields are read; the class is never built
     * outside itself.
     */
    private StringIds() {
    }

    public static final int actionLabel = R.string.action_label;
    public static final int addressTagRequired = R.string.address_tag_required;
    public static final int cartTitle = R.string.cart_title;
    /**
     * The four changeStore strings are separate resources from StringRes2's storeChange strings,
     * which have their own ids.
     */
    public static final int changeStoreCancel = R.string.change_store_cancel;
    public static final int changeStoreConfirm = R.string.change_store_confirm;
    public static final int changeStoreMessage = R.string.change_store_message;
    public static final int changeStoreTitle = R.string.change_store_title;
    public static final int checkoutName = R.string.checkout_name;
    public static final int comboLabel = R.string.combo_label;
    public static final int comboText = R.string.combo_text;
    /**
     * currency and currencySymbol read two different resources, currency and currency_symbol.
     */
    public static final int currency = R.string.currency;
    public static final int currencySymbol = R.string.currency_symbol;
    public static final int detailAddressRequired = R.string.detail_address_required;
    public static final int discountSuffix = R.string.discount_suffix;
    public static final int errorMessagePrefix = R.string.error_message_prefix;
    public static final int failureMessage = R.string.failure_message;
    public static final int footerLabel = R.string.footer_label;
    public static final int fullDiscountLabel = R.string.full_discount_label;
    /**
     * Same R.string.generic_error as several other holders, so all those constants are equal.
     */
    public static final int genericError = R.string.generic_error;
    public static final int genericErrorMessage = R.string.generic_error_message;
    public static final int indefiniteSnackbarText = R.string.indefinite_snackbar_text;
    public static final int otherTagNameRequired = R.string.other_tag_name_required;
    public static final int payAtOutletButton = R.string.pay_at_outlet_button;
    public static final int payAtOutletMessage = R.string.pay_at_outlet_message;
    public static final int payAtOutletTitle = R.string.pay_at_outlet_title;
    public static final int payNowLabel = R.string.pay_now_label;
    public static final int placeOrderLabel = R.string.place_order_label;
    /**
     * redeemPrefix and redeemSuffix are two separate resources that read as the start and end of
     * one text.
     */
    public static final int redeemPrefix = R.string.redeem_prefix;
    public static final int redeemSuffix = R.string.redeem_suffix;
    public static final int requestErrorMessage = R.string.request_error_message;
    public static final int saveAddressError = R.string.save_address_error;
    /**
     * streetAddressRequired, zipCodeRequired, detailAddressRequired, addressTagRequired and
     * otherTagNameRequired are five separate strings, one per field name.
     */
    public static final int streetAddressRequired = R.string.street_address_required;
    public static final int transactionPrefix = R.string.transaction_prefix;
    public static final int updateAddressStatus = R.string.update_address_status;
    public static final int zipCodeRequired = R.string.zip_code_required;
}
