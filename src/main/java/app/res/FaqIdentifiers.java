package app.res;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class FaqIdentifiers {

    private FaqIdentifiers() {
    }

    public static final int SNACKBAR_TEXT = R.id.snackbar_text;
}
