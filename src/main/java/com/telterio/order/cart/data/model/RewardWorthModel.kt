/*
 * Carries the reward worth of a transaction as read by Gson: the bill amount, the blocked wallet
 * amount and points, the redeemable rewards and the balances, keyed by txnOid.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so Parcelize writes none of them to the parcel.
@Parcelize
class RewardWorthModel : Parcelable {

    @SerializedName("billAmount")
    @Expose
    var billAmount: Double? = 0.0

    @SerializedName("eWalletAmountBlocked")
    @Expose
    var eWalletAmountBlocked: Double? = null

    @SerializedName("pointsBlocked")
    @Expose
    var pointsBlocked: Double? = null

    @SerializedName("redeemRewards")
    @Expose
    var redeemRewards: List<RedeemRewardModel>? = null

    @SerializedName("remainingBalance")
    @Expose
    var remainingBalance: Double? = 0.0

    @SerializedName("totalRewardWorths")
    @Expose
    var totalRewardWorths: Double? = 0.0

    @SerializedName("txnOid")
    @Expose
    var txnOid: Long = 0L

    @Ignore
    var timestamp: Double = 0.0
}
