package res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class FaqStringIds {

    private FaqStringIds() {
    }

    public static final int genericErrorMessage = R.string.generic_error_message;
}
