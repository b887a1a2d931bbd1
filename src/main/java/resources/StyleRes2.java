package resources;

import com.telterio.main.R;

/**
 * Names the style resources that this package's code refers to.
 */
public final class StyleRes2 {

    private StyleRes2() {
    }

    public static final int bottomSheetStyle = R.style.bottom_sheet_style;
}
