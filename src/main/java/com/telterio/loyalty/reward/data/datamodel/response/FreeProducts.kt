/*
 * Holds a free product type with its accrued and redeemed counts, read by Gson from the keys named
 * on each field.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FreeProducts(
    @Expose
    @SerializedName("freeProductType")
    var freeProductType: String? = null,

    @Expose
    @SerializedName("accured")
    var accured: Int? = null,

    @Expose
    @SerializedName("redeemed")
    var redeemed: Int? = null)
