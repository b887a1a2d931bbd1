/*
 * Shows a confirmation dialog for deleting an account, with a caller-supplied title, message,
 * button labels and mobile number, and forwards the two button taps to a
 * DeleteAccountConfirmationCallcack. onCreate inflates the layout, binds each view and attaches
 * this dialog as the click listener. setCallback must therefore be called before a button can be
 * tapped.
 */
package com.telterio.core.utils.dialog

import app.res.extra.LayoutIds
import app.res.extra.NavigationIds

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DeleteAccountConfirmationDialog(
	context: Context,
	private val message: String,
	private val title: String,
	private val yesButton: String,
	private val cancelButton: String,
	private val mobileNumber: String
) :
	Dialog(context), View.OnClickListener {
	private var yesButtonView: TextView? = null
	private var cancelButtonView: TextView? = null
	private var titleView: TextView? = null
	private var messageView: TextView? = null
	private var mobileNumberView: TextView?= null
	private var callback: DeleteAccountConfirmationCallcack? = null

	fun setCallback(callback: DeleteAccountConfirmationCallcack?) {
		this.callback = callback
	}

	/**
	 * Dispatches by view id; a tap while no callback is set throws from the !! operator.
	 */
	override fun onClick(view: View) {
		val id: Int = view.id
		if (id == NavigationIds.btnYes){
			callback!!.onYesClick()
		}

		if (id == NavigationIds.btnCancel){
			callback!!.onCancelClick()
		}
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// Feature 1 is Window.FEATURE_NO_TITLE, so no title bar is drawn; it must be requested
		// before setContentView.
		requestWindowFeature(1)
		setContentView(LayoutIds.dialogDeleteAccountConfirmation)
		val window: Window? = getWindow()
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and the content's height.
		window!!.setLayout(-1, -2)
		yesButtonView = findViewById<View>(NavigationIds.btnYes) as TextView?
		cancelButtonView = findViewById<View>(NavigationIds.btnCancel) as TextView?
		messageView = findViewById<View>(NavigationIds.tvMessage) as TextView?
		mobileNumberView = findViewById<View>(NavigationIds.tvMobileNumber) as TextView?
		titleView = findViewById<View>(NavigationIds.tvTitle) as TextView?
		messageView!!.setText(message)
        yesButtonView!!.text = yesButton
		cancelButtonView!!.text = cancelButton
		mobileNumberView!!.text = mobileNumber
		titleView!!.text = title
		yesButtonView!!.setOnClickListener(this)
		cancelButtonView!!.setOnClickListener(this)
	}

	interface DeleteAccountConfirmationCallcack {
		fun onYesClick()
		fun onCancelClick()
	}
}
