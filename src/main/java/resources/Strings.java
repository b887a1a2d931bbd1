package resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class Strings {

    private Strings() {
    }

    public static final int error = R.string.error;
    public static final int invalid_address = R.string.invalid_address;
    public static final int location_placeholder = R.string.location_placeholder;
    public static final int order_offline_message = R.string.order_offline_message;
}
