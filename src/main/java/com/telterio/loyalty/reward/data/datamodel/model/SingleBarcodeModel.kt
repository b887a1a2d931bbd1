/*
 * Holds a barcode value with its timestamp and an optional expiry time, which Gson maps from the
 * named JSON keys.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SingleBarcodeModel (

    @SerializedName("timeStamp")
    @Expose
    val timeStamp: String,

    @SerializedName("barCodeValues")
    @Expose
    val barCodeValues: String,

    @SerializedName("codeExpiryTime")
    @Expose
    var codeExpiryTime: Long?

)
