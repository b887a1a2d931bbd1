package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telterio.core.utils.database.entity.order.OrderCategory

/**
 * Room DAO for tb_taxons, where taxon_store holds the store code and taxon_code holds the locale.
 */
@Dao
interface MenuCategoryDao {
    /**
     * Removes categories for every store and locale, not just one.
     */
    @Query("delete from tb_taxons")
    fun deleteAllMenuCategories()

    /**
     * Each filter uses "=", so a null argument never matches and yields an empty list.
     */
    @Query("select * from tb_taxons where (taxon_store = :code and taxon_status = :status and taxon_type = :type and taxon_code = :locale)")
    fun findMenuCategories(status: Int, code: String?, type: String?, locale: String?): List<OrderCategory>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenuCategory(menuCategories: OrderCategory)

    /**
     * Default abort strategy; returns the number of rows updated.
     */
    @Update
    fun updateMenuCategory(menuCategories: OrderCategory): Int

    /**
     * Counts non-null taxon_name values, so rows whose name is NULL are not counted.
     */
    @Query("select count(taxon_name) from tb_taxons where (taxon_id = :taxonId and taxon_store = :code)")
    fun countByIdAndStore(taxonId: Long, code: String?): Int

    /**
     * Counts non-null names matching taxon_type, locale and status in the store.
     */
    @Query("select count(taxon_name) from tb_taxons where (taxon_store = :code and taxon_type = :type and taxon_code = :locale and taxon_status = :status)")
    fun countByType(code: String?, locale: String?, status: Int, type: String?): Int

    /**
     * The parameter named type is compared against taxon_group here, not taxon_type.
     */
    @Query("select count(taxon_name) from tb_taxons where (taxon_store = :code and taxon_group = :type and taxon_code = :locale and taxon_status = :status)")
    fun countByGroup(code: String?, status: Int, locale: String?, type: String?): Int

    /**
     * The parameter named type is compared against taxon_order here.
     */
    @Query("select count(taxon_name) from tb_taxons where (taxon_store = :code and taxon_order = :type and taxon_code = :locale and taxon_status = :status)")
    fun countBySort(code: String?, status: Int, locale: String?, type: String?): Int

    /**
     * Room returns the first matching row's name, or null when nothing matches, even though
     * several rows may match.
     */
    @Query("select taxon_name from tb_taxons where (taxon_store = :code and taxon_type = :type and taxon_code = :locale and taxon_status = :status)")
    fun findMenuCategoryName(code: String?, status: Int, locale: String?, type: String?): String?

    @Query("select taxon_name from tb_taxons where (taxon_id = :taxonId and taxon_store = :code and taxon_code = :locale)")
    fun findMenuCategoryNameById(code: String?, taxonId: Int, locale: String?): String?

    @Query("select count(taxon_id) from tb_taxons where (taxon_store = :code and taxon_status = :status and taxon_code = :locale)")
    fun countActiveMenuCategories(status: Int, code: String?, locale: String?): Int

    fun clearAll() = deleteAllMenuCategories()
}
