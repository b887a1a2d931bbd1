package app.ui.layout;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int commonToolbar = R.layout.common_toolbar;
}
