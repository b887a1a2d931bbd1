package faqres;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BR {

    private BR() {
    }

    public static final int _all = com.telterio.main.BR._all;
    public static final int viewModel = com.telterio.main.BR.viewModel;
}
