/*
 * Handles confirmation of a cart dialog. For action store_action, matched ignoring case, it
 * deletes all order rows and navigates back. It then reports the store id to the shared callback
 * of CartFragment when one is set, and dismisses the dialog.
 */
package com.telterio.order.cart.presentation.view.fragment

import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog

class StoreConfirmCallback(
    val action: String?,
    val fragment: CartFragment,
    val dialog: SingleButtonConfirmationDialog
) :
    SingleButtonConfirmationDialog.ConfirmationCallcack {
    override fun onConfirm() {
        if (action.equals("store_action", ignoreCase = true)) {
            DatabaseHolder.getDatabase().orderDao().deleteAll()
            fragment.navigateBack()
        }
        val cartFragmentCallBack = CartFragment.cartFragmentCallBack
        if (cartFragmentCallBack != null) cartFragmentCallBack.onCartCountChanged(fragment.store!!.storeId.toInt())
        dialog.dismiss()
    }
}
