package app.res;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class SharedLayoutIds {

    private SharedLayoutIds() {
    }

    public static final int notification_shimmer = R.layout.notification_shimmer;
}
