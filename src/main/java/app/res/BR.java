/*
 * Re-exports binding variable ids from the main module's BR under local names. all and _all hold
 * the same id, so the two names are interchangeable.
 */
package app.res;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BR {

    /**
     * The private constructor prevents instances; the class only holds constants.
     */
    private BR() {
    }

    public static final int _all = com.telterio.main.BR._all;
    public static final int all = com.telterio.main.BR._all;
    public static final int colorAdapter = com.telterio.main.BR.colorAdapter;
    public static final int item = com.telterio.main.BR.item;
    public static final int menuItemViewModel = com.telterio.main.BR.menuItemViewModel;
    public static final int model = com.telterio.main.BR.model;
    public static final int priceAdapter = com.telterio.main.BR.priceAdapter;
    public static final int sizeAdapter = com.telterio.main.BR.sizeAdapter;
    public static final int viewModel = com.telterio.main.BR.viewModel;
}
