/*
 * Wraps one nullable transaction id under the JSON key txnId, made Parcelable through the
 * kotlinx.android.parcel Parcelize annotation.
 */
package com.telterio.home.data.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class OneClickInitiateReq   (
    @SerializedName("txnId")
    var txnId: String?,
    ) : Parcelable
