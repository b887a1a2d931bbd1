package tncres;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class IncludeLayoutIds {

    private IncludeLayoutIds() {
    }

    public static final int no_tnc_layout = R.layout.no_tnc_layout;
    public static final int tnc_shimmer = R.layout.tnc_shimmer;
}
