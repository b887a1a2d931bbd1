/*
 * Holds the store part of a transaction as read from JSON, each field filled from the key named in
 * its @SerializedName. Only storeOid can be read from outside, and no code outside the class can
 * assign it.
 */
package app.model.transaction

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Store2 : Parcelable {
    @Expose
    @SerializedName("address")
    private var address: String? = null

    @Expose
    @SerializedName("languageDirection")
    private var languageDirection: String? = null

    @Expose
    @SerializedName("storeBusinessTiming")
    private var storeBusinessTiming: Boolean? = null

    @Expose
    @SerializedName("storeDeliveryTiming")
    private var storeDeliveryTiming: Boolean? = null

    @Expose
    @SerializedName("storeId")
    private var storeId: String? = null

    @Expose
    @SerializedName("storeName")
    private var storeName: String? = null

    @Expose
    @SerializedName("storeOid")
    var storeOid: Int? = null
        private set
}
