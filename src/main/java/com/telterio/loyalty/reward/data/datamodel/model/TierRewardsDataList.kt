/*
 * Describes one reward item, an image number and a title, both nullable for Gson.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TierRewardsDataList(
    @SerializedName("image")
    @Expose
    var image: Int?,
    @SerializedName("title")
    @Expose
    var title: String?
)
