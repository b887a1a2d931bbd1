/*
 * Room builds every annotated method from its SQL, and the default methods are aliases that
 * forward their arguments unchanged, so several names give the same result. Cart-wide values such
 * as address, note, coupon code and source are stored on each row. Writes such as
 * updateUserAddress and updateAddNote set those values on all rows of the locale and user, and the
 * single-value reads take them from the first row returned. Some deletes and updates leave out the
 * user, or both the user and the locale, and so reach rows of other carts.
 */
package com.telterio.core.utils.database.dao.order;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telterio.core.utils.database.entity.order.CartAddon;
import com.telterio.core.utils.database.entity.order.OrderItem2;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;

import java.util.List;

/**
 * Room DAO for the shopping cart, the rows of shopping_Cart_Item. Reads and writes are scoped by
 * locale and user (the cart key), some also by product or addon identifier. The database hands it
 * out as shoppingCartItemDao() and, under the names callers use, as cartDao(), orderDao(),
 * deliveryDao() and getKeyValueDao().
 */
@Dao
public interface ShoppingCartItemDao {

    /**
     * Deletes rows of the product with that addon identifier for every user in the locale and
     * returns the count removed; a null identifier matches nothing, because = against NULL is
     * never true in SQL.
     */
    @Query("DELETE FROM shopping_Cart_Item WHERE locale = :locale AND productId=:productId AND addonsIndentifiedID=:addonsIndentifiedID")
    int deleteByProductAndAddonsId(String locale, int productId, String addonsIndentifiedID);

    /**
     * Room reads the value from the first row returned and gives null when the cart has no rows.
     */
    @Query("SELECT userAddress FROM shopping_Cart_Item WHERE locale=:locale  AND userId=:userId")
    String getUserAddress(String locale, String userId);

    /**
     * Counts rows, not items: a row with quantity 3 counts once. getCartItemCount runs the same
     * query.
     */
    @Query("SELECT count(*) from shopping_Cart_Item where locale=:locale AND userId=:userId")
    int getCartCount(String locale, String userId);

    @Insert
    void insertCartItem(ShoppingCartItemModel item);

    /**
     * Returns the isCouponApplied column as text; it is a different column from Couponapplied,
     * which updateCouponApplied writes.
     */
    @Query("SELECT isCouponApplied FROM shopping_Cart_Item WHERE locale =:locale AND userId=:userId")
    String getIsCouponApplied(String locale, String userId);

    /**
     * Writes the note into every row of the cart and returns how many rows changed, which is 0 for
     * an empty cart.
     */
    @Query("UPDATE shopping_Cart_Item SET addNote =:addNote WHERE   locale=:locale AND userId=:userId")
    int updateAddNote(String addNote, String locale, String userId);

    /**
     * Sets coupon details only on the rows of one product, whereas updateCouponApplied covers the
     * whole cart.
     */
    @Query("UPDATE shopping_Cart_Item SET couponOid =:couponOid ,bogoCouponCode=:bogoCouponCode,couponName=:couponName,couponDiscount=:couponDiscount,couponDiscountType=:couponDiscountType,couponDisplayPercentage=:couponDisplayPercentage,couponBuyQuantity=:couponBuyQuantity,couponGetQuantity=:couponGetQuantity WHERE  locale=:locale AND productId=:productId AND userId =:userId")
    int updateCouponDetails(String couponOid, String bogoCouponCode, String couponName, Integer couponDiscount, String couponDiscountType, Integer couponDisplayPercentage, Integer couponBuyQuantity, Integer couponGetQuantity, String locale, int productId, String userId);

    @Query("SELECT count(*) FROM shopping_Cart_Item WHERE locale =:locale AND userId=:userId")
    int getCartItemCount(String locale, String userId);

    @Query("UPDATE shopping_Cart_Item SET Couponapplied =:couponApplied , couponCode =:couponCode  WHERE  locale=:locale AND userId=:userId")
    int updateCouponApplied(Boolean couponApplied, String couponCode, String locale, String userId);

    /**
     * Has no locale or user condition: it removes rows with this addon identifier from every cart.
     */
    @Query("DELETE FROM shopping_Cart_Item WHERE addonsIndentifiedID=:addonsIndentifiedID")
    int deleteByAddonsId(String addonsIndentifiedID);

    @Query("SELECT * FROM shopping_Cart_Item WHERE locale =:locale AND addonsIndentifiedID=:addonsIndentifiedID AND userId=:userId")
    ShoppingCartItemModel getCartItemByAddonsId(String locale, String addonsIndentifiedID, String userId);

