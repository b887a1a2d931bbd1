/*
 * Gson JSON body listing rewards to redeem, their total worth and a transaction id; default Gson
 * output skips fields left null.
 */
package com.telterio.order.cart.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BlockRequest(
    @SerializedName("redeemRewards")
    @Expose
    var redeemRewards: List<RedeemReward?>?,
    @SerializedName("totalRewardWorths")
    @Expose
    var totalRewardWorths: Double?,
    @SerializedName("txnOid")
    @Expose
    var txnOid: Int?
)
