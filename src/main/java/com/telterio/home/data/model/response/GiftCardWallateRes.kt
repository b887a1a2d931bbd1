/*
 * Wraps a wallet reply; Gson fills giftCardWallateList from the capitalised JSON key "Output".
 */
package com.telterio.home.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardWallateRes (
    @SerializedName("responseTime") @Expose val responseTime: String? = null,
    @SerializedName("Output") @Expose val giftCardWallateList: GiftCardWallateList? = null
)
