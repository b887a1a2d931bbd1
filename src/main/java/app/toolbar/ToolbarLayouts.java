package app.toolbar;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class ToolbarLayouts {

    private ToolbarLayouts() {
    }

    public static final int h = R.layout.home_toolbar;
}
