package resources;

import com.telterio.main.R;

/**
 * Names the drawables shown for a payment option's selected, unselected and disabled state.
 */
public final class ToggleState {

    private ToggleState() {
    }

    public static final int SELECTED = R.drawable.selected;
    public static final int UNSELECTED = R.drawable.unselected;
    public static final int DISABLED = R.drawable.button_disabled;
}
