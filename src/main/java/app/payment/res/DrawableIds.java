package app.payment.res;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int default_image = R.drawable.default_image;
}
