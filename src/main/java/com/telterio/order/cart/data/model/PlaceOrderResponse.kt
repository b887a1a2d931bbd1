/*
 * Reply to an order placement that Gson fills from JSON: transaction id, timestamp, message and
 * bill amount; numbers missing from the JSON stay 0.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PlaceOrderResponse : Parcelable {
    @SerializedName("txnOid")
    @Expose
    var txnOid: Long = 0
    @SerializedName("timestamp")
    @Expose
    var timestamp: Long = 0
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("billAmount")
    @Expose
    var billAmount: Long = 0
}
