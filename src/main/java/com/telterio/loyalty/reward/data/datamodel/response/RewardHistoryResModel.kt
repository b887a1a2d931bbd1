/*
 * Wraps one page of reward history entries with the page, pageSize and totalCount paging values
 * and expired point totals, read by Gson and passed on as a Parcelable.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the two expired fields have null defaults; code building this directly must pass the list
 * and the three paging values, though each may be null.
 */
@Keep
@Parcelize
data class RewardHistoryResModel(

    @SerializedName("rewardHistoryList")
    var rewardHistoryList: List<RewardHistory>?,

    @SerializedName("page")
    var page: Int?,

    @SerializedName("pageSize")
    var pageSize: Int?,

    @SerializedName("totalCount")
    var totalCount: Int?,

    @SerializedName("expiredPoints")
    var expiredPoints: String? = null,

    @SerializedName("expiredPointsWorth")
    var expiredPointsWorth: String? = null,

    ) : Parcelable {

}
