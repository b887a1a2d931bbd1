/*
 * Holds one cart order's data as nullable fields, each filled or written by Gson under its
 * @SerializedName key. @Expose keeps every field when Gson is set to skip fields without it. Every
 * field stays null until it is set.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CartItem : Parcelable {
    @SerializedName("couponCode")
    @Expose
    var couponCode: String? = null

    @SerializedName("deliveryType")
    @Expose
    var deliveryType: String? = null

    @SerializedName("gamificationFlow")
    @Expose
    var gamificationFlow: Boolean? = null

    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null

    /**
     * With Gson's default settings, a null list is left out of the JSON, while an empty list is
     * written as [].
     */
    @SerializedName("lineItems")
    @Expose
    var lineItems: List<LineItem>? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null

    @SerializedName("orderAmount")
    @Expose
    var orderAmount: Double? = null

    @SerializedName("storeOid")
    @Expose
    var storeOid: Int? = null

    @SerializedName("tableNumber")
    @Expose
    var tableNumber: String? = null

}
