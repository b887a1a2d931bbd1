/*
 * Gathers the binding variable ids used in this package. Each one is taken from the matching
 * constant in com.telterio.main.BR, so code here can refer to them through this package's BR.
 */
package app.order_status;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BR {

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private BR() {
    }

    public static final int _all = com.telterio.main.BR._all;
    public static final int directionsVisibility = com.telterio.main.BR.directionsVisibility;
    public static final int labelText = com.telterio.main.BR.labelText;
    public static final int nameText = com.telterio.main.BR.nameText;
    public static final int order = com.telterio.main.BR.order;
    public static final int subtitleText = com.telterio.main.BR.subtitleText;
    public static final int viewModel = com.telterio.main.BR.viewModel;
    public static final int visibilityFlag = com.telterio.main.BR.visibilityFlag;
}
