package com.telterio.order.cart.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One reward line of the block call and its reply: what is redeemed, of which type, how much. */
data class RedeemReward(
    @SerializedName("productSku")
    @Expose
    var productSku: String?,
    @SerializedName("redeemType")
    @Expose
    var redeemType: String?,
    @SerializedName("rewardValue")
    @Expose
    var rewardValue: Double?
)
