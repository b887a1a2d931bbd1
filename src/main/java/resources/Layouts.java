package resources;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class Layouts {

    private Layouts() {
    }

    public static final int about_us_shimmer_layout = R.layout.about_us_shimmer_layout;
}
