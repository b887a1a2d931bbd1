/*
 * Gives string ids from R names, mixing camel-case and snake-case.
 */
package app.resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int amountLabel = R.string.amount_label;
    public static final int emptyResponse = R.string.empty_response;
    public static final int genericError = R.string.generic_error;
    /**
     * noInternet reads no_internet and no_internet_connection reads a separate resource, so the
     * two ids differ.
     */
    public static final int noInternet = R.string.no_internet;
    public static final int no_internet_connection = R.string.no_internet_connection;
    public static final int no_notifications = R.string.no_notifications;
    public static final int notifications = R.string.notifications;
    public static final int submitLabel = R.string.submit_label;
    public static final int transactionIdLabel = R.string.transaction_id_label;
}
