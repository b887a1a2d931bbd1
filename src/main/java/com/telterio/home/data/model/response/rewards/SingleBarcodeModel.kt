/*
 * Gson-mapped barcode payload with a timestamp string, a barcode values string, and a nullable
 * expiry time that can be reassigned after parsing.
 */
package com.telterio.home.data.model.response.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SingleBarcodeModel (
    @Expose @SerializedName("timeStamp") val timeStamp: String,
    @Expose @SerializedName("barCodeValues") val barCodeValues: String,
    @Expose @SerializedName("codeExpiryTime") var codeExpiryTime: Long?
)
