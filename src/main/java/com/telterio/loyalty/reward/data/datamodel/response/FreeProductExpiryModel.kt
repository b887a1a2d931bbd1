/*
 * Holds a timestamp, free product type, region and a list of ProductExpiry entries. Gson fills it
 * from the keys named on each field.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a JSON key
 * that is absent keeps its default here.
 */
data class FreeProductExpiryModel (
    @Expose
    @SerializedName("timestamp")
    var timestamp: Int? = null,

    @Expose
    @SerializedName("freeProductType")
    var freeProductType: String? = null,

    @Expose
    @SerializedName("region")
    var region: String? = null,

    @Expose
    @SerializedName("productExpiry")
    var productExpiry: java.util.ArrayList<ProductExpiry> = arrayListOf()

)
