package res;

import com.telterio.main.R;

/**
 * Names the dimen resources that this package's code refers to.
 */
public final class DimensionRes {

    private DimensionRes() {
    }

    public static final int snackbarHeight = R.dimen.snackbar_height;
}
