package resources;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int fragment_payment_option_for_delivery = R.layout.fragment_payment_option_for_delivery;
    public static final int moreBottomSheet = R.layout.fragment_more_bottom_sheet;
    public static final int qrCode = R.layout.fragment_qr_code;
}