    /**
     * Room binds arguments by name, so it does not matter that the parameter order differs from
     * the SQL order; the address is cleared on every row of the cart.
     */
    @Query("UPDATE shopping_Cart_Item SET userAddress=null WHERE userId=:userId AND locale=:locale")
    void clearUserAddress(String locale, String userId);

    @Query("SELECT couponCode FROM shopping_Cart_Item WHERE locale =:locale AND userId=:userId")
    String getCouponCode(String locale, String userId);

    /**
     * Empties the whole table, every locale and user included; the clear, clearAll, clearCart,
     * resetOrders and deleteTables aliases all end here.
     */
    @Query("DELETE FROM shopping_Cart_Item")
    int deleteAll();

    @Query("SELECT * FROM shopping_Cart_Item WHERE locale=:locale AND userId=:userId AND addonsIndentifiedID=:addonsIndentifiedID AND productId=:productId")
    ShoppingCartItemModel getCartItemByAddonsAndProduct(String locale, String userId, String addonsIndentifiedID, int productId);

    @Query("SELECT * FROM shopping_Cart_Item WHERE locale=:locale AND userId=:userId")
    List<ShoppingCartItemModel> getCartItems(String locale, String userId);

    /**
     * A product can span several rows; only the first returned is mapped, and the result is null
     * if there is none.
     */
    @Query("SELECT * FROM shopping_Cart_Item WHERE locale=:locale AND productId=:productId AND userId=:userId")
    ShoppingCartItemModel getCartItemByProduct(String locale, int productId, String userId);

    /**
     * Gives the highest time stamp among the product's rows; over no rows, SQL's MAX yields NULL.
     */
    @Query("SELECT MAX(timeStamp)  FROM shopping_Cart_Item WHERE locale=:locale AND productId=:productId AND userId=:userId")
    long getLatestTimeStamp(String locale, int productId, String userId);

    /**
     * Reads storeId from the first row returned; the other rows are not compared.
     */
    @Query("SELECT storeId FROM shopping_Cart_Item WHERE locale=:locale AND userId=:userId")
    int getStoreId(String locale, String userId);

    /**
     * Counts the product's rows: rows with quantity 2 and 3 give 2, where getTotalQuantity gives
     * 5. SQLite ignores case in column names, so productID is the productId column.
     */
    @Query("SELECT count(productId) FROM shopping_Cart_Item WHERE locale =:locale AND productID=:productId AND userId=:userId")
    int getProductCount(String locale, int productId, String userId);

    /**
     * Deletes the product's rows for every user in the locale.
     */
    @Query("DELETE FROM shopping_Cart_Item WHERE locale = :locale AND productId=:productId")
    int deleteByProduct(String locale, int productId);

    @Query("SELECT * FROM shopping_Cart_Item WHERE locale=:locale AND userId=:userId AND timeStamp=:timeStamp AND productId=:productId")
    ShoppingCartItemModel getCartItemByTimeStamp(String locale, String userId, Long timeStamp, int productId);

    @Query("SELECT count(addonsIndentifiedID) FROM shopping_Cart_Item WHERE locale =:locale AND addonsIndentifiedID=:addonsIndentifiedID AND productID=:productId AND userId=:userId")
    int getAddonsCount(String locale, String addonsIndentifiedID, int productId, String userId);

    /**
     * Writes one quantity into every row of the product for the user, so rows holding 1 and 4 both
     * take the new value.
     */
    @Query("UPDATE shopping_Cart_Item SET quantity =:quantity ,categoryOid=:categoryOid, Couponapplied =:couponApplied , couponCode =:couponCode WHERE  locale=:locale AND productId=:productId AND userId =:userId")
    int updateQuantity(int quantity, String categoryOid, Boolean couponApplied, String couponCode, String locale, int productId, String userId);

