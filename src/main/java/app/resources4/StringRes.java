package app.resources4;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int genericError = R.string.generic_error;
}
