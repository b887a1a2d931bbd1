package com.telterio.loyalty.reward.data.datamodel.model

import android.os.Parcelable
import app.stamps.RewardModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * As with ItemWiseDiscount, the list lives outside the primary constructor, so parcelling carries
 * no rewards.
 */
@Parcelize
class RewardsModel : Parcelable {
    @SerializedName("rewards")
    @Expose
     var rewardsModelList: List<RewardModel>? = null
}
