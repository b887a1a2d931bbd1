/*
 * Body sent to place an order: transaction id, amount paid and the tenders used, each under its
 * JSON key.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PlaceOrderRequest : Parcelable {
    @SerializedName("txnOid")
    @Expose
    var txnOid: Long = 0
    @SerializedName("paidAmount")
    @Expose
    var paidAmount: Double? = null
    @SerializedName("tenderDetails")
    @Expose
    var tenderDetails: List<TenderDetailModel>? = null
}