    /**
     * Matches on the addon identifier only, in any locale or cart, and overwrites the pricing,
     * coupon, free product and stock columns together; the two list arguments are stored through
     * Room type converters.
     */
    @Query("UPDATE shopping_Cart_Item SET Couponapplied =:couponApplied , couponCode =:couponCode , isFreeProduct =:isFreeProduct,freeProductType =:freeProductType  , freeProductCount =:freeProductCount , freeProductAvailed =:freeProductAvailed, brandName=:brandName ,status=:status,shoppingCartItemOid=:shoppingCartItemOid,ccdShoppingCartItemAddons=:shoppingCartItemAddons,isCouponApplied =:isCouponApplied,freeCount=:freeCount,discountEligible=:discountEligible,payableAmount=:payableAmount,couponDiscountAmount=:couponDiscountAmount ,totalPrice=:totalPrice ,couponDisplayAmount=:couponDisplayAmount, productUnitPrice=:productUnitPrice,comboProducts=:comboProducts , couponDisplayPercentage=:couponDisplayPercentage , itemInStock=:itemInStock , totalDisplayPrice=:totalDisplayPrice WHERE  addonsIndentifiedID=:addonsIndentifiedID")
    int updateCartItemByAddonsId(Boolean couponApplied, String couponCode, Boolean isFreeProduct, String freeProductType, Integer freeProductCount, Integer freeProductAvailed, String addonsIndentifiedID, String brandName, String status, Integer shoppingCartItemOid, List<CartAddon> shoppingCartItemAddons, String isCouponApplied, Integer freeCount, String discountEligible, Double payableAmount, Double couponDiscountAmount, Double totalPrice, Integer couponDisplayAmount, Double productUnitPrice, List<OrderItem2> comboProducts, int couponDisplayPercentage, Boolean itemInStock, Double totalDisplayPrice);

    /**
     * Matches every row with the SKU across all carts and rewrites its coupon, free product,
     * brand, type, status, addons and unit price.
     */
    @Query("UPDATE shopping_Cart_Item SET Couponapplied =:couponApplied , couponCode =:couponCode , isFreeProduct =:isFreeProduct,freeProductType =:freeProductType  , freeProductCount =:freeProductCount , freeProductAvailed =:freeProductAvailed, brandName=:brandName , productType=:productType ,status=:status,shoppingCartItemOid=:shoppingCartItemOid,ccdShoppingCartItemAddons=:shoppingCartItemAddons, productUnitPrice=:productUnitPrice WHERE  productSku=:productSku")
    int updateCartItemsBySku(Boolean couponApplied, String couponCode, Boolean isFreeProduct, String freeProductType, Integer freeProductCount, Integer freeProductAvailed, String brandName, String productSku, String productType, String status, Integer shoppingCartItemOid, List<CartAddon> shoppingCartItemAddons, Double productUnitPrice);

    /**
     * Has no LIMIT or ORDER BY: Room maps the first row SQLite returns, and SQL does not fix which
     * row that is.
     */
    @Query("SELECT * FROM shopping_Cart_Item WHERE locale=:locale AND userId=:userId ")
    ShoppingCartItemModel getFirstCartItem(String locale, String userId);

    @Query("DELETE FROM shopping_Cart_Item WHERE locale = :locale AND addonsIndentifiedID=:addonsIndentifiedID")
    int deleteByLocaleAndAddonsId(String locale, String addonsIndentifiedID);

    @Query("SELECT addNote FROM shopping_Cart_Item WHERE locale=:locale AND userId=:userId")
    String getAddNote(String locale, String userId);

    /**
     * Also writes the time stamp, so the new value takes part in getLatestTimeStamp for the
     * product.
     */
    @Query("UPDATE shopping_Cart_Item SET quantity =:quantity ,categoryOid=:categoryOid, isCouponApplied =:isCouponApplied , couponCode =:couponCode , timeStamp=:timeStamp WHERE  locale=:locale AND productId=:productId AND userId =:userId AND addonsIndentifiedID=:addonsIndentifiedID")
    int updateQuantityWithTimeStamp(int quantity, String categoryOid, Boolean isCouponApplied, String couponCode, String locale, int productId, String userId, String addonsIndentifiedID, Long timeStamp);

    /**
     * LIMIT 1 makes the first-row read explicit; the result is null for an empty cart.
     */
    @Query("SELECT brandName FROM shopping_Cart_Item WHERE locale=:locale  AND userId=:userId limit 1")
    String getBrandName(String locale, String userId);

    /**
     * Finds the row by the entity's primary key and returns 0 when no row has that key.
     */
    @Update
    int updateCartItem(ShoppingCartItemModel item);

    @Query("SELECT deliveryPickupStatus FROM shopping_Cart_Item WHERE locale=:locale AND userId=:userId")
    String getDeliveryPickupStatus(String locale, String userId);

    /**
     * Sets the same schedule time on every row of the cart.
     */
    @Query("UPDATE shopping_Cart_Item SET scheduletime =:scheduleTime WHERE locale=:locale AND userId=:userId")
    int updateScheduleTime(String scheduleTime, String locale, String userId);

    /**
     * Sums quantity over the product's rows; over no rows, SQL's SUM yields NULL, not 0.
     */
    @Query("SELECT SUM(quantity) FROM shopping_Cart_Item WHERE locale=:locale AND productId=:productId AND userId=:userId")
    int getTotalQuantity(String locale, int productId, String userId);

