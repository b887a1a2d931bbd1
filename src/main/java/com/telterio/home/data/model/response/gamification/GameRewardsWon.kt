/*
 * A Gson-read record that pairs a reward type string with how many of that reward were won.
 */
package com.telterio.home.data.model.response.gamification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameRewardsWon(
    @SerializedName("rewardType")
    @Expose
    val rewardType: String,

    @SerializedName("noOfRewards")
    @Expose
    val noOfRewards: Int,
)
