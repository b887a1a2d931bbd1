/*
 * Holds a reply made of a message string and an Int timestamp, which Gson reads from the "message"
 * and "timestamp" keys and leaves null when absent.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangeAddressResponseModel:Parcelable {
        @Expose
        @SerializedName("message")
        var message: String? = null

        @Expose
        @SerializedName("timestamp")
        var timestamp: Int? = null
}
