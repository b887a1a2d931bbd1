/*
 * Shows a confirmation dialog displaying a mobile number, reports a yes or no choice through a
 * callback, then closes itself.
 */
package com.telterio.profile.presentation.view.Dialog

import app.App
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import app.core.resources.LayoutRes
import app.core.resources.StringRes
import app.core.resources.ThemeIds
import app.core.resources.ViewIds

class ConfirmationDialog(
    private val mobileNum: String,
    context: Context
) : Dialog(
    context, ThemeIds.dialogTheme
), View.OnClickListener {
    /**
     * These are assigned in onCreate, so reading them before the dialog has been shown throws.
     */
    lateinit var yes: TextView
    lateinit var no: TextView
    lateinit var txtMobile: TextView

    /**
     * Must be set before the user can tap a button, because onClick dereferences it with !! and
     * throws while it is still null.
     */
    var callback: ConfirmationCallcack? = null
    override fun onClick(view: View) {
        val id = view.id

        if (id == ViewIds.yes) {
            callback!!.onYes()
            dismiss()
        } else if (id == ViewIds.no) {
            callback!!.onNo()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutRes.confirmationDialog)
        yes = findViewById<TextView>(ViewIds.yes)!!
        no = findViewById<TextView>(ViewIds.no)!!
        txtMobile = findViewById<TextView>(ViewIds.txtMobile)!!

        // An empty number falls back to a placeholder string read through the application context.
        if (mobileNum.isEmpty()){
            txtMobile.text = App.context.getString(StringRes.mobileNumberPlaceholder)
        }
        else{
            txtMobile.text = mobileNum
        }
        yes.setOnClickListener(this)
        no.setOnClickListener(this)
    }

    interface ConfirmationCallcack {
        fun onYes()
        fun onNo()
    }
}
