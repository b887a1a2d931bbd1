package app.model.transaction

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One entry in TransactionResponse.transactions. Its public values are read-only outside the class
 * and are filled by Gson.
 */
@Parcelize
class Transaction2 : Parcelable {
    @Expose
    @SerializedName("billAmount")
    var billAmount: Double? = null
        private set

    /**
     * Null, rather than empty, when the response omits lineItems.
     */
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
}
