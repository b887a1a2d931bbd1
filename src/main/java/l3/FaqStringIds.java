package l3;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class FaqStringIds {

    private FaqStringIds() {
    }

    public static final int emptyFaqCategories = R.string.empty_faq_categories;
    public static final int emptyFaqResponse = R.string.empty_faq_response;
    public static final int genericError = R.string.generic_error;
    public static final int noInternetConnection = R.string.no_internet_connection;
}
