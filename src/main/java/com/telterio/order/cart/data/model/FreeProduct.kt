/*
 * Holds a free product's image, type and quantity as nullable strings; it has the same shape as
 * EarnedStamps except for the image key.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FreeProduct : Parcelable {

    @Expose
    @SerializedName("freeProductImage")
    var image: String? = null

    /**
     * The JSON key quantity is read into this property as a String.
     */
    @Expose
    @SerializedName("quantity")
    var pointvalue: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null
}
