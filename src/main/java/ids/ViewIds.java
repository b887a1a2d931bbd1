package ids;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int fragmentContainer = R.id.fragment_container;
    public static final int rowFour = R.id.row_four;
    public static final int rowOne = R.id.row_one;
    public static final int rowTwo = R.id.row_two;
}
