/*
 * Holds one page of a recent-orders response: page, pageSize and totalCount describe the paging,
 * and transactions carries that page's typed Transaction list.
 */
package com.telterio.home.data.model.response.currentOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecentOrder {
    /**
     * Left untyped, so Gson stores these as raw maps or lists rather than Transaction objects.
     */
    @Expose
    @SerializedName("newTransactions")
    var newTransactions: Any? = null

    @Expose
    @SerializedName("oldTransactions")
    var oldTransactions: Any? = null

    @Expose
    @SerializedName("page")
    var page: Int? = null

    @Expose
    @SerializedName("pageSize")
    var pageSize: Int? = null

    @Expose
    @SerializedName("timeStamp")
    var timeStamp: Int? = null

    @Expose
    @SerializedName("totalCount")
    var totalCount: Int? = null

    @Expose
    @SerializedName("transactions")
    var transactions: List<Transaction>? = null
}
