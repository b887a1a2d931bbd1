/*
 * Turns one order Transaction into display LiveData: an order label, the store name, a short item
 * summary, a visibility flag and a delivery-type icon. bindTransaction is the only writer. It
 * always overwrites the label, store name and visibility. The other values are set only when their
 * source data is present, so otherwise they keep what an earlier call left.
 */
package app.notification

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.di.injection.App
import com.telterio.home.data.model.response.currentOrder.Transaction
import resources.DrawableIds

class CurrentOrderViewModel constructor(
) : ViewModel() {

    private val orderId = MutableLiveData<String>()
    val items = MutableLiveData<String>()
    private val total = MutableLiveData<String>()
    val storeName = MutableLiveData<String>()
    val visibility = MutableLiveData<Int>()
    val icon = MutableLiveData<Drawable>()

    fun bindTransaction(model: Transaction) {
        orderId.setValue(StringBuilder().append("Order ID : ").append(model.transactionId).toString())
        // The store must be non-null. A null store throws after the order label has already been
        // set.
        storeName.setValue(model.store!!.storeName)
        val builderProductName = StringBuilder()
        // Counts the appended items so the loop can stop after the third.
        var flag = 0
        if (model.billAmount != null) {
            total.setValue(model.billAmount.toString())
        }
        if (model.lineItems != null && !model.lineItems!!.isEmpty()) {
            // Only the first three items are listed.
            for (billingItem in model.lineItems!!) {
                flag += 1
                builderProductName.append(billingItem.quantity).append(" x ")
                    .append(billingItem.productName)
                    .append(", ")
                if (flag == 3) {
                    break
                }
            }
            // Cuts the trailing ", " (two chars). For example, items 2 x Tea and 1 x Cake give "2
            // x Tea, 1 x Cake".
            items.setValue(
                builderProductName.substring(
                    0,
                    builderProductName.length - 2
                )
            )
        }
        // VISIBLE only for a finished order that is not curbside. An order counts as finished when
        // it contains COMPLETED, ORDER_DELIVERED or CANCELLED, or equals Delivered ignoring case.
        // A null status is treated as unfinished, and every other case hides the view.
        if (model.orderStatus?.contains("COMPLETED") == true || model.orderStatus?.contains("ORDER_DELIVERED") == true || model.orderStatus?.contains(
                "CANCELLED"
            ) == true || model.orderStatus.equals("Delivered", true)
        ) {
            if (model.deliveryType.equals("CURBSIDE", true))
                visibility.setValue(View.GONE)
            else
            visibility.setValue(View.VISIBLE)
        } else {
            visibility.setValue(View.GONE)
        }

        // Matching is a case-sensitive substring check, and the first match wins. A type matching
        // none of the three leaves the previous icon in place.
        if (model.deliveryType?.contains("DELIVERY") == true) {
            icon.setValue(App.mainAppContext.getDrawable(DrawableIds.deliveryIcon))
        } else if (model.deliveryType?.contains("PICKUP") == true) {
            icon.setValue(App.mainAppContext.getDrawable(DrawableIds.pickupIcon))
        } else if (model.deliveryType?.contains("CURBSIDE") == true) {
            icon.setValue(App.mainAppContext.getDrawable(DrawableIds.curbsideIcon))
        }
    }
}
