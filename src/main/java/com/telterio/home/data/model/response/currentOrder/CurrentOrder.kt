/*
 * Wraps a current-order response: a timestamp and the Transaction list Gson builds from the
 * "transactions" array.
 */
package com.telterio.home.data.model.response.currentOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrentOrder {
    @Expose
    @SerializedName("timeStamp")
    var timeStamp: Int? = null

    @Expose
    @SerializedName("transactions")
    var transactions: List<Transaction>? = null
}
