/*
 * Request body for a rating; @JvmField exposes both as plain public fields, with rating starting
 * null and txnOid at 0.
 */
package com.telterio.order.order_history.data.model.req

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class SaveRatingRequest {


    @SerializedName("rating")
    @Expose
    @JvmField
    var rating: Int? = null

    @SerializedName("txnOid")
    @Expose
    @JvmField
    var txnOid: Long? = 0
}
