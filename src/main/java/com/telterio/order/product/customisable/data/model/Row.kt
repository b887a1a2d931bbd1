/*
 * Gson-mapped parcelable row with a nullable list of Element entries, and any entry may itself be
 * null.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Row : Parcelable {
    @SerializedName("elements")
    @Expose
    var elements: List<Element?>? = null
}
