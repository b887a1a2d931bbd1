/*
 * Gives string ids from R camel-case names for sign-in results, account deletion, confirm, login,
 * logout and settings.
 */
package app.resources5;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int authenticationError = R.string.authentication_error;
    public static final int authenticationFailed = R.string.authentication_failed;
    public static final int authenticationSuccess = R.string.authentication_success;
    public static final int confirm = R.string.confirm;
    /**
     * The three deleteAccount strings are separate resources for a title, message and cancel text.
     */
    public static final int deleteAccountCancel = R.string.delete_account_cancel;
    public static final int deleteAccountMessage = R.string.delete_account_message;
    public static final int deleteAccountTitle = R.string.delete_account_title;
    public static final int login = R.string.login;
    public static final int logout = R.string.logout;
    /**
     * Same R.string.settings as app.res.extra.StringIds.settings, so both constants are equal.
     */
    public static final int settings = R.string.settings;
}
