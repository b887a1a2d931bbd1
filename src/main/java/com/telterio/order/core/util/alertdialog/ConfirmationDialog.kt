/*
 * Shows a full-width yes/no dialog with a title, message and button labels supplied by the caller,
 * built from its layout when onCreate runs. A tap on either button is reported to the callback set
 * through setCallback, and the dialog then closes itself.
 */
package com.telterio.order.core.util.alertdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import res.LayoutIds
import app.res.ViewIds

class ConfirmationDialog(private val context: Context, private val message:String,
                                  private val title:String, private val yesText:String,
                                  private val noText:String) :
    Dialog(context), View.OnClickListener {

    private var yesButton: TextView? = null
    private var noButton: TextView? = null
    private var titleText: TextView? = null
    private var messageText: TextView? = null

    /**
     * Must be set before either button is tapped. onClick dereferences it with !!, so a null
     * callback throws instead of dismissing.
     */
    private var callback:ConfirmationCallcack?= null

    fun setCallback(callback:ConfirmationCallcack?){
        this.callback = callback
    }

    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.btnYes -> {
                callback!!.onYesClicked()
                dismiss()
            }
            ViewIds.btnNo -> {
                callback!!.onNoClicked()
                dismiss()

            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView adds content, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutIds.confirmationDialog)
        // Set after the content view so the window spans the screen width while its height follows
        // the content.
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        yesButton = findViewById<View>(ViewIds.btnYes) as TextView?
        noButton = findViewById<View>(ViewIds.btnNo) as TextView?
        messageText = findViewById<View>(ViewIds.tvMessage) as TextView?
        titleText = findViewById<View>(ViewIds.tvTitle) as TextView?
        messageText?.setText(message)
        yesButton?.setText(yesText)
        noButton?.setText(noText)
        titleText?.text = title
        yesButton?.setOnClickListener(this)
        noButton?.setOnClickListener(this)
    }

    interface ConfirmationCallcack {
        fun onYesClicked();
        fun onNoClicked();
    }

}
