package common;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int noInternetMessage = R.string.no_internet_message;
}
