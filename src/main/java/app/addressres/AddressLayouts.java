package app.addressres;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class AddressLayouts {

    private AddressLayouts() {
    }

    public static final int location_item = R.layout.location_item;
}
