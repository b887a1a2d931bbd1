package app.res;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int SNACKBAR_LAYOUT = R.layout.snackbar_layout;
}
