package resources;

import com.telterio.main.R;

/**
 * Names the styleable resources that this package's code refers to.
 */
public final class LoginBinding {

    private LoginBinding() {
    }

    public static final int[] customFontAttrs = R.styleable.CustomFontAttrs;
    public static final int customFontAttrsFontName = R.styleable.CustomFontAttrs_fontName;
}
