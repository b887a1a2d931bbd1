/*
 * Models one order as Gson reads it: the bill amount, the channel and status strings, the Store
 * from the nested "store" key, and its LineItem list, which in turn nests AddOnBean entries.
 */
package com.telterio.home.data.model.response.currentOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Transaction {
    @Expose
    @SerializedName("billAmount")
    var billAmount: Double? = null

    @Expose
    @SerializedName("channelType")
    var channelType: String? = null

    @Expose
    @SerializedName("currentAppStatus")
    var currentAppStatus: String? = null

    @Expose
    @SerializedName("deliveryType")
    var deliveryType: String? = null

    /**
     * Null rather than empty when the key is absent, so callers iterate with a null check.
     */
    @Expose
    @SerializedName("lineItems")
    var lineItems: List<LineItem>? = null

    @Expose
    @SerializedName("orderStatus")
    var orderStatus: String? = null

    @Expose
    @SerializedName("store")
    var store: Store? = null

    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    @Expose
    @SerializedName("txnOid")
    var txnOid: Int? = null
}
