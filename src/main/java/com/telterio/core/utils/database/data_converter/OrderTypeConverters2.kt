/*
 * Turns column values into JSON text for Room and back. Each from method serializes with Gson and
 * a TypeToken that holds the value's full generic type. Each to method parses with its own parse
 * token. A new Gson is built on every call, so no state is shared.
 */
package com.telterio.core.utils.database.data_converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model3.FreeProductSummary2
import app.model3.PointSummary2

/**
 * Room type converters that store lists as JSON strings. A null list is written as NULL; an empty
 * list is written as "[]" and read back empty, except by fromObjectList, which writes it as NULL.
 */
class OrderTypeConverters2 {
    /**
     * These are the write-side tokens. A TypeToken subclass keeps the list's element type, which
     * erasure would otherwise drop before Gson sees it.
     */
    private class ObjectListToken : TypeToken<List<Any?>?>()
    private class ActionListToken : TypeToken<List<FreeProductSummary2>?>()
    private class DiscountListToken : TypeToken<List<PointSummary2>?>()
    /**
     * The read-side tokens mark elements nullable, so a stored entry written as JSON null comes
     * back as a null element.
     */
    private class ObjectListParseToken : TypeToken<List<Any?>?>()
    private class ActionListParseToken : TypeToken<List<FreeProductSummary2?>?>()
    private class DiscountListParseToken : TypeToken<List<PointSummary2?>?>()

    // The past order's store (the `store` column), as JSON; null stays NULL.
    @TypeConverter
    fun fromPickupStore(store: com.telterio.core.utils.database.entity.order.PickupStore?): String? {
        /**
         * Without a type argument, Gson serializes by the store object's runtime class.
         */
        if (store == null) return null
        return Gson().toJson(store)
    }

    @TypeConverter
    fun fromObjectList(list: List<Any?>?): String? {
        // Only a non-empty list is written, so emptyList() is stored as NULL and toObjectList then
        // hands back null, not an empty list.
        if (null != list && list.isNotEmpty()) {
            val gsonConverter = Gson()
            val type = ObjectListToken().type
            return gsonConverter.toJson(list, type)
        }
        return null
    }

    @TypeConverter
    fun fromFreeProductSummaryList(list: List<FreeProductSummary2?>?): String? {
        if (null != list) {
            val gsonConverter = Gson()
            val type = ActionListToken().type
            return gsonConverter.toJson(list, type)
        }
        return null
    }

    @TypeConverter
    fun fromPointSummaryList(list: List<PointSummary2?>?): String? {
        if (null != list) {
            val gsonConverter = Gson()
            val type = DiscountListToken().type
            return gsonConverter.toJson(list, type)
        }
        return null
    }

    @TypeConverter
    fun toObjectList(string: String?): List<Any?>? {
        // An empty string is treated like NULL and never reaches Gson; any other text must be
        // valid JSON or fromJson throws JsonSyntaxException.
        if (null != string && !TextUtils.isEmpty(string)) {
            val gsonConverter = Gson()
            val type = ObjectListParseToken().type
            // Elements come back as Gson's untyped values: a stored [1,"a"] reads as [1.0, "a"],
            // and JSON objects come back as maps.
            return gsonConverter.fromJson(string, type)
        }
        return null
    }

    @TypeConverter
    fun toFreeProductSummaryList(string: String?): List<FreeProductSummary2?>? {
        if (null != string && !TextUtils.isEmpty(string)) {
            val gsonConverter = Gson()
            val type = ActionListParseToken().type
            return gsonConverter.fromJson(string, type)
        }
        return null
    }

    @TypeConverter
    fun toPointSummaryList(string: String?): List<PointSummary2?>? {
        if (null != string && !TextUtils.isEmpty(string)) {
            val gsonConverter = Gson()
            val type = DiscountListParseToken().type
            return gsonConverter.fromJson(string, type)
        }
        return null
    }
}
