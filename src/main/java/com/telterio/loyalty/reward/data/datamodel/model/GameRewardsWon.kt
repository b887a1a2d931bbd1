/*
 * Reward type and count won in a game; no defaults, so both JSON keys are expected present.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameRewardsWon (
    @Expose
    @SerializedName(value = "rewardType")
    val rewardType: String,
    @Expose
    @SerializedName(value = "noOfRewards")
    val noOfRewards: Int
)
