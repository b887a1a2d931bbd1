/*
 * Holds one rewards summary that Gson fills from the JSON keys named in @SerializedName, while the
 * no-argument constructor gives every field a placeholder first. The key "currency" lands in
 * currencyCode. userId has neither @SerializedName nor @Expose, so it is the one field without a
 * mapped JSON key.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Room identifies each row by id alone, so two summaries with the same id count as one row.
 */
@Entity
data class HomeRewardsModel(
    @PrimaryKey
    var id: Int,
    @SerializedName("timeStamp")
    @Expose
    var timeStamp: Int,
    @SerializedName("profileCompleted")
    @Expose
    var profileCompleted: String,
    @SerializedName("profileImage")
    @Expose
    var profileImage: String,
    @SerializedName("firstName")
    @Expose
    var firstName: String,
    @SerializedName("lastName")
    @Expose
    var lastName: String,
    @SerializedName("ewalletBalance")
    @Expose
    var ewalletBalance: Int,
    @SerializedName("customerTier")
    @Expose
    var customerTier: String,
    @SerializedName("currency")
    @Expose
    var currencyCode: String,
    @SerializedName("pointSummary")
    @Expose
    @TypeConverters
    var pointSummary: List<PointSummary>,
    @SerializedName("freeProductSummary")
    @Expose
    @TypeConverters
    var freeProductSummary: List<FreeProductSummary>,
    @SerializedName("brandLogo")
    @Expose
    var brandLogo: String,
    var userId: String,
    @SerializedName("walletNotCreated")
    @Expose
    var walletNotCreated: Boolean? = false,

    @SerializedName("customerTierPercentage")
    @Expose
    var customerTierPercentage: Int?,
    @SerializedName("nextLevelTier")
    @Expose
    var nextLevelTier: String?,
    @SerializedName("tiers")
    @Expose
    var tiers: List<TiersResponseModel>

) {
    /**
     * Fills each field with zero, empty text or false. Each of the three lists holds one
     * placeholder entry rather than being empty. Gson uses this constructor when it exists, so a
     * key missing from the JSON keeps this value. For example, a response without "tiers" yields
     * one TiersResponseModel wrapping a single Tier of false, zeros and empty text.
     */
    constructor() : this(
        0,
        0,
        "",
        "",
        "",
        "",
        0,
        "",
        "",

        listOf(
            PointSummary(0.0, 0, "", 0, "", "", 0L, "", 0.0, "")
        ),
        listOf(
            FreeProductSummary("", 0, 0, 0, "", "", "", 0L, "", 0, "")
        ),
        "",
        "",
        false,



        0,
        "",
        listOf(TiersResponseModel(listOf(Tier(false, 0.0, 0.0, "", 0, "", 0))))
    )


}
