/*
 * Wraps a single nullable transaction id, written to JSON as txnId and Parcelable so it can be
 * placed in a Bundle or Intent.
 */
package com.telterio.home.data.model.request

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetRedirectionRequest(

    @Expose
    @SerializedName("txnId")
    var txnId: String?,

    ) : Parcelable
