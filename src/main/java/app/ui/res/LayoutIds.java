package app.ui.res;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int common_toolbar = R.layout.common_toolbar;
}
