package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so message and timestamp are not carried
 * through a Parcel.
 */
@Parcelize
class ReferEarnResponseModel : Parcelable {
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("timestamp")
    var timestamp: String? = null
}
