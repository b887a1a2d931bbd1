/*
 * Holds one loyalty reward history entry as Gson reads it from the JSON keys named in
 * @SerializedName, and lets it travel between Android components through the Parcelable code that
 * @Parcelize generates. Every field is nullable and defaults to null, so a key absent from the
 * JSON leaves its field null.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Accrued points and their worth are Int, while the redeemed, expired and reversed amounts are
 * String, so callers doing arithmetic must parse those.
 */
@Keep
@Parcelize
data class RewardHistory(

    @SerializedName("transactionId")
    var transactionId: String? = null,

    @SerializedName("txnType")
    var txnType: String? = null,

    @SerializedName("transactionDate")
    var transactionDate: String? = null,

    @SerializedName("accruedPoints")
    var accruedPoints: Int? = null,

    @SerializedName("accruedPointsWorth")
    var accruedPointsWorth: Int? = null,

    @SerializedName("redeemedPoints")
    var redeemedPoints: String? = null,

    @SerializedName("redeemedPointsWorth")
    var redeemedPointsWorth: String? = null,

    @SerializedName("expiredPoints")
    var expiredPoints: String? = null,

    @SerializedName("expiredPointsWorth")
    var expiredPointsWorth: String? = null,

    @SerializedName("accruedPointsReversed")
    var accruedPointsReversed: String? = null,

) : Parcelable
