package resources;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int all = com.telterio.main.BR._all;
}
