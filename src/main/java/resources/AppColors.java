package resources;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class AppColors {

    private AppColors() {
    }

    public static final int dottedLineColor = R.color.dotted_line_color;
}
