package com.telterio.payment.core.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import resources.StringIds;

/**
 * Asks the user to confirm a payment by voice or by button: the message, a confirm and a cancel
 * button labelled with the words to say, and a spinner that shows while the app listens. Either
 * button runs the matching callback method and then closes the dialog.
 */
public class VoiceConfirmationDialog extends AlertDialog {

    private VoiceConfirmationDialogCallcack callback;
    private final ProgressBar listeningView;

    public VoiceConfirmationDialog(Context context, String message) {
        super(context);
        setMessage(message);
        listeningView = new ProgressBar(context);
        listeningView.setIndeterminate(true);
        listeningView.setVisibility(View.GONE);
        setView(listeningView);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(StringIds.voice_confirm_keyword), (dialog, which) -> {
            if (callback != null) {
                callback.onConfirm();
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(StringIds.voice_cancel_keyword), (dialog, which) -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    public void setCallback(VoiceConfirmationDialogCallcack callback) {
        this.callback = callback;
    }

    /**
     * Shows the spinner while the app listens for the spoken answer.
     */
    public void setListening(boolean listening) {
        listeningView.setVisibility(listening ? View.VISIBLE : View.GONE);
    }

    public interface VoiceConfirmationDialogCallcack {
        void onConfirm();

        void onCancel();
    }
}
