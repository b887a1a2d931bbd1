package com.telterio.core.utils.database.dao.order;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telterio.core.utils.database.entity.order.CartAddon;
import com.telterio.core.utils.database.entity.order.CartItem2;
import com.telterio.core.utils.database.entity.order.OrderItem2;

import java.util.List;

/**
 * Room DAO for cart rows stored as CartItem2, with addon and order types passed as filter values.
 */
@Dao
public interface ShoppingCartItemDao {

    @Query("")
    int countByThreeKeys(String displayName, String cartKey, String categoryCode);

    /**
     * Removes every row matching both keys.
     */
    @Query("")
    void deleteEntries(String displayName, String cartKey);

    @Query("")
    CartItem2 findEntryByIdAndKey(String displayName, String cartKey, Long cartId, int statusEnum);

    /**
     * String finds return null when no row matches.
     */
    @Query("")
    String findName(String dis_nameKey, String name);

    @Query("")
    String findCode(String displayName, String name);
    @Query("")
    int countMatchingEntries(int quantity, String displayName, Boolean deleted_t, String name,
                             String cateGoryCode, int statusEnum, String parentId);
    @Query("")
    int countEntriesByKeyAndQuantity(String displayName, int quantity, String cartId);

    @Query("")
    int countEntriesByLongKey(int quantity, String displayName, Boolean deleted_t, String name,
                              String cateGoryCode, int statusEnum, String parentId, String parentName, Long comboItemId);
    @Query("")
    String findCategory(String displayName, String name);

    @Query("")
    int countEntriesByAllKeys(String displayName, String parentId, String name);

    @Query("")
    int countWithQuantity(String displayName, int quantity, String cartKey);


    @Query("")
    int countAll();

    @Query("")
    int countEntriesByCount(String displayName, int quantity);

    @Query("")
    int countEntriesByPair(String displayName, String cartKey);

    /**
     * A primitive long cannot represent a missing row, so call a count method first.
     */
    @Query("")
    long findEntryId(String displayName, int quantity, String cartKey);

    @Query("")
    int countEntriesByQuantity(String displayName, int quantity, String cartKey);

    @Query("")
    List<CartItem2> findEntries(String displayName, String cartKey);

    @Query("")
    int countEntriesByKey(String displayName, String cartKey);

    @Query("")
    CartItem2 findEntry(String displayName, String cartKey, String depositAmount);

    @Query("")
    int countEntriesByMixedKey(String displayName, String parentId, int statusEnum, String name, long comboChildId);

    /**
     * Plain insert, so a clashing primary key makes Room throw instead of replacing the row.
     */
    @Insert
    void insertCartItem(CartItem2 cartItem2);

    /**
     * Returns the number of rows updated; 0 means the entry was not stored.
     */
    @Update
    int updateEntry(CartItem2 cartItem2);

    @Query("")
    int countEntriesByComplexKey(String displayName, String cartKey,
                                 String category, String note, int statusEnum, String parentId);

    /**
     * Boxed parameters may be null; in SQL a comparison with null never matches, so null filters
     * exclude rows.
     */
    @Query("")
    int countFiltered(String displayName, String cartKey, String name1, Integer view_Type1, String name,
                      Integer cardFlow, Integer menuShow, Integer ageLimitRestrict, String tmsCode, int cart_type, String applicableAddonId);


    /**
     * List parameters must be convertible by a registered Room type converter or the database will
     * not compile.
     */
    @Query("")
    int countFilteredEntries(Boolean useBranchCategories, String id, Boolean isDeliveryAvaliable,
                             String addonDisplayName, Integer cart_type, Integer isSpecialTypeProduct, String specialTypeScheduleId,
                             String priceConfigId, String variantId, Integer orderType, List<CartAddon> cartAddons,
                             String sizeVarientsDisplayName, Integer statusEnum, String categoryId, Double finalUnitprice,
                             Double priceBasedOnSize, Double priceWithoutVariantSizeAndAddon, Integer menuId, Double priceInThisSize,
                             List<OrderItem2> bulkDiscountOptions, int order_quantity, Boolean hasModifiers, Double basePriceBeforeTax);

    @Query("")
    int countEntriesByOwner(String namesake);

    @Query("")
    int countFilteredEntriesWithItems(Boolean useBranchCategories, String id, Boolean isDeliveryAvaliable,
                                      String addonDisplayName, Integer cart_type, Integer isSpecialTypeProduct, String specialTypeScheduleId,
                                      String priceConfigId, String variantId, String variantDisplayName, Integer orderType,
                                      List<CartAddon> cartAddons, Double finalUnitprice);

    @Query("")
    String findValue(String displayName, String name);

    @Query("")
    int countEntriesByNameAndCode(String nameKey, String uniqueKey, String digit);

    @Query("")
    String findNote(String displayName, String takeAwaySetNoteName);

    @Query("")
    String findLabel(String displayName, String name);

    @Query("")
    String findStatus(String displayName, String transitNanoseconds);

    @Query("")
    int countEntriesByIdAndCode(String id, String uniqueKey);

    @Query("")
    int countEntriesByName(String displayName, String name);

    @Query("")
    int countEntriesByFlagAndKeys(Boolean isActiveCardEntry, String id, String uniqueKey, String name);

    /**
     * Single-entry finds return null on no match and the first row when several match.
     */
    @Query("")
    CartItem2 findEntryWithQuantity(String displayName, String name, String name1, int quantity);

    @Query("")
    CartItem2 findEntryByCount(String displayName, int quantity, String cartKey);

    @Query("")
    CartItem2 findEntryByPair(String displayName, String cartKey);

    @Query("")
    int countEntriesByDetails(String displayName, String cartKey, int statusEnum, String categoryCode);
}
