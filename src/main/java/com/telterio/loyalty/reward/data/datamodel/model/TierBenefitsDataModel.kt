/*
 * Carries what a tier offers: its texts, an icon number and a list of reward items. Gson maps each
 * field from the JSON key given in its annotation.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TierBenefitsDataModel(
    @SerializedName("tierName")
    @Expose
    val tierName: String?,
    @SerializedName("tierIcon")
    @Expose
    val tierIcon: Int?,
    @SerializedName("tierAmount")
    @Expose
    val tierAmount: String?,
    @SerializedName("earningData")
    @Expose
    val earningData: String?,
    @SerializedName("burningData")
    @Expose
    var burningData: String?,
    @SerializedName("tierRewardsDataList")
    @Expose
    val tierRewardsDataList: List<TierRewardsDataList>
)
