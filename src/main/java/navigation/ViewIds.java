package navigation;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int actionHomeToNavId = R.id.action_home_to_nav_id;
    public static final int actionToHomeId = R.id.action_to_home_id;
}
