/*
 * Shows a one-button dialog with a title, a message and a confirm button, and reports taps on that
 * button to a callback set by the caller without closing the dialog. The constructors only store
 * text and flags. The views are looked up and filled in onCreate, which Dialog runs when the
 * dialog is first shown, so the public view fields are null until then. largeText switches the
 * message between primary color at 18sp and secondary color at 15sp. cancelable controls both
 * back-press and outside-touch dismissal.
 */
package com.telterio.core.utils.dialog;

import res.AppColors;
import res.LayoutIds;
import res.NavigationIds;

import app2.MainApplication;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SingleButtonConfirmationDialog extends Dialog implements View.OnClickListener {

    public Context context;
    private String title;
    private String message;
    private String buttonText;
    private boolean largeText;
    private ConfirmationCallcack callback;
    private TextView titleView;
    public TextView bodyView;
    public TextView confirmButton;
    private boolean cancelable;

    /**
     * This form passes cancelable true and largeText false to the six-argument constructor.
     */
    public SingleButtonConfirmationDialog(Context context, String title, String message, String buttonText) {
        this(context, title, message, buttonText, true, false);
    }

    /**
     * largeText stays false here, so this form always gives the smaller message in the secondary
     * color.
     */
    public SingleButtonConfirmationDialog(Context context, String title, String message, String buttonText, boolean cancelable) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.cancelable = cancelable;
    }

    public SingleButtonConfirmationDialog(Context context, String title, String message, String buttonText, boolean cancelable, boolean largeText) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.cancelable = cancelable;
        this.largeText = largeText;
    }

    /**
     * The callback must be set before the confirm button can be tapped, because onClick calls it
     * without checking for null.
     */
    public void setConfirmationCallback(ConfirmationCallcack callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // onCreate registers only the confirm button with this listener; the id check keeps any
        // other view from firing the callback.
        if(v.getId() == NavigationIds.confirmationDialogConfirmButtonId) {
            callback.onConfirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is dropped before setContentView, because Android rejects window
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(LayoutIds.confirmationDialogLayout);
        // The width is set after the content view, so the dialog spans the full screen width while
        // its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same flag controls both back-press cancel and cancel on a touch outside the dialog,
        // so the two always match.
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(cancelable);
        this.confirmButton = (TextView) findViewById(NavigationIds.confirmationDialogConfirmButtonId);
        this.titleView = (TextView) findViewById(NavigationIds.titleId);
        this.bodyView = (TextView) findViewById(NavigationIds.messageId);

        //If large text requested
        if(largeText) {
            // The message color is resolved through the application-wide context in
            // MainApplication rather than this dialog's own context.
            bodyView.setTextColor(ContextCompat.getColor(MainApplication.mainAppContext, AppColors.textColorPrimary));
            bodyView.setTextSize(18f);
        } else {
            bodyView.setTextColor(ContextCompat.getColor(MainApplication.mainAppContext, AppColors.textColorSecondary));
            bodyView.setTextSize(15f);
        }

        titleView.setText(title);
        confirmButton.setText(buttonText);
        bodyView.setText(message);
        confirmButton.setOnClickListener(this);
    }

    public interface ConfirmationCallcack {
        void onConfirm();
    }

}
