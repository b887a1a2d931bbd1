package resources;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BindingValues {

    private BindingValues() {
    }

    public static final int all = com.telterio.main.BR._all;
    public static final int viewModel = com.telterio.main.BR.viewModel;
}
