package app.resources5;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int baseSingleImage = R.layout.social_media_item;
    public static final int fragmentSettings = R.layout.fragment_settings;
}
