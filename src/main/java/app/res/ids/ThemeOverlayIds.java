package app.res.ids;

import com.telterio.main.R;

/**
 * Names the attr resources that this package's code refers to.
 */
public final class ThemeOverlayIds {

    private ThemeOverlayIds() {
    }

    public static final int themeOverlayAttr = R.attr.theme_overlay_attr;
    public static final int themeStyleAttr = R.attr.theme_style_attr;
}
