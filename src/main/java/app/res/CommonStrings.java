package app.res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class CommonStrings {

    private CommonStrings() {
    }

    public static final int apiErrorMessage = R.string.api_error_message;
    public static final int paymentTitle = R.string.payment_title;
}
