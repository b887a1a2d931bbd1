/*
 * Gives int names to string ids for address, permission dialog, order and logged-in or logged-out
 * title text, each the value of the matching R.string field and resolved to text through a Context
 * or Resources.
 */
package resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int addressLabel = R.string.address_label;
    public static final int defaultErrorMessage = R.string.default_error_message;
    public static final int generalError = R.string.general_error;
    /**
     * genericError and generalError read different resources; genericError is the same id as
     * StringRes.genericError, and defaultErrorMessage is a third, separate entry.
     */
    public static final int genericError = R.string.generic_error;
    public static final int notNow = R.string.not_now;
    public static final int offerPaymentLabel = R.string.offer_payment_label;
    public static final int openSettings = R.string.open_settings;
    public static final int orderIdPrefix = R.string.order_id_prefix;
    public static final int permissionDialogTitle = R.string.permission_dialog_title;
    /**
     * The permission message is split into start, middle and end resources, each with its own id,
     * so translating one part leaves the other two as they are.
     */
    public static final int permissionMessageEnd = R.string.permission_message_end;
    public static final int permissionMessageMiddle = R.string.permission_message_middle;
    public static final int permissionMessageStart = R.string.permission_message_start;
    public static final int requestCode110Group = R.string.request_code110_group;
    public static final int requestCode110Item = R.string.request_code110_item;
    public static final int requestCode786Label = R.string.request_code786_label;
    public static final int requestCode787Group = R.string.request_code787_group;
    public static final int requestCode787Item = R.string.request_code787_item;
    public static final int titleLoggedIn = R.string.title_logged_in;
    public static final int titleLoggedOut = R.string.title_logged_out;
}
