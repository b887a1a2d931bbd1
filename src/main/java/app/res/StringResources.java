/*
 * Gives string ids from R camel-case names; each field copies the R.string field named on its
 * line.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringResources {

    private StringResources() {
    }

    /**
     * amLabel and pmLabel read am_label and pm_label, separate from Strings.am and Strings.pm.
     */
    public static final int amLabel = R.string.am_label;
    public static final int assignedLabel = R.string.assigned_label;
    /**
     * Reads the same R field as app.res.StringIds.currencySymbol, so the two hold one id.
     */
    public static final int currencySymbol = R.string.currency_symbol;
    public static final int curbsideLabel = R.string.curbside_label;
    public static final int deliveryLabel = R.string.delivery_label;
    public static final int dineInLabel = R.string.dine_in_label;
    /**
     * Same generic_error id as the other holders' genericError fields.
     */
    public static final int genericError = R.string.generic_error;
    public static final int guestsLabel = R.string.guests_label;
    public static final int itemsLabel = R.string.items_label;
    public static final int orderNumberLabel = R.string.order_number_label;
    public static final int orderStatusLabel = R.string.order_status_label;
    public static final int pickupLabel = R.string.pickup_label;
    public static final int pmLabel = R.string.pm_label;
    public static final int scheduledLabel = R.string.scheduled_label;
    public static final int tableLabel = R.string.table_label;
    public static final int tipLabel = R.string.tip_label;
}
