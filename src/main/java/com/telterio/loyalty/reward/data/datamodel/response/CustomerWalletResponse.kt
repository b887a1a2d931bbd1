/*
 * Gson-mapped wallet response envelope pairing a response code and message with a list of
 * ResponseBody entries, made Parcelable by @Parcelize.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * No parameter has a default, so there is no no-argument constructor, and Parcelize writes all
 * three properties to the parcel.
 */
@Parcelize
data class CustomerWalletResponse(
    @Expose
    @SerializedName("responseMessage")
    var responseMessage: String?,

    @Expose
    @SerializedName("responseCode")
    var responseCode: String?,

    @Expose
    @SerializedName("responseBody")
    var responseBody: List<ResponseBody>?,
) : Parcelable
