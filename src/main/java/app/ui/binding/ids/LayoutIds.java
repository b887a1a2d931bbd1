package app.ui.binding.ids;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int home_layout_social_media_shimmer = R.layout.home_layout_social_media_shimmer;
    public static final int row_recent_orders_shimmer = R.layout.row_recent_orders_shimmer;
}
