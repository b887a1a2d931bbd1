/*
 * Immutable body carrying a request time string and a language code, both non-null, under matching
 * Gson JSON keys.
 */
package com.telterio.loyalty.reward.data.datamodel.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardWallateListReq(
    @SerializedName("requestTime")
    @Expose
    val requestTime: String,

    @SerializedName("languageCode")
    @Expose
    val languageCode: String
)
