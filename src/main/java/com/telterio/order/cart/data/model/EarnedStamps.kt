/*
 * Holds an earned stamp's image, type and amount as nullable strings parsed from JSON.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class EarnedStamps : Parcelable {

    @Expose
    @SerializedName("stampImage")
    var image: String? = null

    /**
     * The JSON key quantity is read into this property as a String, not a number.
     */
    @Expose
    @SerializedName("quantity")
    var pointvalue: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null
}
