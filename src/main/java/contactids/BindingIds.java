package contactids;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int _all = com.telterio.main.BR._all;
    public static final int viewModel = com.telterio.main.BR.viewModel;
}
