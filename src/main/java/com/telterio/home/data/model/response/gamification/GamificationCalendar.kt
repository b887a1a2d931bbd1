/*
 * One calendar day: a date string with flags for the current day, a reward won and a future date.
 */
package com.telterio.home.data.model.response.gamification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * rewardsWon and futureDate are var, so they can change after parsing, while date and currentDay
 * cannot.
 */
data class GamificationCalendar (

    @SerializedName("date")
    @Expose
    val date: String,

    @SerializedName("currentDay")
    @Expose
    val currentDay: Boolean,

    @SerializedName("rewardsWon")
    @Expose
    var rewardsWon: Boolean,

    @SerializedName("futureDate")
    @Expose
    var futureDate: Boolean
)
