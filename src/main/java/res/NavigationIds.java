package res;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class NavigationIds {

    private NavigationIds() {
    }

    public static final int confirmationDialogConfirmButtonId = R.id.confirmation_dialog_confirm_button_id;
    public static final int dialogConfirmButtonId = R.id.dialog_confirm_button_id;
    public static final int messageId = R.id.message_id;
    public static final int progressBarId = R.id.progress_bar_id;
    public static final int titleId = R.id.title_id;
}
