package res;

import com.telterio.main.R;

/**
 * Names the array resources that this package's code refers to.
 */
public final class ArrayRes {

    private ArrayRes() {
    }

    public static final int addressLabels = R.array.address_labels;
    public static final int addressTypes = R.array.address_types;
}
