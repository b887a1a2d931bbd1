package com.telterio.order.cart.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Gson body of the POS cart call: the transaction whose cart is fetched. */
data class GetCartRequest(
    @SerializedName("txnOid")
    @Expose
    var txnOid: String?
)
