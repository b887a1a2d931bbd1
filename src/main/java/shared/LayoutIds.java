package shared;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int no_search_result = R.layout.no_search_result;
}
