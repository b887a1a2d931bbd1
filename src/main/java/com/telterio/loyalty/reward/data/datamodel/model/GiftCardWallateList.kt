/*
 * Wraps JSON amount and product balances; productBalance elements are untyped, so Gson fills them
 * with its generic maps, lists or primitives.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardWallateList(
    @Expose
    @SerializedName("amountBalances")
    val amountBalances: List<AmountBalance>? =null,
    @Expose
    @SerializedName("productBalance")
    val productBalance: List<Any>? = null
)
