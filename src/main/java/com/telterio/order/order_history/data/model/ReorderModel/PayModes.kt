/*
 * Holds one payment entry, read by Gson. Every field is nullable and left null when its key is
 * absent, and being a data class it compares by value.
 */
package com.telterio.order.order_history.data.model.ReorderModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PayModes(
    @SerializedName("beansUsedWorth")
    @Expose
    var beansUsedWorth: Double?,
    @SerializedName("payMode")
    @Expose
    var payMode: String?,
    @SerializedName("utrNo")
    @Expose
    var utrNo: String?,
    @SerializedName("paidAmount")
    @Expose
    var paidAmount: Double?
)
