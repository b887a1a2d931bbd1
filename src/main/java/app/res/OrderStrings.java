package app.res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class OrderStrings {

    private OrderStrings() {
    }

    public static final int eInvoiceError = R.string.e_invoice_error;
    public static final int emptyPastOrders = R.string.empty_past_orders;
    public static final int genericError = R.string.generic_error;
    public static final int noInternet = R.string.no_internet;
}
