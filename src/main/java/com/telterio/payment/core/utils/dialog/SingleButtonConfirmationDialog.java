/*
 * Shows a full-width dialog with a title, a message and one confirm button, and reports the button
 * press to a registered callback. The constructor only stores the texts. onCreate inflates the
 * layout, finds the views and fills them in, so setLoading and the public view fields work only
 * after the dialog has been created, for example by show().
 */
package com.telterio.payment.core.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import res.LayoutIds;
import res.ViewIds;

public class SingleButtonConfirmationDialog extends Dialog implements View.OnClickListener {
    public TextView messageView;
    public Context context;
    public TextView confirmButton;
    private ConfirmationCallcack callback;
    private String buttonText;
    private TextView titleView;
    private String title;
    private String message;
    private String extraText;
    private ProgressBar progressBar;
    public SingleButtonConfirmationDialog(Context context, String title, String message, String buttonText) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.extraText = extraText;
    }

    public void setLoading(boolean loading) {
        if (loading) {
            // Clearing the text and disabling the button leaves only the progress bar visible and
            // blocks repeat presses; false restores the buttonText passed to the constructor.
            confirmButton.setText("");
            confirmButton.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setText(buttonText);
            confirmButton.setEnabled(true);
            progressBar.setVisibility(View.GONE);
        }

    }

    public void setConfirmationCallback(ConfirmationCallcack callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The callback is called without a null check, so setConfirmationCallback must be called
        // before the button can be pressed.
        if (v.getId() == ViewIds.confirm_button) {
            callback.onConfirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android accepts window features only before
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(LayoutIds.single_button_confirmation_dialog);
        // Applied after setContentView, so the window fills the screen width and its height
        // follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.confirmButton = this.findViewById(ViewIds.confirm_button);
        this.titleView = this.findViewById(ViewIds.title_text);
        this.messageView = this.findViewById(ViewIds.message_text);
        this.progressBar = this.findViewById(ViewIds.progress_bar);
        progressBar.setVisibility(View.GONE);
        titleView.setText(this.title);
        confirmButton.setText(this.buttonText);
        messageView.setText(this.message);
        this.confirmButton.setOnClickListener(this);
    }

    public interface ConfirmationCallcack {
        void onConfirm();
    }
}
