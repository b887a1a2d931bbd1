/*
 * Holds the address messages and the location prompt as int resource ids, so this package's code
 * can name them without the app's R class.
 */
package strings;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringRes {

    /**
     * Private, so the class is never instantiated and only its constants are used.
     */
    private StringRes() {
    }

    public static final int addressLoadError = R.string.address_load_error;
    public static final int addressPlaceholder = R.string.address_placeholder;
    public static final int addressResolveError = R.string.address_resolve_error;
    public static final int emptyAddressMessage = R.string.empty_address_message;
    public static final int please_enter_location = R.string.please_enter_location;
}
