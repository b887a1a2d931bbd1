package res;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class AppLayoutIds {

    private AppLayoutIds() {
    }

    public static final int category_shimmer_item = R.layout.category_shimmer_item;
    public static final int no_menu_layout = R.layout.no_menu_layout;
}
