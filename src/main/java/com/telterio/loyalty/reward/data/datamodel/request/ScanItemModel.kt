/*
 * Mutable cart snapshot for a coupon scan: coupon code, delivery type, store and cart oids, line
 * items and price totals, all nullable and mapped by Gson through their serialized names.
 */
package com.telterio.loyalty.reward.data.datamodel.request

import android.os.Parcelable
import com.telterio.order.cart.data.model.LineItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class ScanItemModel : Serializable, Parcelable {
    @SerializedName("couponCode")
    @Expose
    var couponCode: String? = null

    @SerializedName("deliveryType")
    @Expose
    var deliveryType: String? = null

    /**
     * Prices are Doubles, so sums of these totals can carry binary rounding error.
     */
    @SerializedName("grossPrice")
    @Expose
    var grossPrice: Double? = null

    /**
     * Java serialization of this object succeeds only if the runtime list and every LineItem in it
     * are serializable too.
     */
    @SerializedName("lineItems")
    @Expose
    var lineItems: List<LineItem>? = null

    @SerializedName("shoppingCartOid")
    @Expose
    var shoppingCartOid: Int? = null

    @SerializedName("storeOid")
    @Expose
    var storeOid: Int? = null

    @SerializedName("totalDeliveryCharge")
    @Expose
    var totalDeliveryCharge: Double? = null

    @SerializedName("totalDiscountPrice")
    @Expose
    var totalDiscountPrice: Double? = null

    @SerializedName("totalPackageCost")
    @Expose
    var totalPackageCost: Double? = null

    @SerializedName("totalTax")
    @Expose
    var totalTax: Double? = null
}
