package res;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class AppColors {

    private AppColors() {
    }

    public static final int textColorPrimary = R.color.text_color_primary;
    public static final int textColorSecondary = R.color.text_color_secondary;
}
