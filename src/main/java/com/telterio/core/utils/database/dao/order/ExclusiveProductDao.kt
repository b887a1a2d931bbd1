package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telterio.core.utils.database.entity.order.Product

/**
 * Room DAO for menu_exclusive_product_master, the products a store lists as exclusive. Reads filter
 * by product, store and locale, or by store, locale and status.
 */
@Dao
interface ExclusiveProductDao {
    /**
     * Plain insert (OR ABORT): a row with the same exclusive_PId makes it fail instead of replacing.
     */
    @Insert
    fun insertExclusiveProduct(product: Product)

    /**
     * Returns the number of rows updated, 0 when the primary key is not present.
     */
    @Update
    fun updateExclusiveProduct(product: Product): Int

    @Query("SELECT count(productId) FROM menu_exclusive_product_master WHERE productId =:product_id AND storeId =:store_id AND locale=:locale ")
    fun countExclusiveProducts(product_id: Int, store_id: Long, locale: String?): Int

    @Query("SELECT exclusive_PId FROM menu_exclusive_product_master WHERE  productId =:product_id AND storeId =:store_id AND locale=:locale")
    fun findExclusiveProductId(product_id: Int, store_id: Long, locale: String?): Long?

    /**
     * Clears the whole table regardless of store or language.
     */
    @Query("DELETE FROM menu_exclusive_product_master")
    fun deleteAllExclusiveProducts()

    @Query("SELECT * FROM menu_exclusive_product_master WHERE  storeId =:storeId AND locale=:language AND status=:status")
    fun findExclusiveProducts(storeId: Long, language: String?, status: String?): List<Product>

    fun clearAll() = deleteAllExclusiveProducts()

    fun clear() = deleteAllExclusiveProducts()

    fun deleteAll() = deleteAllExclusiveProducts()

    fun getExclusiveProducts(storeId: Int, language: String?, status: String?): List<Product> =
        findExclusiveProducts(storeId.toLong(), language, status)
}
