package constants;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BR {

    private BR() {
    }

    public static final int dataChanged = com.telterio.main.BR.dataChanged;
    public static final int viewModel = com.telterio.main.BR.viewModel;
}
