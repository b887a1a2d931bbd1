package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telterio.core.utils.database.entity.order.StoreModel2

/**
 * Room DAO for store_masters. Stores are kept per locale and per list they came from (isFrom:
 * "ALL_STORES", "PICKUP_STORE", "DELIVERABLE_STORES" …), and looked up by storeId, by that pair,
 * or as the default store.
 */
@Dao
interface StoreModelDao {
    /**
     * Plain insert (OR ABORT), so a row with the same primary key makes it fail; changes to a
     * stored row go through updateStoreModel.
     */
    @Insert
    fun insertStoreModel(storeModel2: StoreModel2)

    /**
     * Returns the rows updated, 0 when no row has the model's primary key.
     */
    @Update
    fun updateStoreModel(storeModel2: StoreModel2): Int

    /**
     * Empties the whole store table.
     */
    @Query("DELETE FROM store_masters")
    fun deleteAllStores()

    @Query("SELECT count(storeId) FROM store_masters WHERE  locale=:locale AND isFrom=:isFrom")
    fun countStoresByName(locale: String?, isFrom: String?): Int

    /**
     * Returns the row id of the store in this locale, 0 when there is none.
     */
    @Query("SELECT id FROM store_masters WHERE storeId=:storeId AND locale=:key ")
    fun findIdByStoreId(storeId: Int, key: String?): Int

    @Query("DELETE FROM store_masters WHERE storeId = :storeId AND locale=:key")
    fun deleteStoreByStoreIdAndLocale(storeId: Int, key: String?): Int

    /**
     * A null argument matches nothing and yields an empty list.
     */
    @Query("SELECT * FROM store_masters WHERE locale=:locale AND isFrom=:isFrom")
    fun findStores(locale: String?, isFrom: String?): List<StoreModel2>?

    @Query("SELECT count(*) FROM store_masters WHERE locale=:locale AND isFrom=:isFrom")
    fun countStoresByCode(locale: String?, isFrom: String?): Int

    @Query("SELECT count(storeId) FROM store_masters WHERE storeId =:storeId AND locale=:locale ")
    fun countStoresByStoreId(storeId: Int, locale: String?): Int

    @Query("SELECT * FROM store_masters WHERE storeId =:storeId")
    fun findStoreById(storeId: Int): StoreModel2?

    /**
     * Counts the stores kept for one locale.
     */
    @Query("SELECT count(storeId) FROM store_masters WHERE locale=:key")
    fun countStoreIdByKey(key: String?): Int

    /**
     * The time the store list for this locale and source was last refreshed, null when none is kept.
     */
    @Query("SELECT timeStamp FROM store_masters WHERE locale=:locale AND isFrom=:isFrom")
    fun selectLastModifiedTimeByKey(locale: String?, isFrom: String?): String?

    /**
     * Stamps the refresh time on the stores of one locale and source.
     */
    @Query("UPDATE store_masters SET timeStamp =:timeStamp WHERE  locale=:locale AND isFrom=:isFrom")
    fun updateTimeStamp(timeStamp: String?, locale: String?, isFrom: String?)

    /**
     * Deletes the stores that came from one source (the isFrom column).
     */
    @Query("DELETE FROM store_masters WHERE isFrom=:region")
    fun deleteStoresByRegion(region: String?)

    @Query("SELECT * FROM store_masters WHERE storeId=:storeId AND locale=:locale")
    fun findStoreByIdAndKey(storeId: Int, locale: String?): StoreModel2?

    @Query("SELECT count(storeId) FROM store_masters WHERE storeId =:storeId AND locale=:locale AND isFrom=:isFrom")
    fun countStoresByStatusAndKey(storeId: Int, locale: String?, isFrom: String?): Int

    // Counts the store's rows cached for the language and stamped with the given day.
    @Query("SELECT count(storeId) FROM store_masters WHERE storeId =:storeId AND locale=:locale AND timeStamp=:timeStamp")
    fun countMatchingStores(storeId: Int, locale: String?, timeStamp: String?): Int

    @Query("SELECT * FROM store_masters WHERE isDefaultStore =:defaultStore")
    fun findDefaultStore(defaultStore: Boolean): StoreModel2?

    // The same operations under the other names callers use for them.

    fun getStoreById(storeId: Int): StoreModel2? = findStoreById(storeId)

    fun findStore(storeId: Int, locale: String?): StoreModel2? = findStoreByIdAndKey(storeId, locale)

    fun getStores(locale: String?, isFrom: String?): List<StoreModel2>? = findStores(locale, isFrom)

    fun getDefaultStore(defaultStore: Boolean): StoreModel2? = findDefaultStore(defaultStore)

    fun getStoreByDefault(defaultStore: Boolean): StoreModel2? = findDefaultStore(defaultStore)

    fun findByDefault(defaultStore: Boolean): StoreModel2? = findDefaultStore(defaultStore)

    fun countByKey(locale: String?, isFrom: String?): Int = countStoresByCode(locale, isFrom)

    fun getStoreCount(locale: String?, isFrom: String?): Int = countStoresByCode(locale, isFrom)

    fun deleteByType(isFrom: String?) = deleteStoresByRegion(isFrom)

    fun deleteStoresByType(isFrom: String?) = deleteStoresByRegion(isFrom)

    fun resetStoreCache(isFrom: String?) = deleteStoresByRegion(isFrom)

    fun deleteStoresByStoreId(storeId: Int, locale: String?): Int = deleteStoreByStoreIdAndLocale(storeId, locale)

    fun clearAll() = deleteAllStores()
}
