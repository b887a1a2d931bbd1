package app.strings;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int genericErrorMessage = R.string.generic_error_message;
    public static final int rewardsDetailError = R.string.rewards_detail_error;
}
