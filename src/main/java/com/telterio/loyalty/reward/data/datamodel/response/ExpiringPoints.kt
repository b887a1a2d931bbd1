/*
 * Holds one Gson-parsed entry for points that expire, with balances, their worth, a message,
 * program type and the brands involved. Every field starts as null except brands, which starts as
 * an empty list.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * any key absent from the JSON keeps its default.
 */
data class ExpiringPoints (
    @Expose
    @SerializedName("expiryDate")
    var expiryDate: String? = null,

    @Expose
    @SerializedName("pointBalance")
    var pointBalance: Int? = null,

    @Expose
    @SerializedName("pointBalanceWorth")
    var pointBalanceWorth: Int? = null,

    @Expose
    @SerializedName("freeProductsBalance")
    var freeProductsBalance: Int? = null,

    @Expose
    @SerializedName("freeProductsWorth")
    var freeProductsWorth: Int? = null,

    @Expose
    @SerializedName("negativeMessage")
    var negativeMessage: String? = null,

    @Expose
    @SerializedName("programType")
    var programType: String? = null,

    @Expose
    @SerializedName("brands")
    var brands: ArrayList<Brands> = ArrayList()
)
