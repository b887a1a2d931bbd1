package strings;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class TncStrings {

    private TncStrings() {
    }

    public static final int errorMessage = R.string.error_message;
}
