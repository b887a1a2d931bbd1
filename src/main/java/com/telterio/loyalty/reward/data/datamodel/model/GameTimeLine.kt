/*
 * Holds one month of a game's timeline from JSON, with days kept as strings; Gamification carries
 * a list of these.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameTimeLine(
    @Expose
    @SerializedName("year")
    val year: Int,
    @Expose
    @SerializedName("month")
    val month: String,
    @Expose
    @SerializedName("currentDay")
    val currentDay: List<String>,
    @Expose
    @SerializedName("rewardsWonDays")
    val rewardsWonDays: List<String>
)
