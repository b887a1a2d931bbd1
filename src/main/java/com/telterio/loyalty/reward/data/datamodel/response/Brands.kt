/*
 * Gson-mapped summary of one brand, holding its identity, images, redeemable store count, free
 * product type and total points with their worth.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin emits a no-argument constructor for Gson to use,
 * and any key absent from the JSON leaves that field null; callers must null-check each value.
 */
data class Brands(
    @Expose
    @SerializedName("brandId")
    var brandId: Int? = null,

    @Expose
    @SerializedName("brandName")
    var brandName: String? = null,

    @Expose
    @SerializedName("brandIconUrl")
    var brandIconUrl: String? = null,

    @Expose
    @SerializedName("brandImageUrl")
    var brandImageUrl: String? = null,

    @Expose
    @SerializedName("redeemableStores")
    var redeemableStores: Int? = null,

    @Expose
    @SerializedName("totalPointBalance")
    var totalPointBalance: Int? = null,

    @Expose
    @SerializedName("freeProductType")
    var freeProductType: String? = null,

    @Expose
    @SerializedName("totalPointBalanceWorth")
    var totalPointBalanceWorth: Int? = null,
)
