/*
 * Carries one day's opening data from JSON and across Parcels; Parcelize writes the four
 * constructor properties, and Gson fills them by key, leaving absent keys null.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessHour(
    @Expose @SerializedName("day") val day: String? = null,
    @Expose @SerializedName("isHoliday") val isHoliday: Boolean? = null,
    @Expose @SerializedName("isAvalilable247") val isAvalilable247: Boolean? = null,
    @Expose @SerializedName("storeTimings") val storeTimings: List<StoreTime>? = null
): Parcelable{
    /**
     * The printed label is BusinessHourModel, not the class name.
     */
    override fun toString(): String {
        return "BusinessHourModel(day=$day, isHoliday=$isHoliday, isAvalilable247=$isAvalilable247, storeTimings=$storeTimings)"
    }
}
