/*
 * Room generates each annotated query from its SQL. The default methods add no logic and only
 * forward to those queries, so any change in behaviour belongs in the annotated queries. A product
 * may have several rows, which the time stamp and addon identifier queries tell apart. SQLite
 * column names ignore case, so productID and productId are the same column.
 */
package com.telterio.core.utils.database.dao.order;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telterio.core.utils.database.entity.order.ShoppingCartItem2;

import java.util.List;

/**
 * Room DAO for combo cart rows (combo_Cart_Item) stored as ShoppingCartItem2, scoped by locale and
 * user, some also by product, addon identifier or time stamp.
 */
@Dao
public interface ComboCartItemDao {

    /**
     * Matches rows of every user in the locale and returns how many rows were deleted; a null time
     * stamp matches nothing, because = against NULL is never true in SQL.
     */
    @Query("DELETE FROM combo_Cart_Item WHERE locale = :locale AND timeStamp=:timeStamp AND productId=:productId")
    int deleteByTimeStamp(String locale, Long timeStamp, int productId);

    /**
     * Has no user condition: it sets the quantity on that product's time-stamped rows for every
     * user in the locale.
     */
    @Query("UPDATE combo_Cart_Item SET quantity =:quantity  WHERE locale = :locale AND timeStamp=:timeStamp AND productId=:productId")
    int updateQuantityByTimeStamp(String locale, int quantity, Long timeStamp, int productId);

    /**
     * Writes the same quantity, category and coupon values into every row of the product for the
     * user, so two rows both end up with quantity 3.
     */
    @Query("UPDATE combo_Cart_Item SET quantity =:quantity ,categoryOid=:categoryOid, isCouponApplied =:isCouponApplied , couponCode =:couponCode WHERE  locale=:locale AND productId=:productId AND userId =:userId")
    int updateByProduct(int quantity, String categoryOid, Boolean isCouponApplied, String couponCode, String locale, int productId, String userId);

    /**
     * Like updateByProduct, but it also overwrites the addon identifier of all those rows with the
     * one given.
     */
    @Query("UPDATE combo_Cart_Item SET quantity =:quantity ,categoryOid=:categoryOid, isCouponApplied =:isCouponApplied , couponCode =:couponCode , addonsIndentifiedID=:addonsIdentifiedId WHERE  locale=:locale AND productId=:productId AND userId =:userId")
    int updateByProductWithAddonsId(int quantity, String categoryOid, Boolean isCouponApplied, String couponCode, String locale, int productId, String userId, String addonsIdentifiedId);

    @Query("SELECT count(addonsIndentifiedID) FROM combo_Cart_Item WHERE locale =:locale AND addonsIndentifiedID=:addonsIdentifiedId AND productID=:productId AND userId=:userId")
    int countByAddonsId(String locale, String addonsIdentifiedId, int productId, String userId);

    /**
     * Reads storeId from the first row the query returns; the other rows are not compared.
     */
    @Query("SELECT storeId FROM combo_Cart_Item WHERE locale=:locale AND userId=:userId")
    int getStoreId(String locale, String userId);

    /**
     * Counts rows, not quantity: rows with quantity 2 and 3 give 2.
     */
    @Query("SELECT count(productId) FROM combo_Cart_Item WHERE locale =:locale AND productID=:productId AND userId=:userId")
    int countByProduct(String locale, int productId, String userId);

    /**
     * Over no matching rows, SQL's SUM yields NULL rather than 0.
     */
    @Query("SELECT SUM(quantity) FROM combo_Cart_Item WHERE locale=:locale AND userId=:userId AND categoryName=:categoryName ")
    int sumQuantityByCategory(String locale, String userId, String categoryName);

    /**
     * Room returns null when nothing matches and maps the first row when several do.
     */
    @Query("SELECT * FROM combo_Cart_Item WHERE locale=:locale AND userId=:userId AND timeStamp=:timeStamp AND productId=:productId")
    ShoppingCartItem2 findItemByTimeStamp(String locale, String userId, Long timeStamp, int productId);

    @Query("SELECT * FROM combo_Cart_Item WHERE locale=:locale AND userId=:userId AND addonsIndentifiedID=:addonsIdentifiedId AND productId=:productId")
    ShoppingCartItem2 findItem(String locale, String userId, String addonsIdentifiedId, int productId);

