package res;

import com.telterio.main.R;

/**
 * Names the style resources that this package's code refers to.
 */
public final class StyleRes {

    private StyleRes() {
    }

    public static final int alertDialogTheme = R.style.alert_dialog_theme;
}
