package app.util4;

import app.model2.UserSession;
import app.util2.Logger2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.dialog.SingleButtonDialog;

import java.util.Objects;

/**
 * DialogUtils class is for Dialog  component reference.
 */
public class DialogUtils {

    /**
     * At most one dialog is held at a time. Each new show replaces it.
     */
    private static SingleButtonDialog dialog;

    DialogUtils() {
        //Empty constructor
    }

    /**
     * Hides keyboard from the window.
     *
     * @param context the context.
     */
    public static void hideKeyboard(Context context) {
        if (context == null) {
            return;
        }
        // The context must be an AppCompatActivity, or this cast throws. When no view has focus
        // there is no window token, so nothing is hidden.
        View view = ((AppCompatActivity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Dismiss Method.
     */
    private static void dismissDialog() {
        // This only runs from the button listener, which is set after dialog is assigned, so
        // dialog is non-null here.
        dialog.dismiss();
    }

    /**
     * Shows a single button dialog that is dismissed when its button is clicked.
     *
     * @param context     the app context.
     * @param title       the title text to be shown in dialog.
     * @param message     the description message.
     * @param actionText  the text of action button.
     */
    private static void showSingleButtonDialog(Context context, String title, String message, String actionText) {
        // A dialog that is still showing is closed before it is replaced, so two dialogs never
        // stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        dialog = new SingleButtonDialog(context, title, message, actionText);
        // A transparent window background lets the dialog layout draw its own shape.
        // requireNonNull fails at once if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled, so only its button closes it.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setConfirmationCallback(DialogUtils::dismissDialog);
    }

    /**
     * Resets the flag `isRefreshApiCalled`
     * in the stored preference model.
     */
    public static void resetRefreshApiCalled() {
        UserSession prefModel = AppPreferences.INSTANCE.getPrefModel();
        // The stored model is read, changed and saved back whole, so its other fields are kept.
        prefModel.isRefreshApiCalled = false;
        AppPreferences.INSTANCE.savePrefModel(prefModel);
    }

    public static void showDialogFromView(View view, String title, String message, String actionText) {
        // Only IllegalArgumentException is logged and swallowed. Any other exception propagates to
        // the caller.
        try {
            showSingleButtonDialog(view.getContext(), title, message, actionText);
        } catch (IllegalArgumentException e) {
            Logger2.logError(DialogUtils.class.getSimpleName(), e.getMessage());
        }
    }
}
