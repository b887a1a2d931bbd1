package common;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class CommonStrings {

    private CommonStrings() {
    }

    public static final int cancel = R.string.cancel;
    public static final int ok = R.string.ok;
}
