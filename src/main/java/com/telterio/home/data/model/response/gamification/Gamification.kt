/*
 * Holds one game as read from JSON by Gson: its numeric and string ids, name, description, start
 * and end dates and applicability times, plus nested reward counts and timeline entries.
 */
package com.telterio.home.data.model.response.gamification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All dates and times stay unparsed strings, so parsing or comparing them is left to whatever code
 * reads this object.
 */
data class Gamification (

    @SerializedName("gameOid")
    @Expose
    val gameOid: Int,

    @SerializedName("gameId")
    @Expose
    val gameId: String,

    @SerializedName("gameName")
    @Expose
    val gameName: String,

    @SerializedName("gameDescription")
    @Expose
    val gameDescription: String,

    @SerializedName("gameStartDate")
    @Expose
    val gameStartDate: String,

    @SerializedName("gameEndDate")
    @Expose
    val gameEndDate: String,

    @SerializedName("applicabilityStartTime")
    @Expose
    val applicabilityStartTime: String,

    @SerializedName("applicabilityEndTime")
    @Expose
    val applicabilityEndTime: String,

    @SerializedName("gameRewardsWon")
    @Expose
    val gameRewardsWon: List<GameRewardsWon>,

    @SerializedName("gameTimeLine")
    @Expose
    val gameTimeLine: List<GameTimeLine>
)
