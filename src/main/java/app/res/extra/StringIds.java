/*
 * Gives string ids from R camel-case names, each copying the R.string field on its line.
 */
package app.res.extra;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int defaultLocation = R.string.default_location;
    public static final int enableLocationMessage = R.string.enable_location_message;
    public static final int indefiniteMessage = R.string.indefinite_message;
    public static final int loading = R.string.loading;
    public static final int readLess = R.string.read_less;
    public static final int readMore = R.string.read_more;
    /**
     * Same R.string.settings field as resources5.StringResources.settings, so the two constants
     * are equal.
     */
    public static final int settings = R.string.settings;
    public static final int skip = R.string.skip;
}
