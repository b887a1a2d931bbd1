/*
 * Re-exports data-binding variable ids from com.telterio.main.BR under the same names, so code in
 * this package can refer to res.BR instead.
 */
package res;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BR {

    private BR() {
    }

    /**
     * _all is the binding id that stands for every bindable property at once.
     */
    public static final int _all = com.telterio.main.BR._all;
    public static final int date = com.telterio.main.BR.date;
    public static final int day = com.telterio.main.BR.day;
    public static final int header = com.telterio.main.BR.header;
    public static final int item = com.telterio.main.BR.item;
    public static final int month = com.telterio.main.BR.month;
    public static final int reference = com.telterio.main.BR.reference;
    public static final int subtitle = com.telterio.main.BR.subtitle;
    public static final int time = com.telterio.main.BR.time;
    public static final int viewModel = com.telterio.main.BR.viewModel;
}
