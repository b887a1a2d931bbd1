package res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class ErrorStrings {

    private ErrorStrings() {
    }

    public static final int genericError = R.string.generic_error;
}
