/*
 * Holds a reward type and its number of rewards, read by Gson from the keys named on each field.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LifeTimeRewardsWon(
    @Expose
    @SerializedName("rewardType")
    val rewardType: String,
    @Expose
    @SerializedName("noOfRewards")
    val noOfRewards: Int
)
