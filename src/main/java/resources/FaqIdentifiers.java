package resources;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class FaqIdentifiers {

    private FaqIdentifiers() {
    }

    public static final int fragmentContainer = R.id.fragment_container;
}
