package res;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class IdRes2 {

    private IdRes2() {
    }

    public static final int nav_host_fragment = R.id.nav_host_fragment;
    public static final int welcome_screen_fragment = R.id.welcome_screen_fragment;
}
