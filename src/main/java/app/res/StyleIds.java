package app.res;

import com.telterio.main.R;

/**
 * Names the style resources that this package's code refers to.
 */
public final class StyleIds {

    private StyleIds() {
    }

    public static final int dialogStyle = R.style.dialog_style;
}
