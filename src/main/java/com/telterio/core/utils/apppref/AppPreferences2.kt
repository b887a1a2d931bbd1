package com.telterio.core.utils.apppref

import android.content.Context
import android.content.SharedPreferences
import app2.MainApplication

/**
 * Plain preferences file for location data: geocoding answers (LocationListModel JSON) kept under
 * the key of their coordinates, latitude and longitude strings joined. Logout clears it.
 */
object AppPreferences2 {

    private const val FILE_NAME = "location_cache"

    /**
     * What the store holds. Both flags are true once a resolved location is stored: isFilled
     * says a location is known, isEnabled that it can be used without a new fix.
     */
    class StoredInfo(val isFilled: Boolean, val isEnabled: Boolean)

    private val prefs: SharedPreferences
        get() = MainApplication.mainAppContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun putString(key: String?, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    fun getStoredInfo(): StoredInfo {
        val stored = prefs.all.values.any { it is String && it.isNotEmpty() }
        return StoredInfo(stored, stored)
    }
}
