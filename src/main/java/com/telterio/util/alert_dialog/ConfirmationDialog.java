package com.telterio.util.alert_dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Two-button confirmation dialog with a title and a message. Either button runs the matching
 * callback method and then closes the dialog; closing it any other way calls neither.
 */
public class ConfirmationDialog extends AlertDialog {

    private ConfirmationCallcack callback;

    public ConfirmationDialog(Context context, String message, String title, String positiveText,
                              String negativeText) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (dialog, which) -> {
            if (callback != null) {
                callback.onConfirm();
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (dialog, which) -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    public void setCallback(ConfirmationCallcack callback) {
        this.callback = callback;
    }

    public void setConfirmationCallback(ConfirmationCallcack callback) {
        this.callback = callback;
    }

    public interface ConfirmationCallcack {
        void onConfirm();

        void onCancel();
    }
}
