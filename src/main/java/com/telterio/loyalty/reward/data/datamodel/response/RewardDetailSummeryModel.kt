/*
 * Holds a reward summary parsed from JSON, with customer tier and currency, whole-number savings
 * and worth totals, points and product program flags, available regions with the selected one, and
 * free products.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys missing from the JSON keep their defaults, but an explicit
 * null still sets regions or freeProducts to null.
 */
data class RewardDetailSummeryModel(

    @Expose
    @SerializedName("customerTier")
    var customerTier: String? = null,

    @Expose
    @SerializedName("currency")
    var currency: String? = null,

    @Expose
    @SerializedName("lifeTimeSavings")
    var lifeTimeSavings: Int? = null,

    @Expose
    @SerializedName("totalDiscounts")
    var totalDiscounts: Int? = null,

    @Expose
    @SerializedName("totalPointsWorth")
    var totalPointsWorth: Int? = null,

    @Expose
    @SerializedName("pointsProgram")
    var pointsProgram: Boolean? = null,

    @Expose
    @SerializedName("productProgram")
    var productProgram: Boolean? = null,

    @Expose
    @SerializedName("regions")
    var regions: ArrayList<String> = arrayListOf(),

    @Expose
    @SerializedName("selectedRegion")
    var selectedRegion: String? = null,

    @Expose
    @SerializedName("currentPointBalanceWorth")
    var currentPointBalanceWorth: Int? = null,

    @Expose
    @SerializedName("freeProducts")
    var freeProducts: ArrayList<FreeProducts> = arrayListOf(),
)
