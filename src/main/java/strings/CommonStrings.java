package strings;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class CommonStrings {

    private CommonStrings() {
    }

    public static final int genericError = R.string.generic_error;
    public static final int noInternet = R.string.no_internet;
}
