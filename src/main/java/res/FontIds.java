package res;

import com.telterio.main.R;

/**
 * Names the font resources that this package's code refers to.
 */
public final class FontIds {

    private FontIds() {
    }

    public static final int regularFont = R.font.regular_font;
    public static final int selectedFont = R.font.selected_font;
}
