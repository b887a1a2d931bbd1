/*
 * Maps an order Transaction to tracking-screen LiveData: a localized order-ID title, the store
 * name, a multi-line item list, a delivery-type icon and a visibility flag. bindTransaction fills
 * them in one pass and is their only writer.
 */
package app.notification

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.di.injection.App
import com.telterio.home.data.model.response.currentOrder.Transaction
import resources.DrawableIds
import resources.StringResources

class OrderTrackingViewModel constructor(
) : ViewModel() {

    val title = MutableLiveData<String>()
    val items = MutableLiveData<String>()
    val storeName = MutableLiveData<String>()
    val icon = MutableLiveData<Drawable>()
    val visibility = MutableLiveData<Int>()

    fun bindTransaction(model: Transaction) {
        title.setValue(
            App.mainAppContext.getString(StringResources.orderIdPrefix)
                    + model.transactionId
        )
        // Requires a non-null store. A null store throws after the title is set.
        storeName.setValue(model.store!!.storeName)
        val builderProductName = StringBuilder()

        // lineItems must be non-null. Every item is listed, one per line, each ending in a comma.
        if (!model.lineItems!!.isEmpty()) {
            for (item in model.lineItems!!) {
                builderProductName.append(item.quantity).append(" x ").append(item.productName)
                    .append(",")
                    .append("\n")
            }
            // Cuts the final ",\n". For example, 2 x Tea and 1 x Cake give "2 x Tea,\n1 x Cake".
            items.setValue(builderProductName.substring(0, builderProductName.length - 2))

        }


        // The first matching substring wins, and only CURBSIDE makes the view VISIBLE. An
        // unmatched or null type leaves both icon and visibility unchanged.
        if (model.deliveryType?.contains("DELIVERY") == true) {
            visibility.setValue(View.GONE)
            icon.setValue(
                App.mainAppContext.getDrawable(
                    DrawableIds.deliveryIcon
                )
            )
        } else if (model.deliveryType?.contains("PICKUP") == true) {
            visibility.setValue(View.GONE)
            icon.setValue(App.mainAppContext.getDrawable(DrawableIds.pickupIcon))
        } else if (model.deliveryType?.contains("CURBSIDE") == true) {
            visibility.setValue(View.VISIBLE)
            icon.setValue(App.mainAppContext.getDrawable(DrawableIds.curbsideIcon))
        }
    }
}
