/*
 * Maps the gift-card wallet's amount balances and product balances from JSON.
 */
package com.telterio.home.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardWallateList (
    @SerializedName("amountBalances") @Expose val amountBalances: List<AmountBalance>? = null,
    @SerializedName("productBalance") @Expose val productBalance: List<Any>? = null
)
