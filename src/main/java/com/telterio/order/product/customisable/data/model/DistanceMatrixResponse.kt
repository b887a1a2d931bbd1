/*
 * Gson-mapped top-level response holding origin and destination address lists, result rows and a
 * status string. Every field stays null when its key is absent.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DistanceMatrixResponse() : Parcelable {

    @Expose
    @SerializedName("destination_addresses")
    var destinationAddresses: List<String>? = null

    @Expose
    @SerializedName("origin_addresses")
    var originAddresses: List<String>? = null

    /**
     * Each Row is filled by Gson from the "rows" array.
     */
    @Expose
    @SerializedName("rows")
    var rows: List<Row>? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

}
