package app.res.extra;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class AppColors {

    private AppColors() {
    }

    public static final int linkColor = R.color.link_color;
    public static final int snackbarBackground = R.color.snackbar_background;
    public static final int toolTipBackground = R.color.tool_tip_background;
}