    /**
     * Returns the number of rows stamped, which is 0 when the cart is empty.
     */
    @Query("UPDATE shopping_Cart_Item SET source =:source WHERE   locale=:locale  AND userId=:userId")
    int updateSource(String source, String locale, String userId);

    @Query("SELECT deliveryType from shopping_Cart_Item where locale=:locale AND userId=:userId")
    String getDeliveryType(String locale, String userId);

    /**
     * Arguments bind by name, so their order need not follow the SQL; the column is spelled
     * longtitude, matching its parameter, and every row of the cart gets the new address.
     */
    @Query("UPDATE shopping_Cart_Item SET userAddress =:userAddress, latitude =:latitude, longtitude =:longtitude, addressCode =:addressCode WHERE locale=:locale AND userId=:userId")
    int updateUserAddress(String userAddress, String locale, String latitude, String longtitude, int addressCode, String userId);

    /**
     * Matches on id as well as locale, product and user, so only rows with that id take the model
     * string.
     */
    @Query("UPDATE shopping_Cart_Item SET productModel =:productModel  WHERE locale=:locale AND productId=:productId AND userId =:userId AND id=:id")
    int updateProductModel(String productModel, String locale, int productId, String userId, long id);

    /**
     * Removes only rows whose quantity has dropped to 0 or below: of rows with quantity 0 and 2,
     * only the first is deleted.
     */
    @Query("DELETE FROM shopping_Cart_Item WHERE locale=:locale AND productId=:productId AND userId=:userId AND quantity <= 0")
    int deleteByProductId(String locale, int productId, String userId);

    /**
     * Has no locale condition: it counts the user's rows for that store and delivery type across
     * every locale.
     */
    @Query("SELECT count(*) FROM shopping_Cart_Item WHERE storeId=:storeId AND userId=:userId AND deliveryType=:deliveryType")
    int getItemCount(int storeId, String userId, String deliveryType);

    // The source the cart was last stamped with (updateSource), read back.
    @Query("SELECT source FROM shopping_Cart_Item WHERE locale=:locale AND userId=:userId")
    String findStatus(String locale, String userId);

    // The same operations under the other names callers use for them.

    default int clear() {
        return deleteAll();
    }

    default int clearAll() {
        return deleteAll();
    }

    default int clearCart() {
        return deleteAll();
    }

    default int resetOrders() {
        return deleteAll();
    }

    /**
     * countAddonItems, countByAddons and countEntriesByDetails all forward to getAddonsCount with
     * the same arguments.
     */
    default int countAddonItems(String locale, String addonsIndentifiedID, int productId, String userId) {
        return getAddonsCount(locale, addonsIndentifiedID, productId, userId);
    }

    default int countByAddons(String locale, String addonsIndentifiedID, int productId, String userId) {
        return getAddonsCount(locale, addonsIndentifiedID, productId, userId);
    }

    /**
     * countCartItems, the three-argument countItems, getOrderCount, getQuantityForProduct and the
     * three-argument getCartCount all count the product's rows through getProductCount, not its
     * summed quantity.
     */
    default int countCartItems(String locale, int productId, String userId) {
        return getProductCount(locale, productId, userId);
    }

    default int countItems(String locale, int productId, String userId) {
        return getProductCount(locale, productId, userId);
    }

    default int getOrderCount(String locale, int productId, String userId) {
        return getProductCount(locale, productId, userId);
    }

    /**
     * Forwards to the deletion that has no locale or user condition.
     */
    default int deleteById(String addonsIndentifiedID) {
        return deleteByAddonsId(addonsIndentifiedID);
    }

    /**
     * findByAddons and getAddonItem return the same row.
     */
    default ShoppingCartItemModel findByAddons(String locale, String userId, String addonsIndentifiedID, int productId) {
        return getCartItemByAddonsAndProduct(locale, userId, addonsIndentifiedID, productId);
    }

    default ShoppingCartItemModel getAddonItem(String locale, String userId, String addonsIndentifiedID, int productId) {
        return getCartItemByAddonsAndProduct(locale, userId, addonsIndentifiedID, productId);
    }

    default ShoppingCartItemModel findByAddonsIdentifier(String locale, String addonsIndentifiedID, String userId) {
        return getCartItemByAddonsId(locale, addonsIndentifiedID, userId);
    }

    default ShoppingCartItemModel findByTimestamp(String locale, String userId, Long timeStamp, int productId) {
        return getCartItemByTimeStamp(locale, userId, timeStamp, productId);
    }

