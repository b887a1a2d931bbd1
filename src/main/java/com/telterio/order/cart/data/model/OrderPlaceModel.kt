/*
 * Carries the paid amount, tender details and transaction id of a placed order for Gson. txnOid is
 * a non-null Long that stays 0 unless it is set.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderPlaceModel : Parcelable {
    @Expose
    @SerializedName("paidAmount")
    var paidAmount: Double? = null
    @Expose
    @SerializedName("tenderDetails")
    var tenderDetails: List<TenderDetailModel>? = null
    @Expose
    @SerializedName("txnOid")
    var txnOid: Long = 0
}
