/*
 * Gives view ids from R camel-case names for buttons and text views.
 */
package app.res.extra;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class NavigationIds {

    private NavigationIds() {
    }

    public static final int btnCancel = R.id.btn_cancel;
    public static final int btnYes = R.id.btn_yes;
    public static final int localizedMessageText = R.id.localized_message_text;
    /**
     * Reads the same R.id.message_text as app.res.IdRes2.messageText, so both hold one id.
     */
    public static final int messageText = R.id.message_text;
    public static final int tvMessage = R.id.tv_message;
    public static final int tvMobileNumber = R.id.tv_mobile_number;
    public static final int tvTitle = R.id.tv_title;
}
