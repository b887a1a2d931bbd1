/*
 * Room queries for delivery addresses in tt_delivery_address, filtered by user id and address id.
 * The LiveData read lets callers watch one user's addresses as they change.
 */
package com.telterio.core.utils.database.dao.address

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.address.DeliveryAddress

@Dao
interface AddressDao {

    /**
     * Uses Room's default ABORT conflict strategy, so a row clashing with an existing key fails.
     */
    @Insert
    fun insert(entry: DeliveryAddress)

    /**
     * Matches rows by the entity's primary key and returns the count changed; 0 means none
     * matched.
     */
    @Update
    fun update(entry: DeliveryAddress): Int

    @Query("SELECT * FROM tt_delivery_address  WHERE userId = :name")
    fun findAllByName(name: String?): List<DeliveryAddress>

    /**
     * Returns null when no address has this id.
     */
    @Query("SELECT * FROM tt_delivery_address WHERE deliveryAddressId=:id")
    fun findById(id: Int): DeliveryAddress?

    @Query("DELETE FROM tt_delivery_address")
    fun deleteAll()

    /**
     * Deletes the address with this id for this user and returns the rows deleted.
     */
    @Query("DELETE FROM tt_delivery_address WHERE deliveryAddressId=:idx AND userId = :name")
    fun deleteByIdAndUser(idx: Int?, name: String?): Int
    /**
     * Counts the addresses with this id for this user.
     */
    @Query("SELECT count(deliveryAddressId) FROM tt_delivery_address WHERE deliveryAddressId =:idx AND userId = :token")
    fun countByIdAndUser(idx: Int, token: String?): Int
    @Query("SELECT * FROM tt_delivery_address WHERE userId = :token")
    fun observeAllByName(token: String?): LiveData<List<DeliveryAddress>>?
    
    @Query("SELECT * FROM tt_delivery_address WHERE deliveryAddressId=:id AND userId = :name")
    fun findAllByIdAndName(id: Int, name: String?): List<DeliveryAddress>?

}
