package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telterio.core.utils.database.entity.order.StoreModel2

/**
 * Room DAO for tb_branches. Stores are keyed variously by id, branch_key, code with city, or
 * language.
 */
@Dao
interface StoreModelDao {
    /**
     * Matches both code and language; a null argument matches nothing.
     */
    @Query("select * from tb_branches where(branch_code = :storeCode and branch_lang = :local)")
    fun findStores(storeCode: String?, local: String?): List<StoreModel2>?

    @Query("select * from tb_branches where (branch_id = :id)")
    fun findStoreById(id: Int): StoreModel2?

    @Query("select * from tb_branches where(branch_id = :id and branch_key = :lang)")
    fun findStoreByIdAndKey(id: Int, lang: String?): StoreModel2?

    @Query("select branch_name from tb_branches where (branch_code = :storeCode and branch_city = :cityCode)")
    fun findStoreNameByCode(storeCode: String?, cityCode: String?): String?

    @Query("select * from tb_branches where (branch_default == :default)")
    fun findDefaultStore(default: Boolean): StoreModel2?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStoreModel(storeModel: StoreModel2)

    /**
     * Returns the rows updated. Inserts use IGNORE, so a duplicate key leaves the existing row,
     * and changes must go through this update.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateStoreModel(storeModel: StoreModel2): Int

    /**
     * Same query as countStoresByStoreId; both return 0 or more for an id with its branch_key.
     */
    @Query("select count(branch_id) from tb_branches where (branch_id = :id and branch_key = :lang)")
    fun countByStoreIdAndKey(id: Int, lang: String?): Int

    /**
     * Counts branches with this exact name under the given key.
     */
    @Query("select count(branch_id) from tb_branches where (branch_name = :name and branch_key = :lang)")
    fun countStoresByName(name: String?, lang: String?): Int

    /**
     * Identical SQL to countByStoreIdAndKey.
     */
    @Query("select count(branch_id) from tb_branches where (branch_id = :id and branch_key = :lang)")
    fun countStoresByStoreId(id: Int, lang: String?): Int

    /**
     * Counts branches matching both code and city; it does not filter by language.
     */
    @Query("select count(branch_id) from tb_branches where (branch_code = :code and branch_city = :city)")
    fun countStoresByCode(code: String?, city: String?): Int

    /**
     * The region argument is compared against branch_key.
     */
    @Query("select count(branch_id) from tb_branches where (branch_key = :region)")
    fun countStoresByRegion(region: String?): Int

    /**
     * Counts branches that are active for the status and language, under the given key.
     */
    @Query("select count(branch_id) from tb_branches where (branch_key = :region and branch_active = :status and branch_lang = :lang)")
    fun countStoresByStatusAndKey(status: Int, region: String?, lang: String?): Int

    /**
     * Like countStoresByStatusAndKey but across all languages.
     */
    @Query("select count(branch_id) from tb_branches where (branch_key = :region and branch_active = :status)")
    fun countStoresByStatus(status: Int, region: String?): Int

    /**
     * Deletes only the row set for one code, city and language, leaving the other languages
     * intact.
     */
    @Query("delete from tb_branches where (branch_code = :storeCode and branch_city = :cityCode and branch_lang = :local)")
    fun deleteStoreByKeys(storeCode: String?, cityCode: String?, local: String?)

    /**
     * Empties the whole branch table.
     */
    @Query("delete from tb_branches")
    fun deleteAllStores()

    /**
     * Deletes by branch_city, although the method name says region.
     */
    @Query("delete from tb_branches where (branch_city = :cityCode)")
    fun deleteStoresByRegion(cityCode: String?)
}
