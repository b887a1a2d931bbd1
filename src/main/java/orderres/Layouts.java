package orderres;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class Layouts {

    private Layouts() {
    }

    public static final int activityFeedback = R.layout.activity_feedback;
    public static final int offerSnackbar = R.layout.offer_snackbar;
}
