package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telterio.core.utils.database.entity.order.OrderCategory

/**
 * Room DAO for menu_category_master, the menu categories of a store, kept per store, locale and
 * user.
 */
@Dao
interface MenuCategoryDao {
    /**
     * Plain insert (OR ABORT), so a row with the same categoryPId makes it fail.
     */
    @Insert
    fun insertMenuCategory(category: OrderCategory)

    /**
     * Returns the number of rows updated.
     */
    @Update
    fun updateMenuCategory(category: OrderCategory): Int

    /**
     * Stamps the refresh time on the store's categories and returns the rows changed.
     */
    @Query("UPDATE menu_category_master SET modifiedTime =:modifiedTime WHERE  locale=:locale AND storeOId =:storeOId AND userId=:userId")
    fun updateModifiedTimeByStore(modifiedTime: String?, locale: String?, storeOId: Int, userId: String?): Int

    @Query("SELECT count(categoryId) FROM menu_category_master WHERE categoryId =:categoryId AND storeOId =:storeOId AND locale=:locale AND userId=:userId")
    fun countByCategoryId(categoryId: String?, storeOId: Int, locale: String?, userId: String?): Int

    /**
     * Returns the row id (categoryPId) of the category, 0 when none is stored.
     */
    @Query("SELECT categoryPId FROM menu_category_master WHERE  categoryId =:categoryId AND storeOId =:storeOId AND locale=:locale AND userId=:userId")
    fun findCategoryPId(categoryId: String?, storeOId: Int, locale: String?, userId: String?): Int

    @Query("SELECT count(categoryId) FROM menu_category_master WHERE storeOId =:storeOId AND locale=:locale AND userId=:userId")
    fun countActiveMenuCategories(storeOId: Int, locale: String?, userId: String?): Int

    /**
     * Returns the categoryId of the category with this name, null when none.
     */
    @Query("SELECT categoryId FROM menu_category_master WHERE locale=:locale AND storeOId =:storeOId AND userId=:userId AND categoryName=:categoryName")
    fun findCategoryIdByName(locale: String?, storeOId: Int, userId: String?, categoryName: String?): String?

    /**
     * Removes categories for every store and locale, not just one.
     */
    @Query("DELETE FROM menu_category_master")
    fun deleteAllMenuCategories()

    /**
     * Returns when the store's categories were last refreshed.
     */
    @Query("SELECT modifiedTime FROM menu_category_master WHERE locale=:locale AND storeOId =:storeOId AND userId=:userId")
    fun getModifiedTimeByStore(locale: String?, storeOId: Int, userId: String?): String?

    /**
     * Deletes the category row with this categoryPId for this user and returns the rows deleted.
     */
    @Query("DELETE FROM menu_category_master WHERE categoryPId =:categoryPId AND userId=:userId")
    fun deleteByCategoryPId(categoryPId: Long, userId: String?): Int

    @Query("SELECT * FROM menu_category_master WHERE  storeOId =:storeOId AND locale=:locale AND status=:status AND userId=:userId ORDER BY sortOrder ASC")
    fun findMenuCategories(storeOId: Int, locale: String?, status: String?, userId: String?): List<OrderCategory>?

    fun clearAll() = deleteAllMenuCategories()

    fun clear() = deleteAllMenuCategories()

    fun getCategories(storeOId: Int, locale: String?, status: String?, userId: String?): List<OrderCategory> =
        findMenuCategories(storeOId, locale, status, userId) ?: emptyList()
}
