package app.ids;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int fragmentContainer = R.id.fragment_container;
    public static final int snackbarText = R.id.snackbar_text;
}
