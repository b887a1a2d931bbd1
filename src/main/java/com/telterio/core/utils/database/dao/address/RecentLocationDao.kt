/*
 * Room queries for saved map places in recent_location. Reads return at most the ten with the
 * highest loc_id.
 */
package com.telterio.core.utils.database.dao.address

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.address.MapPlace

@Dao
interface RecentLocationDao {

    @Insert
    fun insert(entry: MapPlace)

    @Query("DELETE FROM recent_location")
    fun deleteAll()

    /**
     * Returns 0 when no stored place has this place_id.
     */
    @Query("SELECT count(loc_id) FROM recent_location WHERE place_id = :idx")
    fun countByKey(idx: String?): Int

    @Query("SELECT * FROM recent_location ORDER BY loc_id DESC LIMIT 10")
    fun findAll(): List<MapPlace>?

    fun getAll(): List<MapPlace>? = findAll()
}
