package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Lines are sent as ShoppingCartItemModel entries; storeOid and deliveryType apply to all of them.
 */
@Parcelize
class ItemAddCartModel : Parcelable {

    @Expose
    @SerializedName("deliveryType")
    var deliveryType: String? = null

    @Expose
    @SerializedName("lineItems")
    var lineItems: List<ShoppingCartItemModel>? = null

    @Expose
    @SerializedName("storeOid")
    var storeOid: Int? = null
}
