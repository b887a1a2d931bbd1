package resources;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes2 {

    private LayoutRes2() {
    }

    public static final int base_shimmer_info = R.layout.base_shimmer_info;
}
