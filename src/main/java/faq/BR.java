package faq;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BR {

    private BR() {
    }

    public static final int item = com.telterio.main.BR.item;
    public static final int state = com.telterio.main.BR.state;
}
