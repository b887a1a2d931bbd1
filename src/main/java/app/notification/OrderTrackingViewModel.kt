package app.notification

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.P_2
import androidx.lifecycle.v_2
import app.di.injection.App
import com.telterio.home.data.model.response.currentOrder.Transaction
import resources.DrawableIds
import resources.StringResources

class OrderTrackingViewModel constructor(
) : P_2() {

    val title = v_2<String>()
    val items = v_2<String>()
    val storeName = v_2<String>()
    val icon = v_2<Drawable>()
    val visibility = v_2<Int>()

    /**
     * The title is the orderIdPrefix string followed by transactionId.
     */
    fun bindTransaction(model: Transaction) {
        title.r(
            App.AppContextProvider.getMainAppContext().getString(StringResources.orderIdPrefix)
                    + model.transactionId
        )
        storeName.r(model.store!!.storeName)
        val builderProductName = StringBuilder()

        // A null lineItems throws here, while an empty list leaves items unchanged.
        if (!model.lineItems!!.isEmpty()) {
            for (item in model.lineItems!!) {
                builderProductName.append(item.quantity).append(" x ").append(item.productName)
                    .append(",")
                    .append("\n")
            }
            // Every item ends with ",\n", and cutting two characters drops the last pair. For
            // example, "1 x Tea,\n2 x Cake".
            items.r(builderProductName.substring(0, builderProductName.length - 2))

        }


        // Only curbside shows the extra view. The first match wins, and an unmatched type leaves
        // both visibility and icon unchanged.
        if (model.deliveryType.contains("DELIVERY")) {
            visibility.r(View.GONE)
            icon.r(
                App.AppContextProvider.getMainAppContext().getDrawable(
                    DrawableIds.deliveryIcon
                )
            )
        } else if (model.deliveryType.contains("PICKUP")) {
            visibility.r(View.GONE)
            icon.r(App.AppContextProvider.getMainAppContext().getDrawable(DrawableIds.pickupIcon))
        } else if (model.deliveryType.contains("CURBSIDE")) {
            visibility.r(View.VISIBLE)
            icon.r(App.AppContextProvider.getMainAppContext().getDrawable(DrawableIds.curbsideIcon))
        }
    }
}
