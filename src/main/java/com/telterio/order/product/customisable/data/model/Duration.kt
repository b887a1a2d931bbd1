/*
 * Gson-mapped pair of a readable text and a numeric value for a duration.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Duration() : Parcelable {
    @Expose
    @SerializedName("text")
    var text: String? = null

    /**
     * Stays null when "value" is absent; a non-integer number makes parsing fail.
     */
    @Expose
    @SerializedName("value")
    var value: Int? = null
}
