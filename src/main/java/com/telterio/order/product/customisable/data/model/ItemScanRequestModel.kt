/*
 * Request body for an item scan. Gson writes the coupon code, the line items and the store id, and
 * every field may be null.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import com.telterio.order.cart.data.model.LineItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemScanRequestModel : Parcelable {
    @SerializedName("couponCode")
    @Expose
    var couponCode: String? = null

    @SerializedName("lineItems")
    @Expose
    var lineItems: List<LineItem?>? = null

    /**
     * The Kotlin name differs from the wire key, so this field is sent and read as storeOid.
     */
    @SerializedName("storeOid")
    @Expose
    var storeId: Long? = null
}
