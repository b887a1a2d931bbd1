/*
 * Shows single-button confirmation dialogs, hides the soft keyboard and clears a refresh flag in
 * the stored session. Only one dialog is kept, in a static field: showSingleButtonDialog dismisses
 * any dialog still showing before it creates a new one, and the dialog's confirm callback
 * dismisses it. showAlert and showAlertWithDefaultButton take the context from a view, log an
 * IllegalArgumentException instead of throwing it, and the second one uses the ok string as the
 * button label.
 */
package app.util3;

import app.App;
import app.core.resources.StringRes;
import app.util2.CryptoUtils;
import app.util2.Logger2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog;

import app.model2.UserSession;

import java.util.Objects;

public class DialogUtils {
    private static SingleButtonConfirmationDialog dialog=null;
    DialogUtils(){

    }
    public static void hideKeyboard(Context mContext) {//hide the soft keyboard
        if(mContext == null)
            return;

        // The context is cast to AppCompatActivity, so any other Context type throws
        // ClassCastException; a null context returns before the cast.
        View view = ((AppCompatActivity)mContext).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
    private static void dismissDialog(){
        dialog.dismiss();
    }
    private static void showSingleButtonDialog(Context context,String title,String message,String btnDescription){
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog=new SingleButtonConfirmationDialog(context,title,message,btnDescription);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps don't close the dialog; its button does, through
        // dismissDialog.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setConfirmationCallback(DialogUtils::dismissDialog);
    }

    public static void clearRefreshFlag(){
        // Reads the stored UserSession, sets isRefreshApiCalled to false, and saves the session
        // back so that the cleared flag is stored.
        UserSession userSession= AppPreferences.INSTANCE.getPrefModel();
        userSession.isRefreshApiCalled = false;
        AppPreferences.INSTANCE.savePrefModel(userSession);
    }


    public static void showAlert(View mView, String title, String message, String btnDescription){
        try {
            showSingleButtonDialog(mView.getContext(),title,message,btnDescription);
        }
        catch (IllegalArgumentException exception) {
            Logger2.log(CryptoUtils.class.getSimpleName(), exception.getMessage());
        }
    }
    public static void showAlertWithDefaultButton(View mView, String title, String message){
        try {
            showSingleButtonDialog(mView.getContext(), title, message, App.context.getString(StringRes.ok));
        }

        catch (IllegalArgumentException exception) {
            Logger2.log(DialogUtils.class.getSimpleName(), exception.getMessage());
        }
    }
}
