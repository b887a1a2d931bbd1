/*
 * Holds the reward history detail that Gson reads from a JSON response. Each property is bound to
 * its key by @SerializedName, so a property can be renamed without changing the wire format as
 * long as the annotation keeps the key. Scalar fields are mutable and nullable, so null marks a
 * value the response did not supply.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RewardHistoryDetailModel(

    @Expose
    @SerializedName("lifeTimeSavings")
    var lifeTimeSavings: Double? = null,

    @Expose
    @SerializedName("discountsUsedInCurrency")
    var discountsUsedInCurrency: Double? = null,

    @Expose
    @SerializedName("currency")
    var currency: String? = null,

    @Expose
    @SerializedName("pointsEarnedInCurrency")
    var pointsEarnedInCurrency: Int? = null,

    @Expose
    @SerializedName("pointsBalananceWorth")
    var pointsBalananceWorth: Int? = null,

    @Expose
    @SerializedName("rewardsType")
    var rewardsType: String? = null,

    @Expose
    @SerializedName("customerTier")
    var customerTier: String? = null,

    @Expose
    @SerializedName("profileCompleted")
    var profileCompleted: Boolean? = null,

    @Expose
    @SerializedName("profileCompletionPercentage")
    var profileCompletionPercentage: Int? = null,

    @Expose
    @SerializedName("profileMessage")
    var profileMessage: String? = null,

    @Expose
    @SerializedName("displayFoodAndBeverageRewards")
    var displayFoodAndBeverageRewards: String? = null,

    @Expose
    @SerializedName("totalFreeSandwichCount")
    var totalFreeSandwichCount: Int? = null,

    @Expose
    @SerializedName("totalFreeBeverageCount")
    var totalFreeBeverageCount: Int? = null,

    @Expose
    @SerializedName("totalFreeIceCreamCount")
    var totalFreeIceCreamCount: Int? = null,

    @Expose
    @SerializedName("beverageIcon")
    var beverageIcon: String? = null,

    @Expose
    @SerializedName("sandwichIcon")
    var sandwichIcon: String? = null,

    @Expose
    @SerializedName("icecreamIcon")
    var icecreamIcon: String? = null,

    @Expose
    @SerializedName("regions")
    var regions: ArrayList<String> = arrayListOf(),

    @Expose
    @SerializedName("selectedRegion")
    var selectedRegion: String? = null,

    @Expose
    @SerializedName("expiringPoints")
    var expiringPoints: ArrayList<ExpiringPoints> = arrayListOf(),

    @Expose
    @SerializedName("tierIdentifier")
    var tierIdentifier: String? = null,

    @Expose
    @SerializedName("rateUs")
    var rateUs: String? = null
) {

}
