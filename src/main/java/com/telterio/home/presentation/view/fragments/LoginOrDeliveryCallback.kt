/*
 * Handles the yes and no answers of a confirmation dialog shown from the home screen. For the
 * "HomeLogin" flow, yes starts LoginActivity for a result using the fragment's loginRequestCode.
 * Any other flow stores DELIVERY as the delivery type and opens the ordering screen. No only
 * dismisses the dialog.
 */
package com.telterio.home.presentation.view.fragments

import android.content.Intent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.core.util.alertdialog.ConfirmationDialog

class LoginOrDeliveryCallback(private val loginFlow: String,
    private val fragment: HomeFragment,
    private val dialog: ConfirmationDialog
) : ConfirmationDialog.ConfirmationCallcack {
    override fun onYesClicked() {
        // The match is exact and case-sensitive, so any other value, including an empty string,
        // takes the delivery branch.
        if (loginFlow == "HomeLogin") {
            val userSession = AppPreferences.getPrefModel()
            // The login-from-home flag is saved before LoginActivity starts, so it is set even if
            // the start fails.
            userSession.isLoginFromHome = true
            AppPreferences.savePrefModel(userSession)
            try {
                fragment.startActivityForResult(
                    Intent(fragment.context, LoginActivity::class.java)
                        .putExtra("COMING_FROM", "HomeLogin"),
                    fragment.loginRequestCode
                )
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else {
            // The delivery type is saved before the ordering screen starts, so that screen can
            // read it from preferences.
            AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
            val intent = Intent(fragment.mContext, OrderHomeActivity::class.java)
            intent.putExtra("source", "Specific Gamification")
            fragment.mContext.startActivity(intent)
        }
    }

    override fun onNoClicked() {
        dialog.dismiss()
    }
}
