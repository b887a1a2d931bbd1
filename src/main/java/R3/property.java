package R3;

/**
 * Names the binding properties (BR fields) that this package's code refers to.
 */
public final class property {

    private property() {
    }

    public static final int all = com.telterio.main.BR._all;
    public static final int viewModel = com.telterio.main.BR.viewModel;
}
