package app.payment.res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int no_internet = R.string.no_internet;
    public static final int placeholder = R.string.placeholder;
    public static final int request_failed = R.string.request_failed;
}
