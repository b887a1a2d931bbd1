package app.addressres;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class AddressViewIds {

    private AddressViewIds() {
    }

    public static final int primaryText = R.id.primary_text;
    public static final int secondaryText = R.id.secondary_text;
}
