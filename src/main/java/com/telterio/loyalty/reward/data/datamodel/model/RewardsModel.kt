package com.telterio.loyalty.reward.data.datamodel.model

import android.os.Parcel
import android.os.Parcelable
import app.stamps.RewardModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * As with ItemWiseDiscount, the list lives outside the primary constructor, so the companion
 * Parceler carries it through a Parcel.
 */
@Parcelize
class RewardsModel : Parcelable {
    @SerializedName("rewards")
    @Expose
     var rewardsModelList: List<RewardModel>? = null

    companion object : Parceler<RewardsModel> {
        override fun RewardsModel.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(rewardsModelList)
        }

        override fun create(parcel: Parcel): RewardsModel = RewardsModel().apply {
            rewardsModelList = parcel.readValue(RewardsModel::class.java.classLoader) as List<RewardModel>?
        }
    }
}
