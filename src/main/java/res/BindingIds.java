package res;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int address = com.telterio.main.BR.address;
}
