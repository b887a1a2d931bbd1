/*
 * Request body pairing a favoritesFlag with a txnOid; both start null, and Gson reads or writes
 * each under its @SerializedName key.
 */
package com.telterio.order.order_history.data.model.req

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AddFavoriteReq : Parcelable {

    @SerializedName("favoritesFlag")
    @Expose
    var favoritesFlag: Boolean? = null

    @SerializedName("txnOid")
    @Expose
    var txnOid: Long? = null
}
