package auth;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class AuthStrings {

    private AuthStrings() {
    }

    public static final int all = R.string.all;
}
