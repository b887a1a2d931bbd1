/*
 * Describes a transaction outcome (amount, store, ids, status, type) as Gson reads it from JSON.
 */
package com.telterio.home.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetRedirectionTypeResponse(
    @SerializedName("paidAmount") @Expose var paidAmount: Int?,
    @SerializedName("storeName") @Expose var storeName: String?,
    @SerializedName("txnId") @Expose var txnId: String?,
    @SerializedName("txnStatus") @Expose var txnStatus: String?,
    @SerializedName("type") @Expose var type: String?,
    @SerializedName("txnOid") @Expose var txnOid: Long?
) : Parcelable
