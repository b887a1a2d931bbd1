/*
 * Gson-mapped parcelable holder for one element with a nullable distance, duration and status
 * string. Each field stays null when its JSON key is absent.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Element : Parcelable {
    @SerializedName("distance")
    @Expose
    var distance: Distance? = null

    @SerializedName("duration")
    @Expose
    var duration: Duration? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
