/*
 * Has the same JSON shape as GameRewardsWon, a reward type paired with a count, but is a separate
 * Gson-read type.
 */
package com.telterio.home.data.model.response.gamification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LifeTimeRewardsWon (

    @SerializedName("rewardType")
    @Expose
    val rewardType: String,

    @SerializedName("noOfRewards")
    @Expose
    val noOfRewards: Int
)
