/*
 * Request holding txnOid as a String; @Keep shields it from code shrinking, and the null default
 * gives a no-argument constructor.
 */
package com.telterio.order.order_history.data.model.req

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DownloadEInvoiceRequest(
    @SerializedName("txnOid")
    @Expose
    var txnOid: String? = null,
):  Parcelable
