package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so Parcelize writes none of them to the parcel.
@Parcelize
class SaveCarNumberRequest : Parcelable {
    @SerializedName("carNumber")
    @Expose
    var carNumber: String? = null

    /**
     * txnOid is an Int here but a Long in RewardWorthModel; a value above Int.MAX_VALUE cannot be
     * held here.
     */
    @SerializedName("txnOid")
    @Expose
    var txnOid: Int? = 0
}
