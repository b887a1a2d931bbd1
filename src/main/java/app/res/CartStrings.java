package app.res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class CartStrings {

    private CartStrings() {
    }

    public static final int defaultLocationLabel = R.string.default_location_label;
    public static final int errorMessageFormat = R.string.error_message_format;
}
