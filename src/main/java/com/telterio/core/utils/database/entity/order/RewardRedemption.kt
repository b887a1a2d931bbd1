/*
 * Describes how a reward is redeemed, as Gson reads it from JSON. Every value but the minimum
 * limit is readable outside, yet only Gson's reflection or this class can set them.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RewardRedemption: Parcelable {
    @Expose
    @SerializedName("minimumRedeemLimit")
    private var minimumRedeemLimit: Int? = null

    @Expose
    @SerializedName("productSku")
    var productSku: String? = null
        private set

    @Expose
    @SerializedName("redeemType")
    var redeemType: String? = null
        private set

    @Expose
    @SerializedName("rewardValue")
    var rewardValue: Int? = null
        private set

    @Expose
    @SerializedName("rewardWorth")
    var rewardWorth: Int? = null
        private set

    @Ignore
    var redeemCount: Int? = 0
        private set
}
