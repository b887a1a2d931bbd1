package coreres;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class NavigationIds {

    private NavigationIds() {
    }

    public static final int offerDetails = R.id.offer_details;
}
