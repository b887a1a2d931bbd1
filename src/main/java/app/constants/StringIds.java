package app.constants;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int NEWS_ERROR = R.string.news_error;
}
