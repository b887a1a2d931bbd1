/*
 * Shows a dialog with a title, a message and one button. Tapping the button calls the caller's
 * callback and then dismisses the dialog. The views are found and filled in onCreate, the layout's
 * progress bar is hidden, and a null or empty message is replaced by the genericError string from
 * resources.
 */
package com.telterio.core.utils.dialog;

import res.ErrorStrings;
import res.LayoutIds;
import res.NavigationIds;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SingleButtonDialog extends Dialog {

    public Context context;
    private String title;
    private String message;
    private String buttonText;
    private ConfirmationCallcack callback;
    private TextView titleView;
    public TextView messageView;
    private ProgressBar progressBar;
    public TextView confirmButton;

    public SingleButtonDialog(Context context, String title, String message, String buttonText) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }

    public interface ConfirmationCallcack {
        void onConfirm();
    }

    /**
     * The callback must be set before the button can be tapped, because the click listener calls
     * it without checking for null.
     */
    public void setConfirmationCallback(ConfirmationCallcack callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(LayoutIds.singleButtonDialogLayout);
        this.confirmButton = (TextView) findViewById(NavigationIds.dialogConfirmButtonId);
        this.titleView = (TextView) findViewById(NavigationIds.titleId);
        this.messageView = (TextView) findViewById(NavigationIds.messageId);
        this.progressBar = (ProgressBar) findViewById(NavigationIds.progressBarId);
        // The layout includes a progress bar; it is hidden here, and nothing in this class shows
        // it again.
        progressBar.setVisibility(View.GONE);
        titleView.setText(title);
        confirmButton.setText(buttonText);
        // For example, a message of null or "" shows the genericError text, while any other text
        // is shown as given.
        messageView.setText(message != null && !message.isEmpty() ? message : getContext().getString(ErrorStrings.genericError));
        confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss, so it is called while the dialog is still
                    // showing.
                    callback.onConfirm();
                    dismiss();
                }
        });
    }

}
