package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One opening window of a day, as the raw "HH:mm" strings Gson read; either is null when the key
 * is absent. Callers also read the two times as start/end and as open/close values.
 */
@Parcelize
data class StoreTime(
    @SerializedName("openTime")
    @Expose
    val openTime: String? = null,

    @SerializedName("closeTime")
    @Expose
    val closeTime: String? = null
) : Parcelable {
    @IgnoredOnParcel
    val startTime: String? get() = openTime

    @IgnoredOnParcel
    val endTime: String? get() = closeTime

    @IgnoredOnParcel
    val openTimeValue: String? get() = openTime

    @IgnoredOnParcel
    val closeTimeValue: String? get() = closeTime
}
