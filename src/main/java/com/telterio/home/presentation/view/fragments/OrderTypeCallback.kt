/*
 * Opens the ordering screen for either pickup or dine-in when a confirmation dialog is accepted.
 * Delivery type and table number arrive as Ref.ObjectRef holders, so their values are read when
 * yes is clicked rather than when the callback is built. No only dismisses the dialog.
 */
package com.telterio.home.presentation.view.fragments

import android.app.Activity
import android.content.Intent
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import kotlin.jvm.internal.Ref

class OrderTypeCallback(private val deliveryType: Ref.ObjectRef<String>, private val storeId: String?,
    private val fragment: HomeFragment,
    private val tableNumber: Ref.ObjectRef<String>,
    private val dialog: ConfirmationDialog
) : ConfirmationDialog.ConfirmationCallcack {
    override fun onYesClicked() {
        // The comparison ignores case, so "pickup" also counts as pickup. Any other value takes
        // the dine-in branch, and so does a null element, because equals returns false for it.
        if ("PICKUP".equals(deliveryType.element, ignoreCase = true)) {
            val mStoreData = StoreModel2()
            // A non-numeric storeId throws NumberFormatException here, while a null storeId sets a
            // null store id.
            mStoreData.setStoreId(storeId?.toInt())
            fragment.startActivity(
                Intent(fragment.mActivity, OrderHomeActivity::class.java)
                    .putExtra("fragment_name", "categoryList")
                    .putExtra("store_id", storeId)
                    .putExtra("store_data", mStoreData)
                    .putExtra("DELIVERY_TYPE", deliveryType.element)
            )
        } else {
            val activity: Activity? = fragment.activity
            fragment.startActivity(
                Intent(activity, OrderHomeActivity::class.java)
                    .putExtra("fragment_name", "DINE_IN")
                    .putExtra("store_id", storeId!!.toString())
                    .putExtra("TABLE_NUMBER", tableNumber.element.toString())
            )
        }
    }

    override fun onNoClicked() {
        dialog.dismiss()
    }
}
