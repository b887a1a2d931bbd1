package com.telterio.order.order_confirmation.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FaqResponseModel : Parcelable {

    @Expose
    @SerializedName("faq")
    var faq: List<TrackFaq>? = null

    @Expose
    @SerializedName("timeStamp")
    var timeStamp: Int? = null
}
