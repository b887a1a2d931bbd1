package app.resources;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int fragment_main = R.layout.fragment_notification;
    public static final int home_layout_delivery_type_shimmer = R.layout.home_layout_delivery_type_shimmer;
    public static final int payDialog = R.layout.pay_dialog;
    public static final int row_current_order_shimmer = R.layout.row_current_order_shimmer;
}
