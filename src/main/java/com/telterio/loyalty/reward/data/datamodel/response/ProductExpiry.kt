/*
 * Holds a product count and an expiry date string, both nullable, that Gson reads from JSON.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductExpiry(
    @SerializedName("productCount")
    @Expose
    var productCount: Int? = null,

    @SerializedName("productExpiryDate") @Expose var productExpiryDate: String? = null
)
