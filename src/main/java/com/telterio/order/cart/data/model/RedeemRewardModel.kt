/*
 * Describes one reward to redeem against a product SKU, with its worth, type and value, read and
 * written by Gson under the named keys.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RedeemRewardModel : Parcelable {
    @SerializedName("productSku")
    @Expose
    var productSku: String? = null
    @SerializedName("rewardWorths")
    @Expose
    var rewardWorths = 0.0
    @SerializedName("redeemType")
    @Expose
    var redeemType: String? = null
    @SerializedName("rewardValue")
    @Expose
    var rewardValue = 0.0
}
