/*
 * Copies the data binding variable ids generated in com.telterio.main.BR into local constants, so
 * this package refers to variables by these names. Each constant holds the same int as its BR
 * field.
 */
package app.ids2;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BindingVariables {

    private BindingVariables() {
    }

    /**
     * ACTION alone is upper case; it still maps to the lowercase BR.action variable.
     */
    public static final int ACTION = com.telterio.main.BR.action;
    /**
     * _all and all carry the same id, BR._all, which data binding uses to report that every bound
     * property changed.
     */
    public static final int _all = com.telterio.main.BR._all;
    public static final int all = com.telterio.main.BR._all;
    public static final int detailModel = com.telterio.main.BR.detailModel;
    public static final int detailsData = com.telterio.main.BR.detailsData;
    public static final int footer = com.telterio.main.BR.footer;
    public static final int homeInfo = com.telterio.main.BR.homeInfo;
    public static final int info = com.telterio.main.BR.info;
    public static final int label = com.telterio.main.BR.label;
    public static final int model = com.telterio.main.BR.model;
    public static final int offerData = com.telterio.main.BR.offerData;
    public static final int points = com.telterio.main.BR.points;
    public static final int subtitle = com.telterio.main.BR.subtitle;
    public static final int termConditionModel = com.telterio.main.BR.termConditionModel;
    public static final int text = com.telterio.main.BR.text;
    public static final int title = com.telterio.main.BR.title;
    public static final int value = com.telterio.main.BR.value;
    public static final int viewModel = com.telterio.main.BR.viewModel;
}
