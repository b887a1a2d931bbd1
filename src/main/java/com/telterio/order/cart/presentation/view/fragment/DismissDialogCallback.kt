/*
 * Confirmation handler that closes the same dialog it was given when the user confirms.
 */
package com.telterio.order.cart.presentation.view.fragment

import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog

class DismissDialogCallback (val dialog: SingleButtonConfirmationDialog) :
    SingleButtonConfirmationDialog.ConfirmationCallcack {
    override fun onConfirm() {
        dialog.dismiss()
    }

}
