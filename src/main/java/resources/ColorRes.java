package resources;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int selected = R.color.selected;
    public static final int unselected = R.color.unselected;
}
