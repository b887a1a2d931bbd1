/*
 * Response holding a nullable Int timestamp and a message, in the same shape as the favorite
 * response; each stays null if its key is missing.
 */
package com.telterio.order.order_history.data.model.res

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveRatingResponse : Parcelable {

    @SerializedName("timestamp")
    @Expose
    var timestamp: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
