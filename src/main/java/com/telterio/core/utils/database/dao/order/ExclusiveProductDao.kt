package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telterio.core.utils.database.entity.order.Product

/**
 * Room DAO for tb_exclusive_products. Reads filter by id and store, and some also filter by status
 * or language.
 */
@Dao
interface ExclusiveProductDao {
    /**
     * Filtering by id, store and lang together can still return several rows when the other
     * columns differ.
     */
    @Query("select * from tb_exclusive_products where (exclusive_product_id = :id and exclusive_product_store = :store and exclusive_product_lang = :lang)")
    fun findExclusiveProducts(id: Long, store: String?, lang: String?): List<Product>?

    @Query("select exclusive_product_id from tb_exclusive_products where (exclusive_product_status = :status and exclusive_product_id = :id and exclusive_product_store = :store)")
    fun findExclusiveProductId(status: Int, id: Long, store: String?): Long?

    @Query("select count(exclusive_product_id) from tb_exclusive_products where (exclusive_product_status = :status and exclusive_product_id = :id and exclusive_product_store = :store)")
    fun countExclusiveProducts(status: Int, id: Long, store: String?): Int

    /**
     * REPLACE removes any row with a conflicting key and inserts this one, so it overwrites rather
     * than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExclusiveProducts(products: Product)

    /**
     * Returns the number of rows updated, 0 when the primary key is not present.
     */
    @Update
    fun updateExclusiveProducts(products: Product): Int

    /**
     * Clears the whole table regardless of store or language.
     */
    @Query("delete from tb_exclusive_products")
    fun deleteAllExclusiveProducts()
}
