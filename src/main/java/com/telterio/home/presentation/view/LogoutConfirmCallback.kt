/*
 * Handles both buttons of a confirmation dialog: each dismisses it, and only confirm then passes
 * the activity to BaseHomeActivity.onOtaCheck.
 */
package com.telterio.home.presentation.view

import com.telterio.util.alert_dialog.ConfirmationDialog

class LogoutConfirmCallback(
	private val dialog: ConfirmationDialog,
	private val activity: BaseHomeActivity
) : ConfirmationDialog.ConfirmationCallcack {
	override fun onConfirm() {
		dialog.dismiss()
		BaseHomeActivity.onOtaCheck(activity)
	}

	override fun onCancel() {
		dialog.dismiss()
	}
}
