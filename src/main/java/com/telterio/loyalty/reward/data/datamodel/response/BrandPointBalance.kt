/*
 * Gson-mapped holder for one brand's point balance, its worth and an expiry date kept as a raw
 * string.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null, so any key missing from the JSON stays null rather than zero.
 */
data class BrandPointBalance(
    @Expose
    @SerializedName("pointBalance")
    var pointBalance: Int? = null,

    @Expose
    @SerializedName("pointBalanceWorth")
    var pointBalanceWorth: Int? = null,

    @Expose
    @SerializedName("ponintsExpiryDate")
    var ponintsExpiryDate: String? = null
)
