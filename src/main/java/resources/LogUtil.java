package resources;

import com.telterio.main.R;

/**
 * Names the dimension resources that this package's code refers to.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static final int dotRadius = R.dimen.dot_radius;
    public static final int dotSpacing = R.dimen.dot_spacing;
}
