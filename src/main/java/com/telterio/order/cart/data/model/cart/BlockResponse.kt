/*
 * Gson-parsed reply to a block call, sharing BlockRequest's three fields and adding blocked
 * amounts and remaining balances.
 */
package com.telterio.order.cart.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable because Gson leaves absent keys null; remainingPoints is an Int while
 * pointsBlocked and the money amounts are Doubles, so a fractional remainingPoints fails to parse.
 */
data class BlockResponse(
    @SerializedName("billAmount")
    @Expose
    var billAmount: Double?,
    @SerializedName("ewalletAmountBlocked")
    @Expose
    var ewalletAmountBlocked: Double?,
    @SerializedName("pointsBlocked")
    @Expose
    var pointsBlocked: Double?,
    @SerializedName("redeemRewards")
    @Expose
    var redeemRewards: List<RedeemReward?>?,
    @SerializedName("remainingBalance")
    @Expose
    var remainingBalance: Double?,
    @SerializedName("remainingPoints")
    @Expose
    var remainingPoints: Int?,
    @SerializedName("totalRewardWorths")
    @Expose
    var totalRewardWorths: Double?,
    @SerializedName("txnOid")
    @Expose
    var txnOid: Int?
)
