package app.layoutids;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class CommonLayoutIds {

    private CommonLayoutIds() {
    }

    public static final int commonToolbar = R.layout.common_toolbar;
}
