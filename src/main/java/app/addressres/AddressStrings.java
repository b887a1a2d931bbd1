package app.addressres;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class AddressStrings {

    private AddressStrings() {
    }

    public static final int searchHint = R.string.search_hint;
}
