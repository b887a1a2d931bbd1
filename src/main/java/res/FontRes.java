package res;

import com.telterio.main.R;

/**
 * Names the font resources that this package's code refers to.
 */
public final class FontRes {

    private FontRes() {
    }

    public static final int regular = R.font.regular;
}