    /**
     * Over no matching rows, SQL's MAX yields NULL.
     */
    @Query("SELECT MAX(timeStamp)  FROM combo_Cart_Item WHERE locale=:locale AND productId=:productId AND userId=:userId")
    long findLatestTimeStamp(String locale, int productId, String userId);

    @Query("SELECT * FROM combo_Cart_Item WHERE locale=:locale AND userId=:userId")
    List<ShoppingCartItem2> findItems(String locale, String userId);

    @Query("SELECT * FROM combo_Cart_Item WHERE locale=:locale AND productId=:productId AND userId=:userId")
    List<ShoppingCartItem2> findItemsByProduct(String locale, int productId, String userId);

    /**
     * With Room's default conflict strategy, a clash on a primary key or unique constraint throws.
     */
    @Insert
    void insertItem(ShoppingCartItem2 item);

    /**
     * Finds the row by the entity's primary key and returns the number of rows updated, 0 if no
     * row has that key.
     */
    @Update
    int updateItem(ShoppingCartItem2 item);

    /**
     * Deletes the product's rows for every user in the locale.
     */
    @Query("DELETE FROM combo_Cart_Item WHERE locale = :locale AND productId=:productId")
    int deleteByProduct(String locale, int productId);

    @Query("DELETE FROM combo_Cart_Item")
    int deleteAllItems();

    /**
     * Counts the product's rows across all users in the locale, whereas countByProduct counts only
     * one user's.
     */
    @Query("SELECT count(*) FROM combo_Cart_Item WHERE locale=:locale AND productId=:productId")
    int countProductRows(String locale, int productId);

    // The same read under the name callers use for it.
    default List<ShoppingCartItem2> getComboCartItems(String locale, String userId) {
        return findItems(locale, userId);
    }

    /**
     * clear and deleteAll both empty the whole table, every locale and user included.
     */
    default int clear() {
        return deleteAllItems();
    }

    // The combo cart under the names ComboOrderUtil gives its operations.

    default int deleteAll() {
        return deleteAllItems();
    }

    default List<ShoppingCartItem2> getCartItems(String locale, String userId) {
        return findItems(locale, userId);
    }

    default int getProductCount(String locale, int productId, String userId) {
        return countByProduct(locale, productId, userId);
    }

    default int getCartStoreId(String locale, String userId) {
        return getStoreId(locale, userId);
    }

    default long getLastTimestamp(String locale, int productId, String userId) {
        return findLatestTimeStamp(locale, productId, userId);
    }

    default ShoppingCartItem2 getItemByTimestamp(String locale, String userId, Long timeStamp, int productId) {
        return findItemByTimeStamp(locale, userId, timeStamp, productId);
    }

    default int countAddonItems(String locale, String addonsIdentifiedId, int productId, String userId) {
        return countByAddonsId(locale, addonsIdentifiedId, productId, userId);
    }

    default ShoppingCartItem2 getAddonItem(String locale, String userId, String addonsIdentifiedId, int productId) {
        return findItem(locale, userId, addonsIdentifiedId, productId);
    }

    default int deleteItem(String locale, Long timeStamp, int productId) {
        return deleteByTimeStamp(locale, timeStamp, productId);
    }

    default int updateQuantity(String locale, int quantity, Long timeStamp, int productId) {
        return updateQuantityByTimeStamp(locale, quantity, timeStamp, productId);
    }

    /**
     * Overloads the entity updateItem: these arguments route to updateByProduct, while a single
     * entity routes to the Room update by key.
     */
    default int updateItem(int quantity, String categoryOid, Boolean isCouponApplied, String couponCode,
                           String locale, int productId, String userId) {
        return updateByProduct(quantity, categoryOid, isCouponApplied, couponCode, locale, productId, userId);
    }

    default int updateComboItem(int quantity, String categoryOid, Boolean isCouponApplied, String couponCode,
                                String locale, int productId, String userId, String addonsIdentifiedId) {
        return updateByProductWithAddonsId(quantity, categoryOid, isCouponApplied, couponCode, locale, productId, userId, addonsIdentifiedId);
    }

    default int updateCartItem(ShoppingCartItem2 item) {
        return updateItem(item);
    }
}
