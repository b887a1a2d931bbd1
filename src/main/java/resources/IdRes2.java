package resources;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class IdRes2 {

    private IdRes2() {
    }

    public static final int bottomSheet = R.id.design_bottom_sheet;
    public static final int forgotPinDestination = R.id.forgot_pin_destination;
}
