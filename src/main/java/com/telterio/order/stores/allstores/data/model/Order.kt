/*
 * Sort spec mapped to the JSON keys "column" and "dir", kept by @Keep for reflection-based Gson.
 */
package com.telterio.order.stores.allstores.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Order(
    @SerializedName("column")
    @Expose
    var column: String?,
    @SerializedName("dir")
    @Expose
    var dir: String?
) : Parcelable
