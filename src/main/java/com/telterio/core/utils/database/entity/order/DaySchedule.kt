package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A store's hours for one weekday (delivery hours and business hours): the day name, whether the
 * store is closed or on holiday that day, whether it is open the whole day, and its time slots.
 * Every field is nullable, so a JSON object that omits a key leaves that property null.
 */
@Parcelize
data class DaySchedule(
    @Expose @SerializedName("day") val day: String? = null,
    @Expose @SerializedName("isHoliday") val isHoliday: Boolean? = null,
    @Expose @SerializedName("isClosed") val isClosed: Boolean? = null,
    @Expose @SerializedName("isFullDay") val isFullDay: Boolean? = null,
    @Expose @SerializedName("timeSlots") val timeSlots: List<StoreTime>? = null
) : Parcelable {
    @IgnoredOnParcel
    val dayName: String? get() = day
}
