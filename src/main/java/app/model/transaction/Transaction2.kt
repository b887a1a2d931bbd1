/*
 * Models one transaction, holding its bill amount, line items, store and id, each filled from JSON
 * by key. Its Parceler writes the four values one at a time with writeValue and reads them back in
 * the same order, so any added field must take the same position in both.
 */
package app.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Transaction2 : Parcelable {
    @Expose
    @SerializedName("billAmount")
    var billAmount: Double? = null
        private set

    @Expose
    @SerializedName("lineItems")
    var lineItems: List<LineItem2>? = null
        private set

    @Expose
    @SerializedName("store")
    var store: Store2? = null
        private set

    @Expose
    @SerializedName("txnOid")
    var txnOid: Int? = null
        private set

    companion object : Parceler<Transaction2> {
        override fun Transaction2.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(billAmount)
            parcel.writeValue(lineItems)
            parcel.writeValue(store)
            parcel.writeValue(txnOid)
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): Transaction2 = Transaction2().apply {
            // readValue needs this loader to rebuild the Parcelable LineItem2 and Store2 objects
            // it meets in the list and store slots.
            val loader = Transaction2::class.java.classLoader
            billAmount = parcel.readValue(loader) as Double?
            lineItems = parcel.readValue(loader) as List<LineItem2>?
            store = parcel.readValue(loader) as Store2?
            txnOid = parcel.readValue(loader) as Int?
        }
    }
}
