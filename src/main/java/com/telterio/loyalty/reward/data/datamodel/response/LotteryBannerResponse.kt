/*
 * Holds the lottery banner data that Gson fills from JSON: the free spin balance, past wins,
 * gamification entries and a total reward count.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.telterio.loyalty.reward.data.datamodel.model.Gamification
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list elements can be null, so a JSON array with null entries is accepted and callers must
 * skip those entries.
 */
data class LotteryBannerResponse(
        @Expose
        @SerializedName("freeSpinBalance")
        val freeSpinBalance: Int,
        @Expose
        @SerializedName("lifeTimeRewardsWon")
        val lifeTimeRewardsWon: List<LifeTimeRewardsWon?>,
        @Expose
        @SerializedName("gamification")
        val gamification: List<Gamification?>,
        @Expose
        @SerializedName("totalNoOfRewards")
        val totalNoOfRewards: Long,
)
