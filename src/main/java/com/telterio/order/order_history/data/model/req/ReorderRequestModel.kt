/*
 * Request body whose txnOid is a non-null Long that stays 0 until set.
 */
package com.telterio.order.order_history.data.model.req

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReorderRequestModel {

    @SerializedName("txnOid")
    @Expose
    var txnOid: Long = 0
}
