/*
 * Gives string ids from R Java names, mixing camel-case with snake-case names that copy the
 * resource name.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringRes2 {

    private StringRes2() {
    }

    public static final int currency_label = R.string.currency_label;
    /**
     * doller holds its own resource, separate from currency_label.
     */
    public static final int doller = R.string.doller;
    public static final int errorDialogButton = R.string.error_dialog_button;
    public static final int errorDialogTitle = R.string.error_dialog_title;
    /**
     * The prefix and suffix strings are two resources read as the start and end of one text.
     */
    public static final int free_item_available_prefix = R.string.free_item_available_prefix;
    public static final int free_item_available_suffix = R.string.free_item_available_suffix;
    public static final int free_item_limit_reached = R.string.free_item_limit_reached;
    public static final int quickLinkErrorMessage = R.string.quick_link_error_message;
    /**
     * The storeChange strings are not the same resources as StringIds' changeStore strings.
     */
    public static final int storeChangeCancel = R.string.store_change_cancel;
    public static final int storeChangeConfirm = R.string.store_change_confirm;
    public static final int storeChangeMessage = R.string.store_change_message;
    public static final int storeChangeTitle = R.string.store_change_title;
}
