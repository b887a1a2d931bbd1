/*
 * Holds a parsed error payload: a list of ErrorDetail entries plus type, message, status and
 * timestamp, each nullable and left null when its key is absent.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CartErrorResponse : Parcelable {
    /**
     * The field: target puts the Gson annotations on the backing field, which is what Gson reads
     * by reflection.
     */
    @field:Expose @field:SerializedName("errorDetails") var errorDetails: List<ErrorDetail>? = null
    @field:Expose @field:SerializedName("errorType") var errorType: String? = null
    @field:Expose @field:SerializedName("message") var message: String? = null
    @field:Expose @field:SerializedName("status") var status: String? = null
    @field:Expose @field:SerializedName("timestamp") var timestamp: Long? = null
}
