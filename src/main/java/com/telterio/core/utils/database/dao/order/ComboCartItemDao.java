package com.telterio.core.utils.database.dao.order;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telterio.core.utils.database.entity.order.ShoppingCartItem2;

import java.util.List;

/**
 * Room DAO for combo cart rows stored as ShoppingCartItem2.
 */
@Dao
public interface ComboCartItemDao {

    /**
     * Count-style methods return 0 when no row matches.
     */
    @Query("")
    int countByIdAndQuantity(String displayName, int code, Long version, int statusEnum);

    @Query("")
    List<ShoppingCartItem2> findItems(String displayName, String name);

    @Query("")
    int count2();

    @Query("")
    int countByDetails(String displayName, String name, int statusEnum, String categoryCode);

    @Query("")
    List<ShoppingCartItem2> findItemsByCount(String displayName, int cartAndOrCombo, String sampImgUrl);

    /**
     * Single-row finds return null when nothing matches.
     */
    @Query("")
    ShoppingCartItem2 findItem(String displayName, String name, String cateGoryName, int v2);

    @Query("")
    int countMatchingCartsWithExtra(int quantity, String displayName, Boolean deleted_t, String name, String catCode, int statusEnum, String extra, String parentId);

    /**
     * Plain insert, so a clashing primary key makes Room throw instead of replacing the row.
     */
    @Insert
    void insertItem(ShoppingCartItem2 cartItem);

    /**
     * Returns how many rows were updated, 0 if the item's key is absent.
     */
    @Update
    int updateItem(ShoppingCartItem2 cartItem);

    @Query("")
    int countByKey(String displayName, String name);

    @Query("")
    int countMatchingCarts(int quantity, String displayName, Boolean deleted_t, String name, String catCode, int statusEnum, String parentId);

    @Query("")
    int countByIdAndStatus(String displayName, Long comboIde_id, int statusEnum);

    /**
     * A long primitive result cannot express absence, so check existence first.
     */
    @Query("")
    long findItemId(String displayName, int cartId, String cartKey);

    @Query("")
    int countByQuantity(String displayName, int cart_id);

    @Query("")
    ShoppingCartItem2 findItemByIdAndKey(String displayName, String cartParentId, Long comboChildId, int statusEnum);

    @Query("")
    int countByThreeKeys(String displayName, String cartKey, String cateGoryName);

    @Query("")
    int countByKeyAndQuantity(String displayName, int cart_id, String name);
}
