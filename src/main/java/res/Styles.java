package res;

import com.telterio.main.R;

/**
 * Names the style resources that the menu screens refer to.
 */
public final class Styles {

    private Styles() {
    }

    public static final int AppTheme = R.style.AppTheme;
    public static final int bottom_sheet_style = R.style.bottom_sheet_style;
    public static final int dialog_style = R.style.dialog_style;
    public static final int payment_Fullscreen = R.style.payment_Fullscreen;
}
