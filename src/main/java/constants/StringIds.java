package constants;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int DEFAULT_ERROR = R.string.default_error;
    public static final int NEWS_TITLE = R.string.news_title;
    public static final int NO_INTERNET = R.string.no_internet;
}
