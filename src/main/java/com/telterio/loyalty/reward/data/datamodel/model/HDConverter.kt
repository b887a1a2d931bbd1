/*
 * Lets Room keep lists of free product summaries, coupons and point summaries in single text
 * columns as JSON. Each list type has one method that writes it with Gson and one that reads it
 * back, and Room picks the pair by parameter and return type.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import android.text.TextUtils
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HDConverter {
    @TypeConverter
    fun toFreeProductSummary(details: String?): List<FreeProductSummary>? {
        // Null and empty text both read back as null.
        return if (details == null || TextUtils.isEmpty(details)) {
            null
        } else {
            // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson
            // builds FreeProductSummary objects, not untyped maps.
            val listType = object : TypeToken<List<FreeProductSummary?>?>() {}.type
            Gson().fromJson<List<FreeProductSummary>>(details, listType)
        }
    }

    @TypeConverter
    fun fromFreeProductSummary(summaries: List<FreeProductSummary?>?): String? {
        // An empty list is stored as an empty JSON array, so a round trip keeps it empty.
        return if (summaries == null) {
            null
        } else {
            val json = Gson()
            val listType = object : TypeToken<List<FreeProductSummary?>?>() {}.type
            json.toJson(summaries, listType)
        }
    }

    /**
     * Elements are untyped, so Gson returns its own maps, lists, strings and numbers, and reads
     * numbers as doubles: a stored 3 comes back as 3.0.
     */
    @TypeConverter
    fun toCoupons(details: String?): List<Any>? {
        return if (details == null || TextUtils.isEmpty(details)) {
            null
        } else {
            val listType = object : TypeToken<List<Any?>?>() {}.type
            Gson().fromJson<List<Any>?>(details, listType)
        }
    }

    /**
     * Together with toCoupons, an empty list goes from [] to null and reads back as null, unlike
     * the summary converters.
     */
    @TypeConverter
    fun fromCoupons(coupons: List<Any>?): String? {
        // Here an empty list is written as null.
        return if (coupons == null || coupons.isEmpty()) {
            null
        } else {
            val json = Gson()
            val listType = object : TypeToken<List<Any?>?>() {}.type
            json.toJson(coupons, listType)
        }
    }

    /**
     * Malformed JSON is not caught, so Gson's parse exception reaches the Room caller.
     */
    @TypeConverter
    fun toPointSummary(details: String?): List<PointSummary>? {
        return if (details == null || TextUtils.isEmpty(details)) {
            null
        } else {
            val listType = object : TypeToken<List<PointSummary?>?>() {}.type
            Gson().fromJson<List<PointSummary>>(details, listType)
        }
    }

    /**
     * Null elements become JSON nulls in the array, so [null] reads back as a one-element list.
     */
    @TypeConverter
    fun fromPointSummary(summaries: List<PointSummary?>?): String? {
        return if (summaries == null) {
            null
        } else {
            val json = Gson()
            val listType = object : TypeToken<List<PointSummary?>?>() {}.type
            json.toJson(summaries, listType)
        }
    }
}
