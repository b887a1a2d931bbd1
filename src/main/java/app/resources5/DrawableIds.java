package app.resources5;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int imagePlaceholder = R.drawable.image_placeholder;
}
