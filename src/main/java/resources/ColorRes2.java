package resources;

import com.telterio.main.R;

/**
 * Names the color resources that this package's code refers to.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int button_color = R.color.button_color;
    public static final int dialogButton = R.color.dialog_button;
}
