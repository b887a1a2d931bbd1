/*
 * Describes one free-product reward rule for a brand, as read by Gson from a response: progress
 * counts, rule text, images, colour and past stamp cards. The class is Parcelable through the
 * Parcelize plugin. It also carries two fields that are not read from the JSON.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcelable

import androidx.room.Ignore

import app.stamps.StampCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class FreeProductDetailModelList: Parcelable {
    @Expose
    @SerializedName("brandName")
    var brandName: String? = null
    @Expose
    @SerializedName("userId")
    var userId: String? = null
    @Expose
    @SerializedName("locale")
    var locale: String? = null
    @Expose
    @SerializedName("region")
    var region: String? = null
    var rewardsPrimaryKey: Long = 0

    @Expose
    @SerializedName("burnRuleId")
    var burnRuleId: Long = 0

    @Expose
    @SerializedName("accruedNumber")
    var accruedNumber: Int? = null

    @Expose
    @SerializedName("totalNumber")
    var totalNumber: Int? = null

    @Expose
    @SerializedName("freeProductType")
    var freeProductType: String? = null

    @Expose
    @SerializedName("rewardType")
    var rewardType: String? = null

    @Expose
    @SerializedName("brandOid")
    var brandOid: Int? = null

    @Expose
    @SerializedName("termsAndConditions")
    var termsAndConditions: String? = null

    @Expose
    @SerializedName("ruleDesc")
    var ruleDesc: String? = null

    @Expose
    @SerializedName("ruleName")
    var ruleName: String? = null

    @Expose
    @SerializedName("programImage")
    var programImage: String? = null

    @Expose
    @SerializedName("rewardImage")
    var rewardImage: String? = null

    @Expose
    @SerializedName("bgColor")
    var bgColor: String? = null

    @Expose
    @SerializedName("totalCount")
    var totalCount: Int? = null

    @Expose
    @SerializedName("rewardQtyName")
    var  rewardQtyName: String? = null

    @Expose
    @SerializedName("pastRewards")
    var pastRewards: List<StampCard>? = null

    @Expose
    @SerializedName("isDisplayHomeScreen")
    var isDisplayHomeScreen: String? = null

    @Expose
    @SerializedName("brandLogo")
    var brandLogo: String? = null

    @Expose
    @SerializedName("rewardQty")
    var rewardQty: Int? = null

    @Ignore
    var shimmerStatus: Int = 0

}
