package res;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class IdRes {

    private IdRes() {
    }

    public static final int btn_current_location = R.id.btn_current_location;
    public static final int iv_marker = R.id.iv_marker;
    public static final int tv_current_location = R.id.tv_current_location;
}
