/*
 * Response carrying invoicePath and a timestamp typed as String; both are vals that Gson fills by
 * reflection, and each stays null when the JSON lacks it.
 */
package com.telterio.order.order_history.data.model.res

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DownloadEInvoiceResponse(
    @SerializedName("invoicePath")
    @Expose
    val invoicePath: String? = null,

    @SerializedName("timestamp")
    @Expose
    val timestamp: String? = null
):Parcelable
