/*
 * Gives layout ids from R camel-case names for cards, a dialog and snackbars.
 */
package app.res.extra;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int captionCard = R.layout.caption_card;
    public static final int dialogDeleteAccountConfirmation = R.layout.dialog_delete_account_confirmation;
    public static final int iconTitleSubtitle = R.layout.icon_title_subtitle;
    /**
     * localizedSnackbar, messageSnackbar and snackbarContent are three distinct snackbar layouts.
     */
    public static final int localizedSnackbar = R.layout.localized_snackbar;
    public static final int messageSnackbar = R.layout.message_snackbar;
    public static final int snackbarContent = R.layout.snackbar_content;
}
