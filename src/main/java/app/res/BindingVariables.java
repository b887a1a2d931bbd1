/*
 * Maps local constant names to binding variable ids from the main module's BR so code here can
 * name them. Several constants are aliases of one id, and constants with equal values are
 * interchangeable wherever an id is expected. No number is written here: each value is whatever
 * the main BR field holds.
 */
package app.res;

/**
 * Names the binding variables that this package's code refers to.
 */
public final class BindingVariables {

    private BindingVariables() {
    }

    /**
     * ALL, _all and all all hold BR._all, the data binding id that stands for every variable
     * instead of a single one.
     */
    public static final int ALL = com.telterio.main.BR._all;
    /**
     * Same id as cartViewModel below; both names read BR.cartViewModel.
     */
    public static final int CART_VIEW_MODEL = com.telterio.main.BR.cartViewModel;
    /**
     * VIEW_MODEL, viewModel, viewModelProperty and viewModelVariable all hold BR.viewModel, so
     * setting a variable under any of these names sets the same one.
     */
    public static final int VIEW_MODEL = com.telterio.main.BR.viewModel;
    public static final int _all = com.telterio.main.BR._all;
    public static final int a = com.telterio.main.BR.a;
    public static final int actionState = com.telterio.main.BR.actionState;
    public static final int addressViewModel = com.telterio.main.BR.addressViewModel;
    public static final int all = com.telterio.main.BR._all;
    public static final int b = com.telterio.main.BR.b;
    public static final int c = com.telterio.main.BR.c;
    public static final int cardData = com.telterio.main.BR.cardData;
    public static final int cartItem = com.telterio.main.BR.cartItem;
    public static final int cartSummary = com.telterio.main.BR.cartSummary;
    public static final int cartViewModel = com.telterio.main.BR.cartViewModel;
    public static final int choiceAdapter = com.telterio.main.BR.choiceAdapter;
    public static final int customisableViewModel = com.telterio.main.BR.customisableViewModel;
    public static final int customisation = com.telterio.main.BR.customisation;
    /**
     * default is a Java keyword, so the constant carries a trailing underscore, as the source
     * field does.
     */
    public static final int default_ = com.telterio.main.BR.default_;
    public static final int descriptionViewModel = com.telterio.main.BR.descriptionViewModel;
    public static final int dietaryItem = com.telterio.main.BR.dietaryItem;
    public static final int e0 = com.telterio.main.BR.e0;
    public static final int exp = com.telterio.main.BR.exp;
    public static final int expiryText = com.telterio.main.BR.expiryText;
    public static final int faqViewModel = com.telterio.main.BR.faqViewModel;
    public static final int headerViewModel = com.telterio.main.BR.headerViewModel;
    public static final int heading = com.telterio.main.BR.heading;
    public static final int holderText = com.telterio.main.BR.holderText;
    /**
     * item, model, menuItemViewModel and viewModel also appear in app.res.BR from the same
     * sources, so both classes give equal ids for them.
     */
    public static final int item = com.telterio.main.BR.item;
    public static final int last_digits = com.telterio.main.BR.last_digits;
    public static final int listItem = com.telterio.main.BR.listItem;
    public static final int menuItemViewModel = com.telterio.main.BR.menuItemViewModel;
    public static final int model = com.telterio.main.BR.model;
    public static final int name = com.telterio.main.BR.name;
    public static final int nameText = com.telterio.main.BR.nameText;
    public static final int numberText = com.telterio.main.BR.numberText;
    public static final int optionAdapter = com.telterio.main.BR.optionAdapter;
    public static final int optionItem = com.telterio.main.BR.optionItem;
    public static final int orderInfo = com.telterio.main.BR.orderInfo;
    public static final int orderItem = com.telterio.main.BR.orderItem;
    public static final int orderViewModel = com.telterio.main.BR.orderViewModel;
    public static final int priceModel = com.telterio.main.BR.priceModel;
    public static final int product = com.telterio.main.BR.product;
    public static final int productItemViewModel = com.telterio.main.BR.productItemViewModel;
    public static final int productViewModel = com.telterio.main.BR.productViewModel;
    public static final int quantity = com.telterio.main.BR.quantity;
    public static final int reorderData = com.telterio.main.BR.reorderData;
    public static final int reorderItem = com.telterio.main.BR.reorderItem;
    public static final int reorderSummary = com.telterio.main.BR.reorderSummary;
    public static final int searchState = com.telterio.main.BR.searchState;
    public static final int selected = com.telterio.main.BR.selected;
    public static final int shimmerModel = com.telterio.main.BR.shimmerModel;
    public static final int subtotalVisibility = com.telterio.main.BR.subtotalVisibility;
    public static final int text = com.telterio.main.BR.text;
    public static final int textModel = com.telterio.main.BR.textModel;
    public static final int title = com.telterio.main.BR.title;
    public static final int transactionFooterViewModel = com.telterio.main.BR.transactionFooterViewModel;
    public static final int value = com.telterio.main.BR.value;
    public static final int variantViewModel = com.telterio.main.BR.variantViewModel;
    public static final int viewModel = com.telterio.main.BR.viewModel;
    /**
     * An alias, not a separate variable: a layout binding it receives the same value as through
     * viewModel.
     */
    public static final int viewModelProperty = com.telterio.main.BR.viewModel;
    public static final int viewModelVariable = com.telterio.main.BR.viewModel;
    public static final int viewState = com.telterio.main.BR.viewState;
    public static final int visibility = com.telterio.main.BR.visibility;
    public static final int y = com.telterio.main.BR.y;
}
