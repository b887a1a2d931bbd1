package app.ids;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class IncludeLayoutIds {

    private IncludeLayoutIds() {
    }

    public static final int customSnackbar = R.layout.custom_snackbar;
}
