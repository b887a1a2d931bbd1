package com.telterio.order.cart.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Gson body of the unblock call: the transaction whose blocked reward points are released. */
data class UnblockRequest(
    @SerializedName("txnOid")
    @Expose
    var txnOid: Int?
)
