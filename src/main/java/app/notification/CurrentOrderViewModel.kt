package app.notification

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.P_2
import androidx.lifecycle.v_2
import app.di.injection.App
import com.telterio.home.data.model.response.currentOrder.Transaction
import resources.DrawableIds

class CurrentOrderViewModel constructor(
) : P_2() {

    private val orderId = v_2<String>()
    val items = v_2<String>()
    private val total = v_2<String>()
    val storeName = v_2<String>()
    val visibility = v_2<Int>()
    val icon = v_2<Drawable>()

    fun bindTransaction(model: Transaction) {
        // For example, transactionId 42 gives "Order ID : 42".
        orderId.r(StringBuilder().append("Order ID : ").append(model.transactionId).toString())
        // A null store throws here.
        storeName.r(model.store!!.storeName)
        val builderProductName = StringBuilder()
        var flag = 0
        if (model.billAmount != null) {
            total.r(model.billAmount.toString())
        }
        // Up to three items are joined as "qty x name, ". The last two characters are then cut to
        // drop the trailing ", ". For example, 2 Tea and 1 Cake give "2 x Tea, 1 x Cake". With
        // null or empty lineItems, items is left unchanged.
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
            items.r(
                builderProductName.substring(
                    0,
                    builderProductName.length - 2
                )
            )
        }
        // contains matches substrings, so "ORDER_COMPLETED" also counts. "Delivered" must match
        // whole, ignoring case. Curbside orders stay hidden even when finished.
        if (model.orderStatus.contains("COMPLETED") || model.orderStatus.contains("ORDER_DELIVERED") || model.orderStatus.contains(
                "CANCELLED"
            ) || model.orderStatus.equals("Delivered", true)
        ) {
            if (model.deliveryType.equals("CURBSIDE", true))
                visibility.r(View.GONE)
            else
            visibility.r(View.VISIBLE)
        } else {
            visibility.r(View.GONE)
        }

        // The first match wins, in the order delivery, pickup, curbside. A type matching none
        // leaves icon unchanged.
        if (model.deliveryType.contains("DELIVERY")) {
            icon.r(App.AppContextProvider.getMainAppContext().getDrawable(DrawableIds.deliveryIcon))
        } else if (model.deliveryType.contains("PICKUP")) {
            icon.r(App.AppContextProvider.getMainAppContext().getDrawable(DrawableIds.pickupIcon))
        } else if (model.deliveryType.contains("CURBSIDE")) {
            icon.r(App.AppContextProvider.getMainAppContext().getDrawable(DrawableIds.curbsideIcon))
        }
    }
}
