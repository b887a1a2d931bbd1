package res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int defaultLocationText = R.string.default_location_text;
    public static final int genericError = R.string.generic_error;
    public static final int locationUnavailable = R.string.location_unavailable;
    public static final int noInternetError = R.string.no_internet_error;
}
