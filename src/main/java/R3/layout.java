package R3;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class layout {

    private layout() {
    }

    public static final int layout_set_pin = R.layout.layout_set_pin;
}
