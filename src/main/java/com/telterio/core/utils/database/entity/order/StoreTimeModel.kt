/*
 * Holds a store's opening and closing times as raw strings from JSON. Neither is parsed here, and
 * each is null when its key is absent.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreTimeModel(
    @SerializedName("openTime")
    @Expose
    val openTime: String? = null,

    @SerializedName("closeTime")
    @Expose
    val closeTime: String? = null
) : Parcelable
