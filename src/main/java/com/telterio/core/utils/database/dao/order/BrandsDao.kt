package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telterio.core.utils.database.entity.order.OrderBrand

/**
 * Room DAO for tt_brands, the brands kept per locale.
 */
@Dao
interface BrandsDao {
    @Query("SELECT count(brandOid) FROM tt_brands WHERE brandOid =:brandId AND locale =:locale")
    fun countByBrandAndLocale(brandId: Int, locale: String?): Int

    /**
     * Plain insert (OR ABORT), so a row with the same _id makes it fail.
     */
    @Insert
    fun insertBrand(brand: OrderBrand)

    /**
     * Update matches rows by primary key and returns how many changed, 0 when no row has that key.
     */
    @Update
    fun updateBrand(brand: OrderBrand): Int

    @Query("SELECT count(brandOid) FROM tt_brands WHERE locale=:locale")
    fun countByLocale(locale: String?): Int

    @Query("SELECT * FROM tt_brands WHERE locale =:locale")
    fun findBrands(locale: String?): List<OrderBrand>?

    /**
     * Empties the table and returns the rows deleted.
     */
    @Query("DELETE FROM tt_brands")
    fun deleteAllBrands(): Int

    /**
     * Stamps the refresh time on the locale's brands and returns the rows changed.
     */
    @Query("UPDATE tt_brands  SET modifiedTime =:modifiedTime WHERE locale =:locale")
    fun updateModifiedTimeByLocale(modifiedTime: Long, locale: String?): Int

    /**
     * Returns when the locale's brands were last refreshed.
     */
    @Query("SELECT modifiedTime FROM tt_brands WHERE locale =:locale LIMIT 1")
    fun getModifiedTimeByLocale(locale: String?): Long

    fun deleteAll(): Int = deleteAllBrands()
}
