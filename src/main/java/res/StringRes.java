/*
 * Aliases thirty-six string resource ids of com.telterio.main.R as static final ints. Some ids are
 * held under two names, so a text change to one resource shows through both fields.
 */
package res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringRes {

    /**
     * Never instantiated; only the constants are read.
     */
    private StringRes() {
    }

    public static final int addModeText = R.string.add_mode_text;
    public static final int address_load_error = R.string.address_load_error;
    /**
     * am and pm are separate from StringIds.amLabel and StringIds.pmLabel.
     */
    public static final int am = R.string.am;
    /**
     * callConfirmPrefix and callConfirmSuffix are two resources rather than one.
     */
    public static final int callConfirmPrefix = R.string.call_confirm_prefix;
    public static final int callConfirmSuffix = R.string.call_confirm_suffix;
    public static final int changePinLabel = R.string.change_pin_label;
    public static final int closed = R.string.closed;
    public static final int closesAt = R.string.closes_at;
    public static final int curbsideArrived = R.string.curbside_arrived;
    /**
     * defaultErrorMessage and default_error are different resources, default_error_message and
     * default_error, unlike the generic_error pair below.
     */
    public static final int defaultErrorMessage = R.string.default_error_message;
    public static final int default_error = R.string.default_error;
    public static final int distanceUnit = R.string.distance_unit;
    public static final int errorDialogButton = R.string.error_dialog_button;
    public static final int errorDialogTitle = R.string.error_dialog_title;
    public static final int freeSpinMessage = R.string.free_spin_message;
    public static final int freeSpinTitle = R.string.free_spin_title;
    /**
     * genericError and generic_error both hold R.string.generic_error, the same id as
     * AppStrings.genericError; either field can be used.
     */
    public static final int genericError = R.string.generic_error;
    public static final int generic_error = R.string.generic_error;
    public static final int locationUnavailable = R.string.location_unavailable;
    /**
     * miles and distanceUnit are two different resources.
     */
    public static final int miles = R.string.miles;
    public static final int noInternetMessage = R.string.no_internet_message;
    /**
     * no_internet is the same id as StringIds.noInternet; noInternetMessage matches
     * StringIds.noInternetMessage.
     */
    public static final int no_internet = R.string.no_internet;
    public static final int open = R.string.open;
    /**
     * open24Hours maps to open24_hours.
     */
    public static final int open24Hours = R.string.open24_hours;
    public static final int orderArrivingIn = R.string.order_arriving_in;
    public static final int orderReady = R.string.order_ready;
    public static final int pin_error_hint = R.string.pin_error_hint;
    public static final int pm = R.string.pm;
    public static final int ratingNotAvailable = R.string.rating_not_available;
    public static final int readMore = R.string.read_more;
    public static final int requestFailedMessage = R.string.request_failed_message;
    public static final int somethingWentWrong = R.string.something_went_wrong;
    public static final int storeLocationUnavailable = R.string.store_location_unavailable;
    public static final int submitPinLabel = R.string.submit_pin_label;
    public static final int unableToProcess = R.string.unable_to_process;
    public static final int updateModeText = R.string.update_mode_text;
}
