/*
 * Holds one page of past orders with paging counts and a timestamp, and is parceled through a
 * hand-written Parceler. The companion writes the fields in a fixed order, and create reads them
 * back in that same order into a new instance, so the two methods must change together.
 */
package com.telterio.order.order_history.data.model.res

import android.os.Parcel
import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.PastOrder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class TransactionModel: Parcelable {

    @SerializedName("timeStamp")
    @Expose
    var timeStamp: Long = 0

    @SerializedName("page")
    @Expose
    var page: Int? = null

    @SerializedName("pageSize")
    @Expose
    var pageSize: Int? = null

    @SerializedName("totalCount")
    @Expose
    var totalCount: Int? = null

    @SerializedName("transactions")
    @Expose
    var transactions: List<PastOrder>? = null

    companion object : Parceler<TransactionModel> {
        override fun TransactionModel.write(parcel: Parcel, flags: Int) {
            // The timestamp goes first as a raw long; writeValue then tags each value's type, so a
            // null page, count or list reads back as null.
            parcel.writeLong(timeStamp)
            parcel.writeValue(page)
            parcel.writeValue(pageSize)
            parcel.writeValue(totalCount)
            parcel.writeValue(transactions)
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): TransactionModel = TransactionModel().apply {
            // The class loader lets readValue rebuild the list's PastOrder elements; the cast to
            // List<PastOrder> is unchecked because generics are erased at runtime.
            val loader = TransactionModel::class.java.classLoader
            timeStamp = parcel.readLong()
            page = parcel.readValue(loader) as Int?
            pageSize = parcel.readValue(loader) as Int?
            totalCount = parcel.readValue(loader) as Int?
            transactions = parcel.readValue(loader) as List<PastOrder>?
        }
    }
}
