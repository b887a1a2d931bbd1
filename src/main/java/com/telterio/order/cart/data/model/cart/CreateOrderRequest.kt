/*
 * Gson request body for creating an order; amount travels as a JSON string rather than a number,
 * so the caller chooses its formatting.
 */
package com.telterio.order.cart.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
    @SerializedName("amount")
    @Expose
    var amount: String?,
    @SerializedName("currency")
    @Expose
    var currency: String?,
    @SerializedName("ewalletOid")
    @Expose
    var ewalletOid: Int?,
    @SerializedName("txnId")
    @Expose
    var txnId: String?
)
