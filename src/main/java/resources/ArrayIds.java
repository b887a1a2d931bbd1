package resources;

import com.telterio.main.R;

/**
 * Names the array resources that this package's code refers to.
 */
public final class ArrayIds {

    private ArrayIds() {
    }

    public static final int genders = R.array.genders;
}
