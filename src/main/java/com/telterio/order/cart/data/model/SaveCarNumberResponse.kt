package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so Parcelize writes none of them to the parcel.
@Parcelize
class SaveCarNumberResponse : Parcelable {
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * timestamp is kept as the raw string; any parsing is left to the caller.
     */
    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null
}
