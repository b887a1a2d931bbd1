/*
 * Holds int string ids for a no-FAQ message, network messages and generic and unknown failures,
 * each the value of the matching R.string field.
 */
package resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class FaqStringIds {

    private FaqStringIds() {
    }

    public static final int noFaqFound = R.string.no_faq_found;
    /**
     * noInternet and no_internet_connection read different resources.
     */
    public static final int noInternet = R.string.no_internet;
    public static final int no_internet_connection = R.string.no_internet_connection;
    public static final int something_went_wrong = R.string.something_went_wrong;
    public static final int unknownFaqError = R.string.unknown_faq_error;
}