    default ShoppingCartItemModel getItemByTimestamp(String locale, String userId, Long timeStamp, int productId) {
        return getCartItemByTimeStamp(locale, userId, timeStamp, productId);
    }

    /**
     * getAllCartItems and findEntries both return every row of the cart.
     */
    default List<ShoppingCartItemModel> getAllCartItems(String locale, String userId) {
        return getCartItems(locale, userId);
    }

    default ShoppingCartItemModel getCartItem(String locale, int productId, String userId) {
        return getCartItemByProduct(locale, productId, userId);
    }

    /**
     * Sums the quantity over the product's rows, whereas getQuantityForProduct below counts rows.
     */
    default int getCartItemQuantity(String locale, int productId, String userId) {
        return getTotalQuantity(locale, productId, userId);
    }

    default int getQuantityForProduct(String locale, int productId, String userId) {
        return getProductCount(locale, productId, userId);
    }

    /**
     * getCartStoreId and getStoreOid both read storeId from the first row.
     */
    default int getCartStoreId(String locale, String userId) {
        return getStoreId(locale, userId);
    }

    default int getStoreOid(String locale, String userId) {
        return getStoreId(locale, userId);
    }

    /**
     * getLastTimestamp and getLatestTimestamp return the same maximum.
     */
    default long getLastTimestamp(String locale, int productId, String userId) {
        return getLatestTimeStamp(locale, productId, userId);
    }

    default long getLatestTimestamp(String locale, int productId, String userId) {
        return getLatestTimeStamp(locale, productId, userId);
    }

    default String findCouponCode(String locale, String userId) {
        return getCouponCode(locale, userId);
    }

    /**
     * Forwards to the Room insert and adds no check of its own.
     */
    default void insertItem(ShoppingCartItemModel item) {
        insertCartItem(item);
    }

    default int updateItem(ShoppingCartItemModel item) {
        return updateCartItem(item);
    }

    /**
     * Only forwards the update; the count returned is the number of rows updated, not a cart
     * count.
     */
    default int updateItemAndCount(ShoppingCartItemModel item) {
        return updateCartItem(item);
    }

    /**
     * Overloads the entity update: these arguments route to the query that updates all of the
     * product's rows.
     */
    default int updateItem(int quantity, String categoryOid, Boolean couponApplied, String couponCode,
                           String locale, int productId, String userId) {
        return updateQuantity(quantity, categoryOid, couponApplied, couponCode, locale, productId, userId);
    }

    default int updateItemQuantity(int quantity, String categoryOid, Boolean couponApplied, String couponCode,
                                   String locale, int productId, String userId) {
        return updateQuantity(quantity, categoryOid, couponApplied, couponCode, locale, productId, userId);
    }

    /**
     * Sets Couponapplied and the coupon code on every row of the cart.
     */
    default int updateOfferApplied(Boolean couponApplied, String couponCode, String locale, String userId) {
        return updateCouponApplied(couponApplied, couponCode, locale, userId);
    }

    default int updateTimeSlot(String scheduleTime, String locale, String userId) {
        return updateScheduleTime(scheduleTime, locale, userId);
    }

    default int deleteTables() {
        return deleteAll();
    }

    default List<ShoppingCartItemModel> findEntries(String locale, String userId) {
        return getCartItems(locale, userId);
    }

    /**
     * Returns whichever row getFirstCartItem yields, with no match beyond locale and user.
     */
    default ShoppingCartItemModel findEntryByPair(String locale, String userId) {
        return getFirstCartItem(locale, userId);
    }

    default int updateEntry(ShoppingCartItemModel item) {
        return updateCartItem(item);
    }

    default int countEntriesByMixedKey(String productModel, String locale, Integer productId, String userId, long id) {
        return updateProductModel(productModel, locale, productId, userId, id);
    }

    default int countEntriesByDetails(String locale, String addonsIndentifiedID, int productId, String userId) {
        return getAddonsCount(locale, addonsIndentifiedID, productId, userId);
    }

    /**
     * deliveryStatus and findLabel both return the delivery pickup status.
     */
    default String deliveryStatus(String locale, String userId) {
        return getDeliveryPickupStatus(locale, userId);
    }

    default String findLabel(String locale, String userId) {
        return getDeliveryPickupStatus(locale, userId);
    }

    /**
     * Unlike the three-argument countItems, this counts every row of the cart, not just one
     * product's rows.
     */
    default int countItems(String locale, String userId) {
        return getCartCount(locale, userId);
    }

    default int getCartCount(String locale, int productId, String userId) {
        return getProductCount(locale, productId, userId);
    }
}
