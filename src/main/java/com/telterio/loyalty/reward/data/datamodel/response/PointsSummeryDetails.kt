/*
 * Holds a points summary that Gson fills from JSON: point balance and its worth, currency, brand
 * images, terms and a list of balances per brand.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON, giving an empty brand list instead of null.
 */
data class PointsSummeryDetails(
    @SerializedName("redeemableStores")
    @Expose
    var redeemableStores: Int? = null,

    @SerializedName("brandLogo")
    @Expose
    var brandLogo: String? = null,

    @SerializedName("burnRuleImage")
    @Expose
    var burnRuleImage: String? = null,

    @SerializedName("pointBalance")
    @Expose
    var pointBalance: Int? = null,

    @SerializedName("pointBalanceWorth")
    @Expose
    var pointBalanceWorth: Int? = null,

    @SerializedName("currency")
    @Expose
    var currency: String? = null,

    @SerializedName("termsAndConditions")
    @Expose
    var termsAndConditions: String? = null,

    @SerializedName("brandPointBalance")
    @Expose
    var brandPointBalance: ArrayList<BrandPointBalance> = ArrayList()
)
