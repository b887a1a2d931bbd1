package res;

import com.telterio.main.R;

/**
 * Names the dimen resources that this package's code refers to.
 */
public final class Dimens {

    private Dimens() {
    }

    public static final int cornerRadius = R.dimen.corner_radius;
    public static final int cornerStrokeWidth = R.dimen.corner_stroke_width;
}
