/*
 * Wraps a JSON reply holding a list of transactions and a timestamp; only the transactions list
 * can be read from outside.
 */
package app.model.transaction

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TransactionResponse : Parcelable {
    @Expose
    @SerializedName("timeStamp")
    private var timeStamp: Int? = null

    @Expose
    @SerializedName("transactions")
    var transactions: List<Transaction2>? = null
        private set
}
