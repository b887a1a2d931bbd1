/*
 * Gson model holding a user id and that user's list of vehicle plate numbers.
 */
package com.telterio.order.stores.allstores.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CarPlateNumberModel : Parcelable {
    /**
     * Both fields stay null when their keys are absent from the JSON.
     */
    @Expose
    @SerializedName("userOid")
    var userOid: Int? = null

    @Expose
    @SerializedName("vehiclePlateNumbers")
    var vehiclePlateNumbers: List<String>? = null
}
