/*
 * Pairs an error description with the name of a field, as parsed by Gson from JSON.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ErrorDetail : Parcelable {

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("field")
    var field: String? = null
}
