/*
 * Wraps a response time with a GiftCardWallateList that Gson reads from the JSON key shown below.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import com.telterio.loyalty.reward.data.datamodel.model.GiftCardWallateList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The capitalised "Output" key must match the JSON exactly, or giftCardWallateList stays null.
 */
data class GiftCardWallateRes(
    @Expose
    @SerializedName("responseTime")
    val responseTime: String? = null,
    @Expose
    @SerializedName("Output")
    val giftCardWallateList: GiftCardWallateList? = null
)
