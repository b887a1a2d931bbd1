package picker;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int firstHeader = R.string.first_header;
    public static final int stickyHeader = R.string.sticky_header;
}
