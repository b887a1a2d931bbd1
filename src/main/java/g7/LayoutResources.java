package g7;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutResources {

    private LayoutResources() {
    }

    public static final int oneClickOrderLayout = R.layout.one_click_order_layout;
}
