package com.telterio.core.utils.database.dao.address

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.address.DeliveryAddress

@Dao
interface AddressDao {

    @Insert
    fun insert(entry: DeliveryAddress)

    @Update
    fun update(entry: DeliveryAddress): Int

    @Query("")
    fun findAllByName(name: String?): List<DeliveryAddress>

    @Query("")
    fun findById(id: Int): DeliveryAddress?

    @Query("")
    fun deleteAll()

    @Query("")
    fun countByKey(idx: Int?, name: String?): Int
    @Query("")
    fun deleteByIdAndToken(idx: Int, token: String?): Int
    @Query("")
    fun observeAllByName(token: String?): LiveData<List<DeliveryAddress>>?
    
    @Query("")
    fun findAllByIdAndName(id: Int, name: String?): List<DeliveryAddress>?

}
