/*
 * Describes one game as mapped from JSON keys of the same names, with nested lists of rewards won
 * and of per-month timeline entries.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Start, end and applicability values stay raw strings; nothing here parses them, so their format
 * is whatever the JSON supplies.
 */
data class Gamification(
    @Expose
    @SerializedName("gameOid")
    val gameOid: Int,
    @Expose
    @SerializedName("gameId")
    val gameId: String,
    @Expose
    @SerializedName("gameName")
    val gameName: String,
    @Expose
    @SerializedName("gameDescription")
    val gameDescription: String,
    @Expose
    @SerializedName("gameStartDate")
    val gameStartDate: String,
    @Expose
    @SerializedName("gameEndDate")
    val gameEndDate: String,
    @Expose
    @SerializedName("applicabilityStartTime")
    val applicabilityStartTime: String,
    @Expose
    @SerializedName("applicabilityEndTime")
    val applicabilityEndTime: String,
    @Expose
    @SerializedName("gameRewardsWon")
    val gameRewardsWon: List<GameRewardsWon>,
    @Expose
    @SerializedName("gameTimeLine")
    val gameTimeLine: List<GameTimeLine>
)
