/*
 * Summarizes a brand's stamp-based free-product reward: available balance, stamp counts, images,
 * colour, terms, burn rule and region. It implements java.io.Serializable instead of Parcelable,
 * so it is passed between components by Java serialization.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and keys missing
 * from the JSON keep "" or 0.
 */
data class FreeProductSummary(
    @SerializedName(value = "productType")
    @Expose
    var productType: String = "",
    @SerializedName(value = "balanceAvaliable")
    @Expose
    var balanceAvaliable: Int = 0,
    @SerializedName(value = "stampBalance")
    @Expose
    var stampBalance: Int = 0,
    @SerializedName(value = "stampCount")
    @Expose
    var stampCount: Int = 0,
    @SerializedName(value = "programImage")
    @Expose
    var programImage: String = "",
    @SerializedName(value = "bgColor")
    @Expose
    var bgColor: String = "",
    @SerializedName(value = "rewardImage")
    @Expose
    var rewardImage: String = "",
    @SerializedName(value = "brandOid")
    @Expose
    var brandOid: Long = 0,
    @SerializedName(value = "termsAndConditions")
    @Expose
    var termsAndConditions: String = "",
    @SerializedName(value = "burnRuleId")
    @Expose
    var burnRuleId: Int =0,
    @SerializedName(value = "region")
    @Expose
    var region: String = "",

    ) : Serializable
