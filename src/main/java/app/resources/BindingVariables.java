package app.resources;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BindingVariables {

    private BindingVariables() {
    }

    public static final int _all = com.telterio.main.BR._all;
    public static final int viewModel = com.telterio.main.BR.viewModel;
}
