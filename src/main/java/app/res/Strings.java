/*
 * Gives string ids from R snake-case names that copy the resource names.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * am and pm are separate resources from StringResources.amLabel and pmLabel.
     */
    public static final int am = R.string.am;
    public static final int curbside = R.string.curbside;
    public static final int delivery = R.string.delivery;
    public static final int order_status_scheduled = R.string.order_status_scheduled;
    public static final int pickup = R.string.pickup;
    public static final int pm = R.string.pm;
    public static final int today = R.string.today;
}
