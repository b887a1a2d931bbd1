package app.res;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class Drawables {

    private Drawables() {
    }

    public static final int ic_curbside = R.drawable.ic_curbside;
    public static final int ic_delivery = R.drawable.ic_delivery;
    public static final int ic_pickup = R.drawable.ic_pickup;
}
