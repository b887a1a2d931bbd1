package com.telterio.core.utils.database.dao.address

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.address.MapPlace

@Dao
interface RecentLocationDao {

    @Insert
    fun insert(entry: MapPlace)

    @Query("")
    fun deleteAll()

    @Query("")
    fun countByKey(idx: String?): Int

    /**
     * May return null as well as an empty list.
     */
    @Query("")
    fun findAll(): List<MapPlace>?

}
