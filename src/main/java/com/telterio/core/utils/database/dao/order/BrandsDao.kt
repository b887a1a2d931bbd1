package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telterio.core.utils.database.entity.order.OrderBrand

/**
 * Room DAO for tb_brands, with every lookup scoped by brand_store except countAll.
 */
@Dao
interface BrandsDao {
    /**
     * A null store binds as SQL NULL, and "= NULL" never matches, so a null store yields an empty
     * result.
     */
    @Query("select * from tb_brands where (brand_store = :store)")
    fun findBrands(store: String?): List<OrderBrand>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrand(brandModel: OrderBrand)

    /**
     * Update matches rows by primary key and returns how many changed, 0 when no row has that key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBrand(brandModel: OrderBrand): Int

    /**
     * Counts brands across all stores, so rows from every store are included.
     */
    @Query("select count(brand_id) from tb_brands")
    fun countAll(): Int

    /**
     * Takes the single most recently updated brand for the store; "limit 0,1" is offset 0, count
     * 1.
     */
    @Query("select brand_id from tb_brands where (brand_store = :store) order by updated_at desc limit 0,1")
    fun getLatestIdByStore(store: String?): Long

    /**
     * Returns 0 or more matches of this id within the store, so callers can test existence before
     * insert or update.
     */
    @Query("select count(brand_id) from tb_brands where (brand_id = :brandId and brand_store = :store)")
    fun countByIdAndStore(brandId: Long, store: String?): Int

    /**
     * A null store always counts 0, because the comparison with NULL is never true.
     */
    @Query("select count(brand_id) from tb_brands where (brand_store = :store)")
    fun countByStore(store: String?): Int

    /**
     * Despite its name, this filters on brand_id, not a name column.
     */
    @Query("select count(brand_id) from tb_brands where (brand_id = :brand and brand_store = :store)")
    fun countByStoreAndName(brand: Int, store: String?): Int
}
