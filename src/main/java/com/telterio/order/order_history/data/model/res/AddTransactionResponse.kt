package com.telterio.order.order_history.data.model.res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null (timestamp a Long, message the server's text) yet Gson may leave them unset.
 */
data class AddTransactionResponse(
    @SerializedName("timestamp")
    @Expose
    var timestamp : Long,

    @SerializedName("message")
    @Expose
    var message : String,
)
