package app.res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class FaqStringIds {

    private FaqStringIds() {
    }

    public static final int NO_INTERNET = R.string.no_internet;
}
