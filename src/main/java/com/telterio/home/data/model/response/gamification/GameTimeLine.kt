/*
 * A Gson-read entry for one month of a year, with day strings marking the current day and the days
 * on which rewards were won.
 */
package com.telterio.home.data.model.response.gamification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameTimeLine (

    @SerializedName("year")
    @Expose
    val year: Int,

    @SerializedName("month")
    @Expose
    val month: String,

    @SerializedName("currentDay")
    @Expose
    val currentDay: List<String>,

    @SerializedName("rewardsWonDays")
    @Expose
    val rewardsWonDays: List<String>
)
