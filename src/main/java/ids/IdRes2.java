package ids;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class IdRes2 {

    private IdRes2() {
    }

    public static final int destination_address = R.id.destination_address;
    public static final int distance = R.id.distance;
    public static final int guid_info = R.id.guid_info;
    public static final int icon = R.id.icon;
    public static final int label = R.id.label;
}
