/*
 * Keeps shopping-cart rows in the SQLite table shopping_Cart_Item and turns them back into
 * ShoppingCartItemModel objects, using Room's connection-based API. Each DAO method makes one
 * blocking call through DBUtil.performBlocking. Whole-row inserts and updates go through two
 * adapters built in the constructor. The hand-written queries each prepare one statement, bind the
 * arguments by position, step it and close it in a finally block. Writes ask for a writable
 * connection inside a transaction, and reads ask for a read-only connection with no transaction.
 * The six structured columns pass through one shared OrderTypeConverters instance, which writes
 * them as text and parses that text on the way back. Most lookups and bulk updates are scoped to
 * one locale and one userId.
 */
package app.brands;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telterio.core.utils.database.dao.order.ShoppingCartItemDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters;
import com.telterio.core.utils.database.entity.order.OrderItem2;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.CartAddon;

import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no cart data of its own: all item state lives in the table. The fields carry only the
 * database handle, one converter and two statement adapters, and none of them change after
 * construction. Every method therefore reads or writes the database directly, so two calls always
 * see each other's committed effects and never a cached copy.
 */
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  /**
   * This one converter is used by both adapters' bind methods, by the two bulk update methods and
   * by every row reader below. List and object columns go into SQLite as text through it and come
   * back through its parse methods. Rows written earlier are decoded by the same instance, so a
   * change to its text format also changes how existing rows read back.
   */
  private final OrderTypeConverters converter = new OrderTypeConverters();

  /**
   * Every method hands this database to DBUtil.performBlocking, which supplies the connection the
   * statement is prepared and run on.
   */
  @NonNull
  private final RoomDatabase database;

  /**
   * Holds the 77-column INSERT and its binding logic, and is used only by insertCartItem.
   */
  private final EntityInsertAdapter<ShoppingCartItemModel> insertAdapter;

  /**
   * Holds the full-row UPDATE matched on id, and is used only by updateCartItem.
   */
  private final EntityDeleteOrUpdateAdapter<ShoppingCartItemModel> updateAdapter;

  /**
   * Stores the database and builds both adapters once. Building them only captures SQL text and
   * binding code and does no database work, so a DAO can be created before any connection is
   * opened.
   */
  public ShoppingCartItemDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    // The column list in createQuery and the indexes in bind must stay in step. Placeholder n is
    // filled by the bind call that uses index n, so adding, removing or reordering a column means
    // editing the SQL column list, the VALUES placeholder count and every later index in bind.
    this.insertAdapter = new EntityInsertAdapter<ShoppingCartItemModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an id of 0 is sent as NULL. When id
        // is the table's INTEGER PRIMARY KEY, SQLite then assigns a fresh row id; a non-zero id is
        // inserted exactly as given. OR ABORT makes a duplicate key or any other constraint
        // failure abort this one statement and surface as an exception from insert.
        return "INSERT OR ABORT INTO `shopping_Cart_Item` (`id`,`productId`,`imgPath`,`productSku`,`shoppingCartItemOid`,`productName`,`productType`,`languageDirection`,`quantity`,`displayPrice`,`productUnitPrice`,`Couponapplied`,`couponCode`,`ccdShoppingCartItemAddons`,`discount`,`totalPrice`,`freeProductCount`,`type`,`isFreeProduct`,`freeProductAvailed`,`freeProductType`,`variantName`,`categoryOid`,`status`,`deliveryType`,`couponOid`,`couponName`,`bogoCouponCode`,`couponBuyQuantity`,`couponMaxLimit`,`couponGetQuantity`,`couponDiscountType`,`couponDiscount`,`couponDisplayPercentage`,`viewType`,`discountEligible`,`couponDiscountAmount`,`payableAmount`,`freeCount`,`couponDisplayAmount`,`comboProducts`,`categoryName`,`comboDetails`,`combo`,`itemInStock`,`totalDisplayPrice`,`fixedCouponOfferMessage`,`isSpecificProduct`,`isSelectedForBOGO`,`isBuyProduct`,`timeStamp`,`storeId`,`brandName`,`locale`,`productModel`,`shoppingCartModel`,`comboProductList`,`userAddress`,`latitude`,`longtitude`,`scheduletime`,`addNote`,`currencyCode`,`addressCode`,`deliveryPickupStatus`,`totalPackageCost`,`netPrice`,`skuPrice`,`source`,`storeDeliveryPickup`,`userId`,`productVariant`,`addon`,`addonsIndentifiedID`,`isFrom`,`skuType`,`isCouponApplied`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 77 placeholders from the entity in column order. Nearly every field follows one
      // pattern: a null getter result binds SQL NULL, and any other value binds with the matching
      // typed call. id, displayPrice and discount are bound directly with no null branch, so this
      // adapter always stores a number for those three columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ShoppingCartItemModel entity) {
        // Bound as is. Because of the nullif wrapper in the SQL, 0 here means that SQLite chooses
        // the id rather than storing 0.
        statement.bindLong(1, entity.getId());
        // Integer fields are widened to long for bindLong, so productId 1234 binds as 1234L. A
        // null productId stores NULL, and no productId lookup below can then find the row, because
        // productId = ? is never true for NULL.
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        // Text fields use bindText. An empty string is stored as an empty string, not as NULL, so
        // an empty imgPath reads back as "" rather than null.
        if (entity.getImgPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImgPath());
        }
        // productSku is the only key updateCartItemsBySku matches on. A row stored with a NULL SKU
        // cannot be reached by that update.
        if (entity.getProductSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProductSku());
        }
        // shoppingCartItemOid is an integer column. Besides this adapter, updateCartItemByAddonsId
        // and updateCartItemsBySku both overwrite it, and they clear it to NULL when their caller
        // passes null.
        if (entity.getShoppingCartItemOid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getShoppingCartItemOid());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProductName());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getProductType());
        }
        if (entity.getLanguageDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLanguageDirection());
        }
        // A NULL quantity is possible. Such a row adds nothing to SUM in getTotalQuantity and
        // never satisfies quantity <= 0 in deleteByProductId.
        if (entity.getQuantity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getQuantity());
        }
        // displayPrice has no null branch, so every row inserted through this adapter holds a
        // number here. The readers below also read it without a null check.
        statement.bindDouble(10, entity.getDisplayPrice());
        // Nullable decimals use bindDouble after a null check. A null unit price is stored as NULL
        // and reads back as null, while displayPrice just above always holds a number.
        if (entity.getProductUnitPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getProductUnitPrice());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null becomes SQL
        // NULL. The readers turn any non-zero number back into true, so only a stored 0 reads as
        // false.
        final Integer _tmpCouponApplied;
        if (entity.getCouponApplied() == null) {
          _tmpCouponApplied = null;
        } else {
          _tmpCouponApplied = entity.getCouponApplied() ? 1 : 0;
        }
        if (_tmpCouponApplied == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmpCouponApplied);
        }
        // couponCode is also rewritten by updateCouponApplied, updateQuantity,
        // updateQuantityWithTimeStamp and both bulk updates, and getCouponCode reads it back.
        if (entity.getCouponCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCouponCode());
        }
        // The add-on list is stored as one text value built by serializeFulfillmentList. If the
        // converter returns null, the column becomes NULL. Every reader decodes this column with
        // parseFulfillmentList.
        final String _tmpAddons = converter.serializeFulfillmentList(entity.getShoppingCartItemAddons());
        if (_tmpAddons == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmpAddons);
        }
        // Bound directly with no null branch, like displayPrice. A model with no discount set
        // still writes whatever number its getter gives.
        statement.bindDouble(15, entity.getDiscount());
        // totalPrice, payableAmount and couponDiscountAmount are also replaced, all together, by
        // updateCartItemByAddonsId, which clears any of them to NULL when the caller passes null.
        if (entity.getTotalPrice() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotalPrice());
        }
        if (entity.getFreeProductCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getFreeProductCount());
        }
        if (entity.getType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getType());
        }
        // Same 1/0/NULL mapping as Couponapplied at index 12.
        final Integer _tmpIsFreeProduct;
        if (entity.getIsFreeProduct() == null) {
          _tmpIsFreeProduct = null;
        } else {
          _tmpIsFreeProduct = entity.getIsFreeProduct() ? 1 : 0;
        }
        if (_tmpIsFreeProduct == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmpIsFreeProduct);
        }
        // freeProductAvailed is an integer column and is bound as its number, without the
        // true/false mapping used for the Boolean columns around it.
        if (entity.getFreeProductAvailed() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getFreeProductAvailed());
        }
        if (entity.getFreeProductType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getFreeProductType());
        }
        if (entity.getVariantName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getVariantName());
        }
        // categoryOid is stored as text, while shoppingCartItemOid at index 5 is an integer.
        // updateQuantity and updateQuantityWithTimeStamp also overwrite it.
        if (entity.getCategoryOid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCategoryOid());
        }
        // status is set here and by the two bulk updates. No method in this class filters on it,
        // and findStatus reads a different column.
        if (entity.getStatus() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getStatus());
        }
        // deliveryType is what getDeliveryType returns and one of the three keys getItemCount
        // filters on, together with storeId and userId.
        if (entity.getDeliveryType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getDeliveryType());
        }
        // couponOid and the other coupon fields up to index 34 are also rewritten per product by
        // updateCouponDetails, with one exception: couponMaxLimit at index 30.
        if (entity.getCouponOid() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getCouponOid());
        }
        if (entity.getCouponName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCouponName());
        }
        if (entity.getBogoCouponCode() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getBogoCouponCode());
        }
        if (entity.getCouponBuyQuantity() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCouponBuyQuantity());
        }
        // couponMaxLimit is written only through the full-row adapters. None of the targeted
        // updates below change it.
        if (entity.getCouponMaxLimit() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getCouponMaxLimit());
        }
        if (entity.getCouponGetQuantity() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getCouponGetQuantity());
        }
        if (entity.getCouponDiscountType() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getCouponDiscountType());
        }
        // couponDiscount is an integer column. couponDiscountAmount at index 37 holds a double,
        // and updateCouponDetails writes this one as an integer too.
        if (entity.getCouponDiscount() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getCouponDiscount());
        }
        if (entity.getCouponDisplayPercentage() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getCouponDisplayPercentage());
        }
        // viewType is a plain integer that only the two adapters write.
        if (entity.getViewType() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getViewType());
        }
        if (entity.getDiscountEligible() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getDiscountEligible());
        }
        if (entity.getCouponDiscountAmount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindDouble(37, entity.getCouponDiscountAmount());
        }
        if (entity.getPayableAmount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.getPayableAmount());
        }
        if (entity.getFreeCount() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getFreeCount());
        }
        // couponDisplayAmount is an integer even though couponDiscountAmount beside it is a
        // double. The readers cast it back to int.
        if (entity.getCouponDisplayAmount() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getCouponDisplayAmount());
        }
        // Written with serializeOrderLineItemList. Every reader parses this column with
        // parseOrderLineItemList, and updateCartItemByAddonsId writes it with the same serializer.
        final String _tmpComboProducts = converter.serializeOrderLineItemList(entity.getComboProducts());
        if (_tmpComboProducts == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmpComboProducts);
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getCategoryName());
        }
        // Written with serializeAddress. The readers decode this column with parseProductPricing,
        // so the text produced here is exactly what that method receives.
        final String _tmpComboDetails = converter.serializeAddress(entity.getComboDetails());
        if (_tmpComboDetails == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, _tmpComboDetails);
        }
        // Written with serializeShipmentList. The readers decode this column with
        // parseComboSelectionList.
        final String _tmpCombo = converter.serializeShipmentList(entity.getCombo());
        if (_tmpCombo == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, _tmpCombo);
        }
        // Same Boolean mapping as index 12. updateCartItemByAddonsId can later overwrite it.
        final Integer _tmpItemInStock;
        if (entity.getItemInStock() == null) {
          _tmpItemInStock = null;
        } else {
          _tmpItemInStock = entity.getItemInStock() ? 1 : 0;
        }
        if (_tmpItemInStock == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmpItemInStock);
        }
        // totalDisplayPrice is nullable, unlike displayPrice at index 10. It is set again by
        // updateCartItemByAddonsId.
        if (entity.getTotalDisplayPrice() == null) {
          statement.bindNull(46);
        } else {
          statement.bindDouble(46, entity.getTotalDisplayPrice());
        }
        if (entity.getFixedCouponOfferMessage() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getFixedCouponOfferMessage());
        }
        // isSpecificProduct and isSelectedForBOGO use the same 1/0/NULL mapping, and only the two
        // adapters write them.
        final Integer _tmpIsSpecificProduct;
        if (entity.getIsSpecificProduct() == null) {
          _tmpIsSpecificProduct = null;
        } else {
          _tmpIsSpecificProduct = entity.getIsSpecificProduct() ? 1 : 0;
        }
        if (_tmpIsSpecificProduct == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmpIsSpecificProduct);
        }
        final Integer _tmpIsSelectedForBOGO;
        if (entity.getIsSelectedForBOGO() == null) {
          _tmpIsSelectedForBOGO = null;
        } else {
          _tmpIsSelectedForBOGO = entity.getIsSelectedForBOGO() ? 1 : 0;
        }
        if (_tmpIsSelectedForBOGO == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmpIsSelectedForBOGO);
        }
        // isBuyProduct is an integer column bound as its value. It does not use the Boolean
        // mapping that isSelectedForBOGO just above uses.
        if (entity.getIsBuyProduct() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getIsBuyProduct());
        }
        // timeStamp is a long. getLatestTimeStamp takes MAX over this column and
        // getCartItemByTimeStamp matches it exactly, so the stored number is the key those two
        // lookups work with.
        if (entity.getTimeStamp() == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, entity.getTimeStamp());
        }
        // storeId is an integer. getStoreId returns it and getItemCount filters on it; a NULL here
        // reads as 0 through getStoreId.
        if (entity.getStoreId() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getStoreId());
        }
        // getBrandName returns this value, and the bulk updates by add-on key and by SKU overwrite
        // it.
        if (entity.getBrandName() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getBrandName());
        }
        // locale is, together with userId, the key most queries here filter on. A row stored with
        // a NULL locale can never match them, because locale = ? is never true for NULL.
        if (entity.getLocale() == null) {
          statement.bindNull(54);
        } else {
          statement.bindText(54, entity.getLocale());
        }
        // productModel is text that updateProductModel can later replace for a single row, matched
        // by id.
        if (entity.getProductModel() == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, entity.getProductModel());
        }
        if (entity.getShoppingCartModel() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.getShoppingCartModel());
        }
        if (entity.getComboProductList() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.getComboProductList());
        }
        // userAddress, latitude, longtitude and addressCode are rewritten together by
        // updateUserAddress. clearUserAddress resets only userAddress.
        if (entity.getUserAddress() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getUserAddress());
        }
        // Coordinates are stored as text, not doubles, so they keep whatever formatting the caller
        // supplied.
        if (entity.getLatitude() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getLatitude());
        }
        if (entity.getLongtitude() == null) {
          statement.bindNull(60);
        } else {
          statement.bindText(60, entity.getLongtitude());
        }
        // The model's scheduleTime is stored in the column named scheduletime, the same column
        // updateScheduleTime writes.
        if (entity.getScheduleTime() == null) {
          statement.bindNull(61);
        } else {
          statement.bindText(61, entity.getScheduleTime());
        }
        // addNote is later set across the whole cart by updateAddNote and read back by getAddNote.
        if (entity.getAddNote() == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.getAddNote());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(63);
        } else {
          statement.bindText(63, entity.getCurrencyCode());
        }
        // Stored as text here. updateUserAddress binds the same column from an int, and getText on
        // such a row returns the digits as a string.
        if (entity.getAddressCode() == null) {
          statement.bindNull(64);
        } else {
          statement.bindText(64, entity.getAddressCode());
        }
        // getDeliveryPickupStatus reads this column. No targeted update writes it.
        if (entity.getDeliveryPickupStatus() == null) {
          statement.bindNull(65);
        } else {
          statement.bindText(65, entity.getDeliveryPickupStatus());
        }
        // totalPackageCost, netPrice and skuPrice are nullable doubles written only through the
        // adapters.
        if (entity.getTotalPackageCost() == null) {
          statement.bindNull(66);
        } else {
          statement.bindDouble(66, entity.getTotalPackageCost());
        }
        if (entity.getNetPrice() == null) {
          statement.bindNull(67);
        } else {
          statement.bindDouble(67, entity.getNetPrice());
        }
        if (entity.getSkuPrice() == null) {
          statement.bindNull(68);
        } else {
          statement.bindDouble(68, entity.getSkuPrice());
        }
        // findStatus reads this column, and updateSource rewrites it across the whole cart.
        if (entity.getSource() == null) {
          statement.bindNull(69);
        } else {
          statement.bindText(69, entity.getSource());
        }
        if (entity.getStoreDeliveryPickup() == null) {
          statement.bindNull(70);
        } else {
          statement.bindText(70, entity.getStoreDeliveryPickup());
        }
        // userId is the second key of most lookups. As with locale, a NULL here hides the row from
        // every query that compares userId.
        if (entity.getUserId() == null) {
          statement.bindNull(71);
        } else {
          statement.bindText(71, entity.getUserId());
        }
        // Written with serializeOrderSummary and read back with parseOrderSummary.
        final String _tmpProductVariant = converter.serializeOrderSummary(entity.getProductVariant());
        if (_tmpProductVariant == null) {
          statement.bindNull(72);
        } else {
          statement.bindText(72, _tmpProductVariant);
        }
        // Written with serializeCustomer and read back with parseCustomer.
        final String _tmpAddon = converter.serializeCustomer(entity.getAddon());
        if (_tmpAddon == null) {
          statement.bindNull(73);
        } else {
          statement.bindText(73, _tmpAddon);
        }
        // This is the add-on key text. Several deletes, updates, counts and lookups below match on
        // it, and updateCartItemByAddonsId uses it as its only filter.
        if (entity.getAddonsIndentifiedID() == null) {
          statement.bindNull(74);
        } else {
          statement.bindText(74, entity.getAddonsIndentifiedID());
        }
        if (entity.getIsFrom() == null) {
          statement.bindNull(75);
        } else {
          statement.bindText(75, entity.getIsFrom());
        }
        if (entity.getSkuType() == null) {
          statement.bindNull(76);
        } else {
          statement.bindText(76, entity.getSkuType());
        }
        // isCouponApplied is a text column and is bound as the caller's string. It is a separate
        // column from the integer Couponapplied at index 12, despite the similar name.
        if (entity.getIsCouponApplied() == null) {
          statement.bindNull(77);
        } else {
          statement.bindText(77, entity.getIsCouponApplied());
        }
      }
    };
    // Binds the same 77 values in the same order as the insert adapter, then binds the id once
    // more at index 78 for the WHERE clause. A change to one adapter's bind has to be mirrored in
    // the other.
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<ShoppingCartItemModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites every column of the row whose id matches, including id itself, which is set to
        // the same value it is matched on. If no row has that id, nothing changes. OR ABORT turns
        // a constraint failure into an exception.
        return "UPDATE OR ABORT `shopping_Cart_Item` SET `id` = ?,`productId` = ?,`imgPath` = ?,`productSku` = ?,`shoppingCartItemOid` = ?,`productName` = ?,`productType` = ?,`languageDirection` = ?,`quantity` = ?,`displayPrice` = ?,`productUnitPrice` = ?,`Couponapplied` = ?,`couponCode` = ?,`ccdShoppingCartItemAddons` = ?,`discount` = ?,`totalPrice` = ?,`freeProductCount` = ?,`type` = ?,`isFreeProduct` = ?,`freeProductAvailed` = ?,`freeProductType` = ?,`variantName` = ?,`categoryOid` = ?,`status` = ?,`deliveryType` = ?,`couponOid` = ?,`couponName` = ?,`bogoCouponCode` = ?,`couponBuyQuantity` = ?,`couponMaxLimit` = ?,`couponGetQuantity` = ?,`couponDiscountType` = ?,`couponDiscount` = ?,`couponDisplayPercentage` = ?,`viewType` = ?,`discountEligible` = ?,`couponDiscountAmount` = ?,`payableAmount` = ?,`freeCount` = ?,`couponDisplayAmount` = ?,`comboProducts` = ?,`categoryName` = ?,`comboDetails` = ?,`combo` = ?,`itemInStock` = ?,`totalDisplayPrice` = ?,`fixedCouponOfferMessage` = ?,`isSpecificProduct` = ?,`isSelectedForBOGO` = ?,`isBuyProduct` = ?,`timeStamp` = ?,`storeId` = ?,`brandName` = ?,`locale` = ?,`productModel` = ?,`shoppingCartModel` = ?,`comboProductList` = ?,`userAddress` = ?,`latitude` = ?,`longtitude` = ?,`scheduletime` = ?,`addNote` = ?,`currencyCode` = ?,`addressCode` = ?,`deliveryPickupStatus` = ?,`totalPackageCost` = ?,`netPrice` = ?,`skuPrice` = ?,`source` = ?,`storeDeliveryPickup` = ?,`userId` = ?,`productVariant` = ?,`addon` = ?,`addonsIndentifiedID` = ?,`isFrom` = ?,`skuType` = ?,`isCouponApplied` = ? WHERE `id` = ?";
      }

      // Nothing is merged with the stored row: a null getter clears its column, so the model
      // passed in must carry every value the caller means to keep.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ShoppingCartItemModel entity) {
        // Index 1 is the value for SET id. There is no nullif here, so an id of 0 is written as 0,
        // and it also only matches a row stored with id 0.
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getImgPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImgPath());
        }
        if (entity.getProductSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProductSku());
        }
        if (entity.getShoppingCartItemOid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getShoppingCartItemOid());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProductName());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getProductType());
        }
        if (entity.getLanguageDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLanguageDirection());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getQuantity());
        }
        // As on insert, displayPrice always writes a number, so an update cannot leave this column
        // NULL.
        statement.bindDouble(10, entity.getDisplayPrice());
        if (entity.getProductUnitPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getProductUnitPrice());
        }
        // Same Boolean mapping as the insert path, so a row updated here reads back with the same
        // true/false/null values.
        final Integer _tmpCouponApplied;
        if (entity.getCouponApplied() == null) {
          _tmpCouponApplied = null;
        } else {
          _tmpCouponApplied = entity.getCouponApplied() ? 1 : 0;
        }
        if (_tmpCouponApplied == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmpCouponApplied);
        }
        if (entity.getCouponCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCouponCode());
        }
        // Uses the same converter method as the insert path, so updated rows stay readable by
        // parseFulfillmentList.
        final String _tmpAddons = converter.serializeFulfillmentList(entity.getShoppingCartItemAddons());
        if (_tmpAddons == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmpAddons);
        }
        // Bound directly, like displayPrice.
        statement.bindDouble(15, entity.getDiscount());
        if (entity.getTotalPrice() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotalPrice());
        }
        if (entity.getFreeProductCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getFreeProductCount());
        }
        if (entity.getType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getType());
        }
        final Integer _tmpIsFreeProduct;
        if (entity.getIsFreeProduct() == null) {
          _tmpIsFreeProduct = null;
        } else {
          _tmpIsFreeProduct = entity.getIsFreeProduct() ? 1 : 0;
        }
        if (_tmpIsFreeProduct == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmpIsFreeProduct);
        }
        if (entity.getFreeProductAvailed() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getFreeProductAvailed());
        }
        if (entity.getFreeProductType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getFreeProductType());
        }
        if (entity.getVariantName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getVariantName());
        }
        if (entity.getCategoryOid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCategoryOid());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getStatus());
        }
        if (entity.getDeliveryType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getDeliveryType());
        }
        if (entity.getCouponOid() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getCouponOid());
        }
        if (entity.getCouponName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCouponName());
        }
        if (entity.getBogoCouponCode() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getBogoCouponCode());
        }
        if (entity.getCouponBuyQuantity() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCouponBuyQuantity());
        }
        if (entity.getCouponMaxLimit() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getCouponMaxLimit());
        }
        if (entity.getCouponGetQuantity() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getCouponGetQuantity());
        }
        if (entity.getCouponDiscountType() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getCouponDiscountType());
        }
        if (entity.getCouponDiscount() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getCouponDiscount());
        }
        if (entity.getCouponDisplayPercentage() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getCouponDisplayPercentage());
        }
        if (entity.getViewType() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getViewType());
        }
        if (entity.getDiscountEligible() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getDiscountEligible());
        }
        if (entity.getCouponDiscountAmount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindDouble(37, entity.getCouponDiscountAmount());
        }
        if (entity.getPayableAmount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.getPayableAmount());
        }
        if (entity.getFreeCount() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getFreeCount());
        }
        if (entity.getCouponDisplayAmount() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getCouponDisplayAmount());
        }
        // The combo products go through the same serializer as on insert, keeping the column
        // readable by parseOrderLineItemList.
        final String _tmpComboProducts = converter.serializeOrderLineItemList(entity.getComboProducts());
        if (_tmpComboProducts == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmpComboProducts);
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getCategoryName());
        }
        // Same serializeAddress and parseProductPricing pairing as on insert.
        final String _tmpComboDetails = converter.serializeAddress(entity.getComboDetails());
        if (_tmpComboDetails == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, _tmpComboDetails);
        }
        // Same serializeShipmentList and parseComboSelectionList pairing as on insert.
        final String _tmpCombo = converter.serializeShipmentList(entity.getCombo());
        if (_tmpCombo == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, _tmpCombo);
        }
        final Integer _tmpItemInStock;
        if (entity.getItemInStock() == null) {
          _tmpItemInStock = null;
        } else {
          _tmpItemInStock = entity.getItemInStock() ? 1 : 0;
        }
        if (_tmpItemInStock == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmpItemInStock);
        }
        if (entity.getTotalDisplayPrice() == null) {
          statement.bindNull(46);
        } else {
          statement.bindDouble(46, entity.getTotalDisplayPrice());
        }
        if (entity.getFixedCouponOfferMessage() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getFixedCouponOfferMessage());
        }
        final Integer _tmpIsSpecificProduct;
        if (entity.getIsSpecificProduct() == null) {
          _tmpIsSpecificProduct = null;
        } else {
          _tmpIsSpecificProduct = entity.getIsSpecificProduct() ? 1 : 0;
        }
        if (_tmpIsSpecificProduct == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmpIsSpecificProduct);
        }
        final Integer _tmpIsSelectedForBOGO;
        if (entity.getIsSelectedForBOGO() == null) {
          _tmpIsSelectedForBOGO = null;
        } else {
          _tmpIsSelectedForBOGO = entity.getIsSelectedForBOGO() ? 1 : 0;
        }
        if (_tmpIsSelectedForBOGO == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmpIsSelectedForBOGO);
        }
        if (entity.getIsBuyProduct() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getIsBuyProduct());
        }
        // Updating a row's timeStamp here changes the value getLatestTimeStamp can return for that
        // product.
        if (entity.getTimeStamp() == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, entity.getTimeStamp());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getStoreId());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getBrandName());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(54);
        } else {
          statement.bindText(54, entity.getLocale());
        }
        if (entity.getProductModel() == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, entity.getProductModel());
        }
        if (entity.getShoppingCartModel() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.getShoppingCartModel());
        }
        if (entity.getComboProductList() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.getComboProductList());
        }
        if (entity.getUserAddress() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getUserAddress());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getLatitude());
        }
        if (entity.getLongtitude() == null) {
          statement.bindNull(60);
        } else {
          statement.bindText(60, entity.getLongtitude());
        }
        if (entity.getScheduleTime() == null) {
          statement.bindNull(61);
        } else {
          statement.bindText(61, entity.getScheduleTime());
        }
        if (entity.getAddNote() == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.getAddNote());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(63);
        } else {
          statement.bindText(63, entity.getCurrencyCode());
        }
        if (entity.getAddressCode() == null) {
          statement.bindNull(64);
        } else {
          statement.bindText(64, entity.getAddressCode());
        }
        if (entity.getDeliveryPickupStatus() == null) {
          statement.bindNull(65);
        } else {
          statement.bindText(65, entity.getDeliveryPickupStatus());
        }
        if (entity.getTotalPackageCost() == null) {
          statement.bindNull(66);
        } else {
          statement.bindDouble(66, entity.getTotalPackageCost());
        }
        if (entity.getNetPrice() == null) {
          statement.bindNull(67);
        } else {
          statement.bindDouble(67, entity.getNetPrice());
        }
        if (entity.getSkuPrice() == null) {
          statement.bindNull(68);
        } else {
          statement.bindDouble(68, entity.getSkuPrice());
        }
        if (entity.getSource() == null) {
          statement.bindNull(69);
        } else {
          statement.bindText(69, entity.getSource());
        }
        if (entity.getStoreDeliveryPickup() == null) {
          statement.bindNull(70);
        } else {
          statement.bindText(70, entity.getStoreDeliveryPickup());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(71);
        } else {
          statement.bindText(71, entity.getUserId());
        }
        // Same serializeOrderSummary and parseOrderSummary pairing as on insert.
        final String _tmpProductVariant = converter.serializeOrderSummary(entity.getProductVariant());
        if (_tmpProductVariant == null) {
          statement.bindNull(72);
        } else {
          statement.bindText(72, _tmpProductVariant);
        }
        // Same serializeCustomer and parseCustomer pairing as on insert.
        final String _tmpAddon = converter.serializeCustomer(entity.getAddon());
        if (_tmpAddon == null) {
          statement.bindNull(73);
        } else {
          statement.bindText(73, _tmpAddon);
        }
        if (entity.getAddonsIndentifiedID() == null) {
          statement.bindNull(74);
        } else {
          statement.bindText(74, entity.getAddonsIndentifiedID());
        }
        if (entity.getIsFrom() == null) {
          statement.bindNull(75);
        } else {
          statement.bindText(75, entity.getIsFrom());
        }
        if (entity.getSkuType() == null) {
          statement.bindNull(76);
        } else {
          statement.bindText(76, entity.getSkuType());
        }
        // The last SET value. Index 78, which follows, belongs to the WHERE clause.
        if (entity.getIsCouponApplied() == null) {
          statement.bindNull(77);
        } else {
          statement.bindText(77, entity.getIsCouponApplied());
        }
        // This is the WHERE id = ? value. It comes from the same getter as index 1, so the row
        // keeps its id, and handle reports 0 rows changed when no row has that id.
        statement.bindLong(78, entity.getId());
      }
    };
  }

  /**
   * Returns an empty list. The only converter this class uses is the OrderTypeConverters it
   * creates in its own converter field, so it asks for none to be supplied.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes the rows that match locale, productId and the add-on key, for every user, and returns
   * how many were removed. A null locale or key binds NULL, and because NULL = NULL is not true in
   * SQL, such a call deletes nothing and returns 0.
   */
  @Override
  public int deleteByProductAndAddonsId(final String locale, final int productId,
      final String addonsIndentifiedID) {
    // The false and true flags ask performBlocking for a writable connection and a transaction
    // around the block. The delete and the changed-row count below therefore run on the same
    // connection in the same transaction.
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM shopping_Cart_Item WHERE locale = ? AND productId=? AND addonsIndentifiedID=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        // productId is a primitive int, so it always binds as a number. An id of 0 only matches
        // rows stored with 0.
        _stmt.bindLong(2, productId);
        if (addonsIndentifiedID == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, addonsIndentifiedID);
        }
        // step runs the DELETE to completion. A DELETE returns no rows, so the boolean result is
        // not needed.
        _stmt.step();
        // getTotalChangedRows reads SQLite's change count for this connection, which is the number
        // of rows the statement just stepped touched. For example, two matching rows give 2.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the prepared statement even when a bind or the step throws.
        _stmt.close();
      }
    });
  }

  /**
   * Returns userAddress from the first row for this locale and user. It returns null when no row
   * matches or when that row's value is NULL. The query has no ORDER BY, so when several rows
   * match, the row read is whichever SQLite yields first.
   */
  @Override
  public String getUserAddress(final String locale, final String userId) {
    // The true and false flags ask for a read-only connection with no transaction, which is enough
    // for a single SELECT.
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT userAddress FROM shopping_Cart_Item WHERE locale=?  AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        // When step returns false there is no row. The isNull check keeps getText from being
        // called on a NULL column. Only the first row is read, even if more match.
        return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts the rows for this locale and user; it runs the same query as getCartItemCount. count(*)
   * always yields exactly one row, so the result is 0 for an empty cart, not null.
   */
  @Override
  public int getCartCount(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT count(*) from shopping_Cart_Item where locale=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        // The cast narrows the long count to int. A value above Integer.MAX_VALUE would wrap.
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Inserts one row through insertAdapter inside a write transaction. The method returns nothing,
   * so a caller that needs the id SQLite assigned when id was 0 has to read the row back, for
   * example with getCartItemByTimeStamp or getCartItemByAddonsId.
   */
  @Override
  public void insertCartItem(final ShoppingCartItemModel item) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      // If the insert breaks a constraint, OR ABORT makes this call throw, and the transaction
      // opened by performBlocking is not committed.
      this.insertAdapter.insert(_connection, item);
      // The block has to return a value, and null stands in for the void result.
      return null;
    });
  }

  /**
   * Returns the isCouponApplied text from the first row for this locale and user, or null when
   * there is no row or the value is NULL. updateQuantityWithTimeStamp writes 1 or 0 into this
   * column, and getText then returns "1" or "0".
   */
  @Override
  public String getIsCouponApplied(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT isCouponApplied FROM shopping_Cart_Item WHERE locale =? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the same note on every row of this locale and user, so all items in that cart carry one
   * note. Returns the number of rows changed. Passing null clears the note to NULL.
   */
  @Override
  public int updateAddNote(final String addNote, final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET addNote =? WHERE   locale=? AND userId=?");
      try {
        if (addNote == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, addNote);
        }
        if (locale == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, locale);
        }
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, userId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Writes eight coupon fields onto the rows that match locale, productId and userId, and returns
   * the changed-row count. Each nullable argument that is null sets its column to NULL, so passing
   * nulls clears the coupon. couponMaxLimit, couponCode and Couponapplied are left untouched.
   */
  @Override
  public int updateCouponDetails(final String couponOid, final String bogoCouponCode,
      final String couponName, final Integer couponDiscount, final String couponDiscountType,
      final Integer couponDisplayPercentage, final Integer couponBuyQuantity,
      final Integer couponGetQuantity, final String locale, final int productId,
      final String userId) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      // Placeholders 1 to 8 are the SET values in parameter order, and 9 to 11 are the WHERE keys.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET couponOid =? ,bogoCouponCode=?,couponName=?,couponDiscount=?,couponDiscountType=?,couponDisplayPercentage=?,couponBuyQuantity=?,couponGetQuantity=? WHERE  locale=? AND productId=? AND userId =?");
      try {
        if (couponOid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, couponOid);
        }
        if (bogoCouponCode == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, bogoCouponCode);
        }
        if (couponName == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, couponName);
        }
        // Integer arguments that are boxed bind NULL when absent, so this update can erase a
        // stored discount.
        if (couponDiscount == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindLong(4, couponDiscount);
        }
        if (couponDiscountType == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindText(5, couponDiscountType);
        }
        if (couponDisplayPercentage == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindLong(6, couponDisplayPercentage);
        }
        if (couponBuyQuantity == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindLong(7, couponBuyQuantity);
        }
        if (couponGetQuantity == null) {
          _stmt.bindNull(8);
        } else {
          _stmt.bindLong(8, couponGetQuantity);
        }
        if (locale == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindText(9, locale);
        }
        // productId is always bound as a number. A product with several add-on rows has all of
        // them updated.
        _stmt.bindLong(10, productId);
        if (userId == null) {
          _stmt.bindNull(11);
        } else {
          _stmt.bindText(11, userId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts rows, not quantities. Two rows holding quantities 3 and 4 give 2 here and 7 from
   * getTotalQuantity, if both belong to the same product.
   */
  @Override
  public int getCartItemCount(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT count(*) FROM shopping_Cart_Item WHERE locale =? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets Couponapplied (to 1, 0 or NULL) and couponCode on every row of this locale and user. The
   * separate isCouponApplied text column is left as it is.
   */
  @Override
  public int updateCouponApplied(final Boolean couponApplied, final String couponCode,
      final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET Couponapplied =? , couponCode =?  WHERE  locale=? AND userId=?");
      try {
        // Same Boolean mapping as the adapters: true is 1, false is 0 and null is NULL.
        final Integer _tmp;
        if (couponApplied == null) {
          _tmp = null;
        } else {
          _tmp = couponApplied ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        if (couponCode == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, couponCode);
        }
        if (locale == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, locale);
        }
        if (userId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, userId);
        }
        // Returns the changed-row count. 0 means the cart for this locale and user is empty, or a
        // key was null.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes every row carrying this add-on key in any locale and for any user.
   * deleteByLocaleAndAddonsId and deleteByProductAndAddonsId narrow the same delete further. A
   * null key matches nothing.
   */
  @Override
  public int deleteByAddonsId(final String addonsIndentifiedID) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM shopping_Cart_Item WHERE addonsIndentifiedID=?");
      try {
        if (addonsIndentifiedID == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, addonsIndentifiedID);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Loads the first full row that matches locale, add-on key and user, or returns null when none
   * does. Only one row is decoded even if several match, and which one is not fixed, because the
   * query has no ORDER BY.
   */
  @Override
  public ShoppingCartItemModel getCartItemByAddonsId(final String locale,
      final String addonsIndentifiedID, final String userId) {
    // Read-only, with no transaction, as for the single-value reads.
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM shopping_Cart_Item WHERE locale =? AND addonsIndentifiedID=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (addonsIndentifiedID == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, addonsIndentifiedID);
        }
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, userId);
        }
        // Column positions are looked up by name once, before stepping, so the decoding below does
        // not depend on the order in which SELECT * returns the columns.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "productId");
        final int _cursorIndexOfImgPath = SQLiteStatementUtil.getColumnIndex(_stmt, "imgPath");
        final int _cursorIndexOfProductSku = SQLiteStatementUtil.getColumnIndex(_stmt, "productSku");
        final int _cursorIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartItemOid");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndex(_stmt, "productName");
        final int _cursorIndexOfProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "productType");
        final int _cursorIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndex(_stmt, "languageDirection");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "quantity");
        final int _cursorIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "displayPrice");
        final int _cursorIndexOfProductUnitPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "productUnitPrice");
        final int _cursorIndexOfCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "Couponapplied");
        final int _cursorIndexOfCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "couponCode");
        final int _cursorIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndex(_stmt, "ccdShoppingCartItemAddons");
        final int _cursorIndexOfDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "discount");
        final int _cursorIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPrice");
        final int _cursorIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductCount");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _cursorIndexOfIsFreeProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isFreeProduct");
        final int _cursorIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductAvailed");
        final int _cursorIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductType");
        final int _cursorIndexOfVariantName = SQLiteStatementUtil.getColumnIndex(_stmt, "variantName");
        final int _cursorIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryOid");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
        final int _cursorIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryType");
        final int _cursorIndexOfCouponOid = SQLiteStatementUtil.getColumnIndex(_stmt, "couponOid");
        final int _cursorIndexOfCouponName = SQLiteStatementUtil.getColumnIndex(_stmt, "couponName");
        final int _cursorIndexOfBogoCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "bogoCouponCode");
        final int _cursorIndexOfCouponBuyQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponBuyQuantity");
        final int _cursorIndexOfCouponMaxLimit = SQLiteStatementUtil.getColumnIndex(_stmt, "couponMaxLimit");
        final int _cursorIndexOfCouponGetQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponGetQuantity");
        final int _cursorIndexOfCouponDiscountType = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountType");
        final int _cursorIndexOfCouponDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscount");
        final int _cursorIndexOfCouponDisplayPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayPercentage");
        final int _cursorIndexOfViewType = SQLiteStatementUtil.getColumnIndex(_stmt, "viewType");
        final int _cursorIndexOfDiscountEligible = SQLiteStatementUtil.getColumnIndex(_stmt, "discountEligible");
        final int _cursorIndexOfCouponDiscountAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountAmount");
        final int _cursorIndexOfPayableAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "payableAmount");
        final int _cursorIndexOfFreeCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeCount");
        final int _cursorIndexOfCouponDisplayAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayAmount");
        final int _cursorIndexOfComboProducts = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProducts");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryName");
        final int _cursorIndexOfComboDetails = SQLiteStatementUtil.getColumnIndex(_stmt, "comboDetails");
        final int _cursorIndexOfCombo = SQLiteStatementUtil.getColumnIndex(_stmt, "combo");
        final int _cursorIndexOfItemInStock = SQLiteStatementUtil.getColumnIndex(_stmt, "itemInStock");
        final int _cursorIndexOfTotalDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalDisplayPrice");
        final int _cursorIndexOfFixedCouponOfferMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "fixedCouponOfferMessage");
        final int _cursorIndexOfIsSpecificProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isSpecificProduct");
        final int _cursorIndexOfIsSelectedForBOGO = SQLiteStatementUtil.getColumnIndex(_stmt, "isSelectedForBOGO");
        final int _cursorIndexOfIsBuyProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isBuyProduct");
        final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndex(_stmt, "timeStamp");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndex(_stmt, "storeId");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndex(_stmt, "brandName");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndex(_stmt, "locale");
        final int _cursorIndexOfProductModel = SQLiteStatementUtil.getColumnIndex(_stmt, "productModel");
        final int _cursorIndexOfShoppingCartModel = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartModel");
        final int _cursorIndexOfComboProductList = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProductList");
        final int _cursorIndexOfUserAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "userAddress");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndex(_stmt, "latitude");
        final int _cursorIndexOfLongtitude = SQLiteStatementUtil.getColumnIndex(_stmt, "longtitude");
        final int _cursorIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduletime");
        final int _cursorIndexOfAddNote = SQLiteStatementUtil.getColumnIndex(_stmt, "addNote");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndex(_stmt, "currencyCode");
        final int _cursorIndexOfAddressCode = SQLiteStatementUtil.getColumnIndex(_stmt, "addressCode");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPackageCost");
        final int _cursorIndexOfNetPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "netPrice");
        final int _cursorIndexOfSkuPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "skuPrice");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndex(_stmt, "source");
        final int _cursorIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndex(_stmt, "storeDeliveryPickup");
        final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
        final int _cursorIndexOfProductVariant = SQLiteStatementUtil.getColumnIndex(_stmt, "productVariant");
        final int _cursorIndexOfAddon = SQLiteStatementUtil.getColumnIndex(_stmt, "addon");
        final int _cursorIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndex(_stmt, "addonsIndentifiedID");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "isFrom");
        final int _cursorIndexOfSkuType = SQLiteStatementUtil.getColumnIndex(_stmt, "skuType");
        final int _cursorIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "isCouponApplied");
        // Assigned on both branches, so the method returns either a fully filled model or null,
        // never a half-built one.
        final ShoppingCartItemModel _result;
        // A single step: only the first matching row is turned into a model.
        if (_stmt.step()) {
          _result = new ShoppingCartItemModel();
          // id is read without an isNull check. Through SQLite's NULL conversion, a NULL id would
          // read as 0.
          _result.setId(_stmt.getLong(_cursorIndexOfId));
          // Integer columns are read as long and cast to int. A stored value outside the int range
          // wraps; for example, 4294967297 becomes 1.
          _result.setProductId(_stmt.isNull(_cursorIndexOfProductId) ? null : (int) _stmt.getLong(_cursorIndexOfProductId));
          _result.setImgPath(_stmt.isNull(_cursorIndexOfImgPath) ? null : _stmt.getText(_cursorIndexOfImgPath));
          _result.setProductSku(_stmt.isNull(_cursorIndexOfProductSku) ? null : _stmt.getText(_cursorIndexOfProductSku));
          _result.setShoppingCartItemOid(_stmt.isNull(_cursorIndexOfShoppingCartItemOid) ? null : (int) _stmt.getLong(_cursorIndexOfShoppingCartItemOid));
          _result.setProductName(_stmt.isNull(_cursorIndexOfProductName) ? null : _stmt.getText(_cursorIndexOfProductName));
          _result.setProductType(_stmt.isNull(_cursorIndexOfProductType) ? null : _stmt.getText(_cursorIndexOfProductType));
          _result.setLanguageDirection(_stmt.isNull(_cursorIndexOfLanguageDirection) ? null : _stmt.getText(_cursorIndexOfLanguageDirection));
          _result.setQuantity(_stmt.isNull(_cursorIndexOfQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfQuantity));
          // displayPrice has no isNull check, so a NULL in this column reads as 0.0 rather than
          // null.
          _result.setDisplayPrice(_stmt.getDouble(_cursorIndexOfDisplayPrice));
          _result.setProductUnitPrice(_stmt.isNull(_cursorIndexOfProductUnitPrice) ? null : _stmt.getDouble(_cursorIndexOfProductUnitPrice));
          // Booleans come back through an Integer. NULL stays null, 0 becomes false and any other
          // number becomes true, so a stored 2 reads as true.
          final Integer _tmpCouponApplied = _stmt.isNull(_cursorIndexOfCouponApplied) ? null : (int) _stmt.getLong(_cursorIndexOfCouponApplied);
          _result.setCouponApplied(_tmpCouponApplied == null ? null : _tmpCouponApplied != 0);
          _result.setCouponCode(_stmt.isNull(_cursorIndexOfCouponCode) ? null : _stmt.getText(_cursorIndexOfCouponCode));
          // The converter receives null for a NULL column and decides what that turns into. The
          // other structured columns follow the same pattern with their own parse methods.
          _result.setShoppingCartItemAddons(this.converter.parseFulfillmentList(_stmt.isNull(_cursorIndexOfShoppingCartItemAddons) ? null : _stmt.getText(_cursorIndexOfShoppingCartItemAddons)));
          _result.setDiscount(_stmt.getDouble(_cursorIndexOfDiscount));
          _result.setTotalPrice(_stmt.isNull(_cursorIndexOfTotalPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalPrice));
          _result.setFreeProductCount(_stmt.isNull(_cursorIndexOfFreeProductCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductCount));
          _result.setType(_stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType));
          final Integer _tmpIsFreeProduct = _stmt.isNull(_cursorIndexOfIsFreeProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsFreeProduct);
          _result.setIsFreeProduct(_tmpIsFreeProduct == null ? null : _tmpIsFreeProduct != 0);
          _result.setFreeProductAvailed(_stmt.isNull(_cursorIndexOfFreeProductAvailed) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductAvailed));
          _result.setFreeProductType(_stmt.isNull(_cursorIndexOfFreeProductType) ? null : _stmt.getText(_cursorIndexOfFreeProductType));
          _result.setVariantName(_stmt.isNull(_cursorIndexOfVariantName) ? null : _stmt.getText(_cursorIndexOfVariantName));
          _result.setCategoryOid(_stmt.isNull(_cursorIndexOfCategoryOid) ? null : _stmt.getText(_cursorIndexOfCategoryOid));
          _result.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
          _result.setDeliveryType(_stmt.isNull(_cursorIndexOfDeliveryType) ? null : _stmt.getText(_cursorIndexOfDeliveryType));
          _result.setCouponOid(_stmt.isNull(_cursorIndexOfCouponOid) ? null : _stmt.getText(_cursorIndexOfCouponOid));
          _result.setCouponName(_stmt.isNull(_cursorIndexOfCouponName) ? null : _stmt.getText(_cursorIndexOfCouponName));
          _result.setBogoCouponCode(_stmt.isNull(_cursorIndexOfBogoCouponCode) ? null : _stmt.getText(_cursorIndexOfBogoCouponCode));
          _result.setCouponBuyQuantity(_stmt.isNull(_cursorIndexOfCouponBuyQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponBuyQuantity));
          _result.setCouponMaxLimit(_stmt.isNull(_cursorIndexOfCouponMaxLimit) ? null : (int) _stmt.getLong(_cursorIndexOfCouponMaxLimit));
          _result.setCouponGetQuantity(_stmt.isNull(_cursorIndexOfCouponGetQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponGetQuantity));
          _result.setCouponDiscountType(_stmt.isNull(_cursorIndexOfCouponDiscountType) ? null : _stmt.getText(_cursorIndexOfCouponDiscountType));
          _result.setCouponDiscount(_stmt.isNull(_cursorIndexOfCouponDiscount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDiscount));
          _result.setCouponDisplayPercentage(_stmt.isNull(_cursorIndexOfCouponDisplayPercentage) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayPercentage));
          _result.setViewType(_stmt.isNull(_cursorIndexOfViewType) ? null : (int) _stmt.getLong(_cursorIndexOfViewType));
          _result.setDiscountEligible(_stmt.isNull(_cursorIndexOfDiscountEligible) ? null : _stmt.getText(_cursorIndexOfDiscountEligible));
          _result.setCouponDiscountAmount(_stmt.isNull(_cursorIndexOfCouponDiscountAmount) ? null : _stmt.getDouble(_cursorIndexOfCouponDiscountAmount));
          _result.setPayableAmount(_stmt.isNull(_cursorIndexOfPayableAmount) ? null : _stmt.getDouble(_cursorIndexOfPayableAmount));
          _result.setFreeCount(_stmt.isNull(_cursorIndexOfFreeCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeCount));
          _result.setCouponDisplayAmount(_stmt.isNull(_cursorIndexOfCouponDisplayAmount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayAmount));
          _result.setComboProducts(this.converter.parseOrderLineItemList(_stmt.isNull(_cursorIndexOfComboProducts) ? null : _stmt.getText(_cursorIndexOfComboProducts)));
          _result.setCategoryName(_stmt.isNull(_cursorIndexOfCategoryName) ? null : _stmt.getText(_cursorIndexOfCategoryName));
          // comboDetails is decoded with parseProductPricing; on the write side the adapters
          // produce it with serializeAddress.
          _result.setComboDetails(this.converter.parseProductPricing(_stmt.isNull(_cursorIndexOfComboDetails) ? null : _stmt.getText(_cursorIndexOfComboDetails)));
          _result.setCombo(this.converter.parseComboSelectionList(_stmt.isNull(_cursorIndexOfCombo) ? null : _stmt.getText(_cursorIndexOfCombo)));
          final Integer _tmpItemInStock = _stmt.isNull(_cursorIndexOfItemInStock) ? null : (int) _stmt.getLong(_cursorIndexOfItemInStock);
          _result.setItemInStock(_tmpItemInStock == null ? null : _tmpItemInStock != 0);
          _result.setTotalDisplayPrice(_stmt.isNull(_cursorIndexOfTotalDisplayPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalDisplayPrice));
          _result.setFixedCouponOfferMessage(_stmt.isNull(_cursorIndexOfFixedCouponOfferMessage) ? null : _stmt.getText(_cursorIndexOfFixedCouponOfferMessage));
          final Integer _tmpIsSpecificProduct = _stmt.isNull(_cursorIndexOfIsSpecificProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsSpecificProduct);
          _result.setIsSpecificProduct(_tmpIsSpecificProduct == null ? null : _tmpIsSpecificProduct != 0);
          final Integer _tmpIsSelectedForBOGO = _stmt.isNull(_cursorIndexOfIsSelectedForBOGO) ? null : (int) _stmt.getLong(_cursorIndexOfIsSelectedForBOGO);
          _result.setIsSelectedForBOGO(_tmpIsSelectedForBOGO == null ? null : _tmpIsSelectedForBOGO != 0);
          _result.setIsBuyProduct(_stmt.isNull(_cursorIndexOfIsBuyProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsBuyProduct));
          // timeStamp is the one integer column kept as a long, so it is never narrowed.
          _result.setTimeStamp(_stmt.isNull(_cursorIndexOfTimeStamp) ? null : _stmt.getLong(_cursorIndexOfTimeStamp));
          _result.setStoreId(_stmt.isNull(_cursorIndexOfStoreId) ? null : (int) _stmt.getLong(_cursorIndexOfStoreId));
          _result.setBrandName(_stmt.isNull(_cursorIndexOfBrandName) ? null : _stmt.getText(_cursorIndexOfBrandName));
          _result.setLocale(_stmt.isNull(_cursorIndexOfLocale) ? null : _stmt.getText(_cursorIndexOfLocale));
          _result.setProductModel(_stmt.isNull(_cursorIndexOfProductModel) ? null : _stmt.getText(_cursorIndexOfProductModel));
          _result.setShoppingCartModel(_stmt.isNull(_cursorIndexOfShoppingCartModel) ? null : _stmt.getText(_cursorIndexOfShoppingCartModel));
          _result.setComboProductList(_stmt.isNull(_cursorIndexOfComboProductList) ? null : _stmt.getText(_cursorIndexOfComboProductList));
          _result.setUserAddress(_stmt.isNull(_cursorIndexOfUserAddress) ? null : _stmt.getText(_cursorIndexOfUserAddress));
          _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
          _result.setLongtitude(_stmt.isNull(_cursorIndexOfLongtitude) ? null : _stmt.getText(_cursorIndexOfLongtitude));
          _result.setScheduleTime(_stmt.isNull(_cursorIndexOfScheduleTime) ? null : _stmt.getText(_cursorIndexOfScheduleTime));
          _result.setAddNote(_stmt.isNull(_cursorIndexOfAddNote) ? null : _stmt.getText(_cursorIndexOfAddNote));
          _result.setCurrencyCode(_stmt.isNull(_cursorIndexOfCurrencyCode) ? null : _stmt.getText(_cursorIndexOfCurrencyCode));
          _result.setAddressCode(_stmt.isNull(_cursorIndexOfAddressCode) ? null : _stmt.getText(_cursorIndexOfAddressCode));
          _result.setDeliveryPickupStatus(_stmt.isNull(_cursorIndexOfDeliveryPickupStatus) ? null : _stmt.getText(_cursorIndexOfDeliveryPickupStatus));
          _result.setTotalPackageCost(_stmt.isNull(_cursorIndexOfTotalPackageCost) ? null : _stmt.getDouble(_cursorIndexOfTotalPackageCost));
          _result.setNetPrice(_stmt.isNull(_cursorIndexOfNetPrice) ? null : _stmt.getDouble(_cursorIndexOfNetPrice));
          _result.setSkuPrice(_stmt.isNull(_cursorIndexOfSkuPrice) ? null : _stmt.getDouble(_cursorIndexOfSkuPrice));
          _result.setSource(_stmt.isNull(_cursorIndexOfSource) ? null : _stmt.getText(_cursorIndexOfSource));
          _result.setStoreDeliveryPickup(_stmt.isNull(_cursorIndexOfStoreDeliveryPickup) ? null : _stmt.getText(_cursorIndexOfStoreDeliveryPickup));
          _result.setUserId(_stmt.isNull(_cursorIndexOfUserId) ? null : _stmt.getText(_cursorIndexOfUserId));
          _result.setProductVariant(this.converter.parseOrderSummary(_stmt.isNull(_cursorIndexOfProductVariant) ? null : _stmt.getText(_cursorIndexOfProductVariant)));
          _result.setAddon(this.converter.parseCustomer(_stmt.isNull(_cursorIndexOfAddon) ? null : _stmt.getText(_cursorIndexOfAddon)));
          _result.setAddonsIndentifiedID(_stmt.isNull(_cursorIndexOfAddonsIndentifiedID) ? null : _stmt.getText(_cursorIndexOfAddonsIndentifiedID));
          _result.setIsFrom(_stmt.isNull(_cursorIndexOfIsFrom) ? null : _stmt.getText(_cursorIndexOfIsFrom));
          _result.setSkuType(_stmt.isNull(_cursorIndexOfSkuType) ? null : _stmt.getText(_cursorIndexOfSkuType));
          _result.setIsCouponApplied(_stmt.isNull(_cursorIndexOfIsCouponApplied) ? null : _stmt.getText(_cursorIndexOfIsCouponApplied));
        } else {
          // No row matched, so callers must handle a null model.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void clearUserAddress(final String locale, final String userId) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET userAddress=null WHERE userId=? AND locale=?");
      try {
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, userId);
        }
        if (locale == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, locale);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public String getCouponCode(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT couponCode FROM shopping_Cart_Item WHERE locale =? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAll() {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM shopping_Cart_Item");
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Like getCartItemByAddonsId, but productId must also match, which narrows the lookup to one
   * product's rows for that add-on key. Returns null when nothing matches.
   */
  @Override
  public ShoppingCartItemModel getCartItemByAddonsAndProduct(final String locale, final String userId,
      final String addonsIndentifiedID, final int productId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM shopping_Cart_Item WHERE locale=? AND userId=? AND addonsIndentifiedID=? AND productId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        if (addonsIndentifiedID == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, addonsIndentifiedID);
        }
        // productId is always bound as a number, so this lookup never matches rows whose productId
        // is NULL.
        _stmt.bindLong(4, productId);
        // All six full-row readers repeat this lookup and the decoding that follows, so a new
        // column needs the same change in each of them and in both adapters.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "productId");
        final int _cursorIndexOfImgPath = SQLiteStatementUtil.getColumnIndex(_stmt, "imgPath");
        final int _cursorIndexOfProductSku = SQLiteStatementUtil.getColumnIndex(_stmt, "productSku");
        final int _cursorIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartItemOid");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndex(_stmt, "productName");
        final int _cursorIndexOfProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "productType");
        final int _cursorIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndex(_stmt, "languageDirection");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "quantity");
        final int _cursorIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "displayPrice");
        final int _cursorIndexOfProductUnitPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "productUnitPrice");
        final int _cursorIndexOfCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "Couponapplied");
        final int _cursorIndexOfCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "couponCode");
        final int _cursorIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndex(_stmt, "ccdShoppingCartItemAddons");
        final int _cursorIndexOfDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "discount");
        final int _cursorIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPrice");
        final int _cursorIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductCount");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _cursorIndexOfIsFreeProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isFreeProduct");
        final int _cursorIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductAvailed");
        final int _cursorIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductType");
        final int _cursorIndexOfVariantName = SQLiteStatementUtil.getColumnIndex(_stmt, "variantName");
        final int _cursorIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryOid");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
        final int _cursorIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryType");
        final int _cursorIndexOfCouponOid = SQLiteStatementUtil.getColumnIndex(_stmt, "couponOid");
        final int _cursorIndexOfCouponName = SQLiteStatementUtil.getColumnIndex(_stmt, "couponName");
        final int _cursorIndexOfBogoCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "bogoCouponCode");
        final int _cursorIndexOfCouponBuyQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponBuyQuantity");
        final int _cursorIndexOfCouponMaxLimit = SQLiteStatementUtil.getColumnIndex(_stmt, "couponMaxLimit");
        final int _cursorIndexOfCouponGetQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponGetQuantity");
        final int _cursorIndexOfCouponDiscountType = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountType");
        final int _cursorIndexOfCouponDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscount");
        final int _cursorIndexOfCouponDisplayPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayPercentage");
        final int _cursorIndexOfViewType = SQLiteStatementUtil.getColumnIndex(_stmt, "viewType");
        final int _cursorIndexOfDiscountEligible = SQLiteStatementUtil.getColumnIndex(_stmt, "discountEligible");
        final int _cursorIndexOfCouponDiscountAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountAmount");
        final int _cursorIndexOfPayableAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "payableAmount");
        final int _cursorIndexOfFreeCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeCount");
        final int _cursorIndexOfCouponDisplayAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayAmount");
        final int _cursorIndexOfComboProducts = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProducts");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryName");
        final int _cursorIndexOfComboDetails = SQLiteStatementUtil.getColumnIndex(_stmt, "comboDetails");
        final int _cursorIndexOfCombo = SQLiteStatementUtil.getColumnIndex(_stmt, "combo");
        final int _cursorIndexOfItemInStock = SQLiteStatementUtil.getColumnIndex(_stmt, "itemInStock");
        final int _cursorIndexOfTotalDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalDisplayPrice");
        final int _cursorIndexOfFixedCouponOfferMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "fixedCouponOfferMessage");
        final int _cursorIndexOfIsSpecificProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isSpecificProduct");
        final int _cursorIndexOfIsSelectedForBOGO = SQLiteStatementUtil.getColumnIndex(_stmt, "isSelectedForBOGO");
        final int _cursorIndexOfIsBuyProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isBuyProduct");
        final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndex(_stmt, "timeStamp");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndex(_stmt, "storeId");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndex(_stmt, "brandName");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndex(_stmt, "locale");
        final int _cursorIndexOfProductModel = SQLiteStatementUtil.getColumnIndex(_stmt, "productModel");
        final int _cursorIndexOfShoppingCartModel = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartModel");
        final int _cursorIndexOfComboProductList = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProductList");
        final int _cursorIndexOfUserAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "userAddress");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndex(_stmt, "latitude");
        final int _cursorIndexOfLongtitude = SQLiteStatementUtil.getColumnIndex(_stmt, "longtitude");
        final int _cursorIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduletime");
        final int _cursorIndexOfAddNote = SQLiteStatementUtil.getColumnIndex(_stmt, "addNote");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndex(_stmt, "currencyCode");
        final int _cursorIndexOfAddressCode = SQLiteStatementUtil.getColumnIndex(_stmt, "addressCode");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPackageCost");
        final int _cursorIndexOfNetPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "netPrice");
        final int _cursorIndexOfSkuPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "skuPrice");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndex(_stmt, "source");
        final int _cursorIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndex(_stmt, "storeDeliveryPickup");
        final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
        final int _cursorIndexOfProductVariant = SQLiteStatementUtil.getColumnIndex(_stmt, "productVariant");
        final int _cursorIndexOfAddon = SQLiteStatementUtil.getColumnIndex(_stmt, "addon");
        final int _cursorIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndex(_stmt, "addonsIndentifiedID");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "isFrom");
        final int _cursorIndexOfSkuType = SQLiteStatementUtil.getColumnIndex(_stmt, "skuType");
        final int _cursorIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "isCouponApplied");
        final ShoppingCartItemModel _result;
        // As in the other single-row readers, only the first matching row is decoded.
        if (_stmt.step()) {
          _result = new ShoppingCartItemModel();
          _result.setId(_stmt.getLong(_cursorIndexOfId));
          _result.setProductId(_stmt.isNull(_cursorIndexOfProductId) ? null : (int) _stmt.getLong(_cursorIndexOfProductId));
          _result.setImgPath(_stmt.isNull(_cursorIndexOfImgPath) ? null : _stmt.getText(_cursorIndexOfImgPath));
          _result.setProductSku(_stmt.isNull(_cursorIndexOfProductSku) ? null : _stmt.getText(_cursorIndexOfProductSku));
          _result.setShoppingCartItemOid(_stmt.isNull(_cursorIndexOfShoppingCartItemOid) ? null : (int) _stmt.getLong(_cursorIndexOfShoppingCartItemOid));
          _result.setProductName(_stmt.isNull(_cursorIndexOfProductName) ? null : _stmt.getText(_cursorIndexOfProductName));
          _result.setProductType(_stmt.isNull(_cursorIndexOfProductType) ? null : _stmt.getText(_cursorIndexOfProductType));
          _result.setLanguageDirection(_stmt.isNull(_cursorIndexOfLanguageDirection) ? null : _stmt.getText(_cursorIndexOfLanguageDirection));
          _result.setQuantity(_stmt.isNull(_cursorIndexOfQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfQuantity));
          _result.setDisplayPrice(_stmt.getDouble(_cursorIndexOfDisplayPrice));
          _result.setProductUnitPrice(_stmt.isNull(_cursorIndexOfProductUnitPrice) ? null : _stmt.getDouble(_cursorIndexOfProductUnitPrice));
          final Integer _tmpCouponApplied = _stmt.isNull(_cursorIndexOfCouponApplied) ? null : (int) _stmt.getLong(_cursorIndexOfCouponApplied);
          // A NULL Couponapplied stays null here, which a caller can tell apart from an explicit
          // false.
          _result.setCouponApplied(_tmpCouponApplied == null ? null : _tmpCouponApplied != 0);
          _result.setCouponCode(_stmt.isNull(_cursorIndexOfCouponCode) ? null : _stmt.getText(_cursorIndexOfCouponCode));
          _result.setShoppingCartItemAddons(this.converter.parseFulfillmentList(_stmt.isNull(_cursorIndexOfShoppingCartItemAddons) ? null : _stmt.getText(_cursorIndexOfShoppingCartItemAddons)));
          _result.setDiscount(_stmt.getDouble(_cursorIndexOfDiscount));
          _result.setTotalPrice(_stmt.isNull(_cursorIndexOfTotalPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalPrice));
          _result.setFreeProductCount(_stmt.isNull(_cursorIndexOfFreeProductCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductCount));
          _result.setType(_stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType));
          final Integer _tmpIsFreeProduct = _stmt.isNull(_cursorIndexOfIsFreeProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsFreeProduct);
          _result.setIsFreeProduct(_tmpIsFreeProduct == null ? null : _tmpIsFreeProduct != 0);
          _result.setFreeProductAvailed(_stmt.isNull(_cursorIndexOfFreeProductAvailed) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductAvailed));
          _result.setFreeProductType(_stmt.isNull(_cursorIndexOfFreeProductType) ? null : _stmt.getText(_cursorIndexOfFreeProductType));
          _result.setVariantName(_stmt.isNull(_cursorIndexOfVariantName) ? null : _stmt.getText(_cursorIndexOfVariantName));
          _result.setCategoryOid(_stmt.isNull(_cursorIndexOfCategoryOid) ? null : _stmt.getText(_cursorIndexOfCategoryOid));
          _result.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
          _result.setDeliveryType(_stmt.isNull(_cursorIndexOfDeliveryType) ? null : _stmt.getText(_cursorIndexOfDeliveryType));
          _result.setCouponOid(_stmt.isNull(_cursorIndexOfCouponOid) ? null : _stmt.getText(_cursorIndexOfCouponOid));
          _result.setCouponName(_stmt.isNull(_cursorIndexOfCouponName) ? null : _stmt.getText(_cursorIndexOfCouponName));
          _result.setBogoCouponCode(_stmt.isNull(_cursorIndexOfBogoCouponCode) ? null : _stmt.getText(_cursorIndexOfBogoCouponCode));
          _result.setCouponBuyQuantity(_stmt.isNull(_cursorIndexOfCouponBuyQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponBuyQuantity));
          _result.setCouponMaxLimit(_stmt.isNull(_cursorIndexOfCouponMaxLimit) ? null : (int) _stmt.getLong(_cursorIndexOfCouponMaxLimit));
          _result.setCouponGetQuantity(_stmt.isNull(_cursorIndexOfCouponGetQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponGetQuantity));
          _result.setCouponDiscountType(_stmt.isNull(_cursorIndexOfCouponDiscountType) ? null : _stmt.getText(_cursorIndexOfCouponDiscountType));
          _result.setCouponDiscount(_stmt.isNull(_cursorIndexOfCouponDiscount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDiscount));
          _result.setCouponDisplayPercentage(_stmt.isNull(_cursorIndexOfCouponDisplayPercentage) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayPercentage));
          _result.setViewType(_stmt.isNull(_cursorIndexOfViewType) ? null : (int) _stmt.getLong(_cursorIndexOfViewType));
          _result.setDiscountEligible(_stmt.isNull(_cursorIndexOfDiscountEligible) ? null : _stmt.getText(_cursorIndexOfDiscountEligible));
          _result.setCouponDiscountAmount(_stmt.isNull(_cursorIndexOfCouponDiscountAmount) ? null : _stmt.getDouble(_cursorIndexOfCouponDiscountAmount));
          _result.setPayableAmount(_stmt.isNull(_cursorIndexOfPayableAmount) ? null : _stmt.getDouble(_cursorIndexOfPayableAmount));
          _result.setFreeCount(_stmt.isNull(_cursorIndexOfFreeCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeCount));
          _result.setCouponDisplayAmount(_stmt.isNull(_cursorIndexOfCouponDisplayAmount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayAmount));
          // Combo products are parsed from text on every call, so the caller gets new objects each
          // time.
          _result.setComboProducts(this.converter.parseOrderLineItemList(_stmt.isNull(_cursorIndexOfComboProducts) ? null : _stmt.getText(_cursorIndexOfComboProducts)));
          _result.setCategoryName(_stmt.isNull(_cursorIndexOfCategoryName) ? null : _stmt.getText(_cursorIndexOfCategoryName));
          _result.setComboDetails(this.converter.parseProductPricing(_stmt.isNull(_cursorIndexOfComboDetails) ? null : _stmt.getText(_cursorIndexOfComboDetails)));
          _result.setCombo(this.converter.parseComboSelectionList(_stmt.isNull(_cursorIndexOfCombo) ? null : _stmt.getText(_cursorIndexOfCombo)));
          final Integer _tmpItemInStock = _stmt.isNull(_cursorIndexOfItemInStock) ? null : (int) _stmt.getLong(_cursorIndexOfItemInStock);
          _result.setItemInStock(_tmpItemInStock == null ? null : _tmpItemInStock != 0);
          _result.setTotalDisplayPrice(_stmt.isNull(_cursorIndexOfTotalDisplayPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalDisplayPrice));
          _result.setFixedCouponOfferMessage(_stmt.isNull(_cursorIndexOfFixedCouponOfferMessage) ? null : _stmt.getText(_cursorIndexOfFixedCouponOfferMessage));
          final Integer _tmpIsSpecificProduct = _stmt.isNull(_cursorIndexOfIsSpecificProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsSpecificProduct);
          _result.setIsSpecificProduct(_tmpIsSpecificProduct == null ? null : _tmpIsSpecificProduct != 0);
          final Integer _tmpIsSelectedForBOGO = _stmt.isNull(_cursorIndexOfIsSelectedForBOGO) ? null : (int) _stmt.getLong(_cursorIndexOfIsSelectedForBOGO);
          _result.setIsSelectedForBOGO(_tmpIsSelectedForBOGO == null ? null : _tmpIsSelectedForBOGO != 0);
          _result.setIsBuyProduct(_stmt.isNull(_cursorIndexOfIsBuyProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsBuyProduct));
          // The timeStamp read here is the value getCartItemByTimeStamp and getLatestTimeStamp
          // match on.
          _result.setTimeStamp(_stmt.isNull(_cursorIndexOfTimeStamp) ? null : _stmt.getLong(_cursorIndexOfTimeStamp));
          _result.setStoreId(_stmt.isNull(_cursorIndexOfStoreId) ? null : (int) _stmt.getLong(_cursorIndexOfStoreId));
          _result.setBrandName(_stmt.isNull(_cursorIndexOfBrandName) ? null : _stmt.getText(_cursorIndexOfBrandName));
          _result.setLocale(_stmt.isNull(_cursorIndexOfLocale) ? null : _stmt.getText(_cursorIndexOfLocale));
          _result.setProductModel(_stmt.isNull(_cursorIndexOfProductModel) ? null : _stmt.getText(_cursorIndexOfProductModel));
          _result.setShoppingCartModel(_stmt.isNull(_cursorIndexOfShoppingCartModel) ? null : _stmt.getText(_cursorIndexOfShoppingCartModel));
          _result.setComboProductList(_stmt.isNull(_cursorIndexOfComboProductList) ? null : _stmt.getText(_cursorIndexOfComboProductList));
          _result.setUserAddress(_stmt.isNull(_cursorIndexOfUserAddress) ? null : _stmt.getText(_cursorIndexOfUserAddress));
          _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
          _result.setLongtitude(_stmt.isNull(_cursorIndexOfLongtitude) ? null : _stmt.getText(_cursorIndexOfLongtitude));
          _result.setScheduleTime(_stmt.isNull(_cursorIndexOfScheduleTime) ? null : _stmt.getText(_cursorIndexOfScheduleTime));
          _result.setAddNote(_stmt.isNull(_cursorIndexOfAddNote) ? null : _stmt.getText(_cursorIndexOfAddNote));
          _result.setCurrencyCode(_stmt.isNull(_cursorIndexOfCurrencyCode) ? null : _stmt.getText(_cursorIndexOfCurrencyCode));
          _result.setAddressCode(_stmt.isNull(_cursorIndexOfAddressCode) ? null : _stmt.getText(_cursorIndexOfAddressCode));
          _result.setDeliveryPickupStatus(_stmt.isNull(_cursorIndexOfDeliveryPickupStatus) ? null : _stmt.getText(_cursorIndexOfDeliveryPickupStatus));
          _result.setTotalPackageCost(_stmt.isNull(_cursorIndexOfTotalPackageCost) ? null : _stmt.getDouble(_cursorIndexOfTotalPackageCost));
          _result.setNetPrice(_stmt.isNull(_cursorIndexOfNetPrice) ? null : _stmt.getDouble(_cursorIndexOfNetPrice));
          _result.setSkuPrice(_stmt.isNull(_cursorIndexOfSkuPrice) ? null : _stmt.getDouble(_cursorIndexOfSkuPrice));
          _result.setSource(_stmt.isNull(_cursorIndexOfSource) ? null : _stmt.getText(_cursorIndexOfSource));
          _result.setStoreDeliveryPickup(_stmt.isNull(_cursorIndexOfStoreDeliveryPickup) ? null : _stmt.getText(_cursorIndexOfStoreDeliveryPickup));
          _result.setUserId(_stmt.isNull(_cursorIndexOfUserId) ? null : _stmt.getText(_cursorIndexOfUserId));
          _result.setProductVariant(this.converter.parseOrderSummary(_stmt.isNull(_cursorIndexOfProductVariant) ? null : _stmt.getText(_cursorIndexOfProductVariant)));
          _result.setAddon(this.converter.parseCustomer(_stmt.isNull(_cursorIndexOfAddon) ? null : _stmt.getText(_cursorIndexOfAddon)));
          _result.setAddonsIndentifiedID(_stmt.isNull(_cursorIndexOfAddonsIndentifiedID) ? null : _stmt.getText(_cursorIndexOfAddonsIndentifiedID));
          _result.setIsFrom(_stmt.isNull(_cursorIndexOfIsFrom) ? null : _stmt.getText(_cursorIndexOfIsFrom));
          _result.setSkuType(_stmt.isNull(_cursorIndexOfSkuType) ? null : _stmt.getText(_cursorIndexOfSkuType));
          _result.setIsCouponApplied(_stmt.isNull(_cursorIndexOfIsCouponApplied) ? null : _stmt.getText(_cursorIndexOfIsCouponApplied));
        } else {
          // No matching row gives null, not an empty model.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every row for this locale and user as a new list. The list is empty, not null, when
   * nothing matches, and the row order is whatever SQLite yields, because the query has no ORDER
   * BY.
   */
  @Override
  public List<ShoppingCartItemModel> getCartItems(final String locale, final String userId) {
    // Read-only and outside a transaction, so the rows are read with one statement on one
    // connection.
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM shopping_Cart_Item WHERE locale=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        // Column indexes are resolved once for the whole result set and reused for every row.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "productId");
        final int _cursorIndexOfImgPath = SQLiteStatementUtil.getColumnIndex(_stmt, "imgPath");
        final int _cursorIndexOfProductSku = SQLiteStatementUtil.getColumnIndex(_stmt, "productSku");
        final int _cursorIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartItemOid");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndex(_stmt, "productName");
        final int _cursorIndexOfProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "productType");
        final int _cursorIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndex(_stmt, "languageDirection");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "quantity");
        final int _cursorIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "displayPrice");
        final int _cursorIndexOfProductUnitPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "productUnitPrice");
        final int _cursorIndexOfCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "Couponapplied");
        final int _cursorIndexOfCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "couponCode");
        final int _cursorIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndex(_stmt, "ccdShoppingCartItemAddons");
        final int _cursorIndexOfDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "discount");
        final int _cursorIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPrice");
        final int _cursorIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductCount");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _cursorIndexOfIsFreeProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isFreeProduct");
        final int _cursorIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductAvailed");
        final int _cursorIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductType");
        final int _cursorIndexOfVariantName = SQLiteStatementUtil.getColumnIndex(_stmt, "variantName");
        final int _cursorIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryOid");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
        final int _cursorIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryType");
        final int _cursorIndexOfCouponOid = SQLiteStatementUtil.getColumnIndex(_stmt, "couponOid");
        final int _cursorIndexOfCouponName = SQLiteStatementUtil.getColumnIndex(_stmt, "couponName");
        final int _cursorIndexOfBogoCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "bogoCouponCode");
        final int _cursorIndexOfCouponBuyQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponBuyQuantity");
        final int _cursorIndexOfCouponMaxLimit = SQLiteStatementUtil.getColumnIndex(_stmt, "couponMaxLimit");
        final int _cursorIndexOfCouponGetQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponGetQuantity");
        final int _cursorIndexOfCouponDiscountType = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountType");
        final int _cursorIndexOfCouponDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscount");
        final int _cursorIndexOfCouponDisplayPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayPercentage");
        final int _cursorIndexOfViewType = SQLiteStatementUtil.getColumnIndex(_stmt, "viewType");
        final int _cursorIndexOfDiscountEligible = SQLiteStatementUtil.getColumnIndex(_stmt, "discountEligible");
        final int _cursorIndexOfCouponDiscountAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountAmount");
        final int _cursorIndexOfPayableAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "payableAmount");
        final int _cursorIndexOfFreeCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeCount");
        final int _cursorIndexOfCouponDisplayAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayAmount");
        final int _cursorIndexOfComboProducts = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProducts");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryName");
        final int _cursorIndexOfComboDetails = SQLiteStatementUtil.getColumnIndex(_stmt, "comboDetails");
        final int _cursorIndexOfCombo = SQLiteStatementUtil.getColumnIndex(_stmt, "combo");
        final int _cursorIndexOfItemInStock = SQLiteStatementUtil.getColumnIndex(_stmt, "itemInStock");
        final int _cursorIndexOfTotalDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalDisplayPrice");
        final int _cursorIndexOfFixedCouponOfferMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "fixedCouponOfferMessage");
        final int _cursorIndexOfIsSpecificProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isSpecificProduct");
        final int _cursorIndexOfIsSelectedForBOGO = SQLiteStatementUtil.getColumnIndex(_stmt, "isSelectedForBOGO");
        final int _cursorIndexOfIsBuyProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isBuyProduct");
        final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndex(_stmt, "timeStamp");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndex(_stmt, "storeId");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndex(_stmt, "brandName");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndex(_stmt, "locale");
        final int _cursorIndexOfProductModel = SQLiteStatementUtil.getColumnIndex(_stmt, "productModel");
        final int _cursorIndexOfShoppingCartModel = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartModel");
        final int _cursorIndexOfComboProductList = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProductList");
        final int _cursorIndexOfUserAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "userAddress");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndex(_stmt, "latitude");
        final int _cursorIndexOfLongtitude = SQLiteStatementUtil.getColumnIndex(_stmt, "longtitude");
        final int _cursorIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduletime");
        final int _cursorIndexOfAddNote = SQLiteStatementUtil.getColumnIndex(_stmt, "addNote");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndex(_stmt, "currencyCode");
        final int _cursorIndexOfAddressCode = SQLiteStatementUtil.getColumnIndex(_stmt, "addressCode");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPackageCost");
        final int _cursorIndexOfNetPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "netPrice");
        final int _cursorIndexOfSkuPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "skuPrice");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndex(_stmt, "source");
        final int _cursorIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndex(_stmt, "storeDeliveryPickup");
        final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
        final int _cursorIndexOfProductVariant = SQLiteStatementUtil.getColumnIndex(_stmt, "productVariant");
        final int _cursorIndexOfAddon = SQLiteStatementUtil.getColumnIndex(_stmt, "addon");
        final int _cursorIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndex(_stmt, "addonsIndentifiedID");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "isFrom");
        final int _cursorIndexOfSkuType = SQLiteStatementUtil.getColumnIndex(_stmt, "skuType");
        final int _cursorIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "isCouponApplied");
        // The list is created before stepping, so a cart with no matching rows still returns an
        // empty ArrayList.
        final List<ShoppingCartItemModel> _result = new ArrayList<>();
        // Each step moves to the next matching row until none remain.
        while (_stmt.step()) {
          // A new model is built for each row, so list entries never share an instance.
          final ShoppingCartItemModel _item = new ShoppingCartItemModel();
          _item.setId(_stmt.getLong(_cursorIndexOfId));
          _item.setProductId(_stmt.isNull(_cursorIndexOfProductId) ? null : (int) _stmt.getLong(_cursorIndexOfProductId));
          _item.setImgPath(_stmt.isNull(_cursorIndexOfImgPath) ? null : _stmt.getText(_cursorIndexOfImgPath));
          _item.setProductSku(_stmt.isNull(_cursorIndexOfProductSku) ? null : _stmt.getText(_cursorIndexOfProductSku));
          _item.setShoppingCartItemOid(_stmt.isNull(_cursorIndexOfShoppingCartItemOid) ? null : (int) _stmt.getLong(_cursorIndexOfShoppingCartItemOid));
          _item.setProductName(_stmt.isNull(_cursorIndexOfProductName) ? null : _stmt.getText(_cursorIndexOfProductName));
          _item.setProductType(_stmt.isNull(_cursorIndexOfProductType) ? null : _stmt.getText(_cursorIndexOfProductType));
          _item.setLanguageDirection(_stmt.isNull(_cursorIndexOfLanguageDirection) ? null : _stmt.getText(_cursorIndexOfLanguageDirection));
          _item.setQuantity(_stmt.isNull(_cursorIndexOfQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfQuantity));
          _item.setDisplayPrice(_stmt.getDouble(_cursorIndexOfDisplayPrice));
          _item.setProductUnitPrice(_stmt.isNull(_cursorIndexOfProductUnitPrice) ? null : _stmt.getDouble(_cursorIndexOfProductUnitPrice));
          final Integer _tmpCouponApplied = _stmt.isNull(_cursorIndexOfCouponApplied) ? null : (int) _stmt.getLong(_cursorIndexOfCouponApplied);
          _item.setCouponApplied(_tmpCouponApplied == null ? null : _tmpCouponApplied != 0);
          _item.setCouponCode(_stmt.isNull(_cursorIndexOfCouponCode) ? null : _stmt.getText(_cursorIndexOfCouponCode));
          _item.setShoppingCartItemAddons(this.converter.parseFulfillmentList(_stmt.isNull(_cursorIndexOfShoppingCartItemAddons) ? null : _stmt.getText(_cursorIndexOfShoppingCartItemAddons)));
          _item.setDiscount(_stmt.getDouble(_cursorIndexOfDiscount));
          _item.setTotalPrice(_stmt.isNull(_cursorIndexOfTotalPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalPrice));
          _item.setFreeProductCount(_stmt.isNull(_cursorIndexOfFreeProductCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductCount));
          _item.setType(_stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType));
          final Integer _tmpIsFreeProduct = _stmt.isNull(_cursorIndexOfIsFreeProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsFreeProduct);
          _item.setIsFreeProduct(_tmpIsFreeProduct == null ? null : _tmpIsFreeProduct != 0);
          _item.setFreeProductAvailed(_stmt.isNull(_cursorIndexOfFreeProductAvailed) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductAvailed));
          _item.setFreeProductType(_stmt.isNull(_cursorIndexOfFreeProductType) ? null : _stmt.getText(_cursorIndexOfFreeProductType));
          _item.setVariantName(_stmt.isNull(_cursorIndexOfVariantName) ? null : _stmt.getText(_cursorIndexOfVariantName));
          _item.setCategoryOid(_stmt.isNull(_cursorIndexOfCategoryOid) ? null : _stmt.getText(_cursorIndexOfCategoryOid));
          _item.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
          _item.setDeliveryType(_stmt.isNull(_cursorIndexOfDeliveryType) ? null : _stmt.getText(_cursorIndexOfDeliveryType));
          _item.setCouponOid(_stmt.isNull(_cursorIndexOfCouponOid) ? null : _stmt.getText(_cursorIndexOfCouponOid));
          _item.setCouponName(_stmt.isNull(_cursorIndexOfCouponName) ? null : _stmt.getText(_cursorIndexOfCouponName));
          _item.setBogoCouponCode(_stmt.isNull(_cursorIndexOfBogoCouponCode) ? null : _stmt.getText(_cursorIndexOfBogoCouponCode));
          _item.setCouponBuyQuantity(_stmt.isNull(_cursorIndexOfCouponBuyQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponBuyQuantity));
          _item.setCouponMaxLimit(_stmt.isNull(_cursorIndexOfCouponMaxLimit) ? null : (int) _stmt.getLong(_cursorIndexOfCouponMaxLimit));
          _item.setCouponGetQuantity(_stmt.isNull(_cursorIndexOfCouponGetQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponGetQuantity));
          _item.setCouponDiscountType(_stmt.isNull(_cursorIndexOfCouponDiscountType) ? null : _stmt.getText(_cursorIndexOfCouponDiscountType));
          _item.setCouponDiscount(_stmt.isNull(_cursorIndexOfCouponDiscount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDiscount));
          _item.setCouponDisplayPercentage(_stmt.isNull(_cursorIndexOfCouponDisplayPercentage) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayPercentage));
          _item.setViewType(_stmt.isNull(_cursorIndexOfViewType) ? null : (int) _stmt.getLong(_cursorIndexOfViewType));
          _item.setDiscountEligible(_stmt.isNull(_cursorIndexOfDiscountEligible) ? null : _stmt.getText(_cursorIndexOfDiscountEligible));
          _item.setCouponDiscountAmount(_stmt.isNull(_cursorIndexOfCouponDiscountAmount) ? null : _stmt.getDouble(_cursorIndexOfCouponDiscountAmount));
          _item.setPayableAmount(_stmt.isNull(_cursorIndexOfPayableAmount) ? null : _stmt.getDouble(_cursorIndexOfPayableAmount));
          _item.setFreeCount(_stmt.isNull(_cursorIndexOfFreeCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeCount));
          _item.setCouponDisplayAmount(_stmt.isNull(_cursorIndexOfCouponDisplayAmount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayAmount));
          _item.setComboProducts(this.converter.parseOrderLineItemList(_stmt.isNull(_cursorIndexOfComboProducts) ? null : _stmt.getText(_cursorIndexOfComboProducts)));
          _item.setCategoryName(_stmt.isNull(_cursorIndexOfCategoryName) ? null : _stmt.getText(_cursorIndexOfCategoryName));
          _item.setComboDetails(this.converter.parseProductPricing(_stmt.isNull(_cursorIndexOfComboDetails) ? null : _stmt.getText(_cursorIndexOfComboDetails)));
          _item.setCombo(this.converter.parseComboSelectionList(_stmt.isNull(_cursorIndexOfCombo) ? null : _stmt.getText(_cursorIndexOfCombo)));
          final Integer _tmpItemInStock = _stmt.isNull(_cursorIndexOfItemInStock) ? null : (int) _stmt.getLong(_cursorIndexOfItemInStock);
          _item.setItemInStock(_tmpItemInStock == null ? null : _tmpItemInStock != 0);
          _item.setTotalDisplayPrice(_stmt.isNull(_cursorIndexOfTotalDisplayPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalDisplayPrice));
          _item.setFixedCouponOfferMessage(_stmt.isNull(_cursorIndexOfFixedCouponOfferMessage) ? null : _stmt.getText(_cursorIndexOfFixedCouponOfferMessage));
          final Integer _tmpIsSpecificProduct = _stmt.isNull(_cursorIndexOfIsSpecificProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsSpecificProduct);
          _item.setIsSpecificProduct(_tmpIsSpecificProduct == null ? null : _tmpIsSpecificProduct != 0);
          final Integer _tmpIsSelectedForBOGO = _stmt.isNull(_cursorIndexOfIsSelectedForBOGO) ? null : (int) _stmt.getLong(_cursorIndexOfIsSelectedForBOGO);
          _item.setIsSelectedForBOGO(_tmpIsSelectedForBOGO == null ? null : _tmpIsSelectedForBOGO != 0);
          _item.setIsBuyProduct(_stmt.isNull(_cursorIndexOfIsBuyProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsBuyProduct));
          _item.setTimeStamp(_stmt.isNull(_cursorIndexOfTimeStamp) ? null : _stmt.getLong(_cursorIndexOfTimeStamp));
          _item.setStoreId(_stmt.isNull(_cursorIndexOfStoreId) ? null : (int) _stmt.getLong(_cursorIndexOfStoreId));
          _item.setBrandName(_stmt.isNull(_cursorIndexOfBrandName) ? null : _stmt.getText(_cursorIndexOfBrandName));
          _item.setLocale(_stmt.isNull(_cursorIndexOfLocale) ? null : _stmt.getText(_cursorIndexOfLocale));
          _item.setProductModel(_stmt.isNull(_cursorIndexOfProductModel) ? null : _stmt.getText(_cursorIndexOfProductModel));
          _item.setShoppingCartModel(_stmt.isNull(_cursorIndexOfShoppingCartModel) ? null : _stmt.getText(_cursorIndexOfShoppingCartModel));
          _item.setComboProductList(_stmt.isNull(_cursorIndexOfComboProductList) ? null : _stmt.getText(_cursorIndexOfComboProductList));
          _item.setUserAddress(_stmt.isNull(_cursorIndexOfUserAddress) ? null : _stmt.getText(_cursorIndexOfUserAddress));
          _item.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
          _item.setLongtitude(_stmt.isNull(_cursorIndexOfLongtitude) ? null : _stmt.getText(_cursorIndexOfLongtitude));
          _item.setScheduleTime(_stmt.isNull(_cursorIndexOfScheduleTime) ? null : _stmt.getText(_cursorIndexOfScheduleTime));
          _item.setAddNote(_stmt.isNull(_cursorIndexOfAddNote) ? null : _stmt.getText(_cursorIndexOfAddNote));
          _item.setCurrencyCode(_stmt.isNull(_cursorIndexOfCurrencyCode) ? null : _stmt.getText(_cursorIndexOfCurrencyCode));
          _item.setAddressCode(_stmt.isNull(_cursorIndexOfAddressCode) ? null : _stmt.getText(_cursorIndexOfAddressCode));
          _item.setDeliveryPickupStatus(_stmt.isNull(_cursorIndexOfDeliveryPickupStatus) ? null : _stmt.getText(_cursorIndexOfDeliveryPickupStatus));
          _item.setTotalPackageCost(_stmt.isNull(_cursorIndexOfTotalPackageCost) ? null : _stmt.getDouble(_cursorIndexOfTotalPackageCost));
          _item.setNetPrice(_stmt.isNull(_cursorIndexOfNetPrice) ? null : _stmt.getDouble(_cursorIndexOfNetPrice));
          _item.setSkuPrice(_stmt.isNull(_cursorIndexOfSkuPrice) ? null : _stmt.getDouble(_cursorIndexOfSkuPrice));
          _item.setSource(_stmt.isNull(_cursorIndexOfSource) ? null : _stmt.getText(_cursorIndexOfSource));
          _item.setStoreDeliveryPickup(_stmt.isNull(_cursorIndexOfStoreDeliveryPickup) ? null : _stmt.getText(_cursorIndexOfStoreDeliveryPickup));
          _item.setUserId(_stmt.isNull(_cursorIndexOfUserId) ? null : _stmt.getText(_cursorIndexOfUserId));
          _item.setProductVariant(this.converter.parseOrderSummary(_stmt.isNull(_cursorIndexOfProductVariant) ? null : _stmt.getText(_cursorIndexOfProductVariant)));
          _item.setAddon(this.converter.parseCustomer(_stmt.isNull(_cursorIndexOfAddon) ? null : _stmt.getText(_cursorIndexOfAddon)));
          _item.setAddonsIndentifiedID(_stmt.isNull(_cursorIndexOfAddonsIndentifiedID) ? null : _stmt.getText(_cursorIndexOfAddonsIndentifiedID));
          _item.setIsFrom(_stmt.isNull(_cursorIndexOfIsFrom) ? null : _stmt.getText(_cursorIndexOfIsFrom));
          _item.setSkuType(_stmt.isNull(_cursorIndexOfSkuType) ? null : _stmt.getText(_cursorIndexOfSkuType));
          _item.setIsCouponApplied(_stmt.isNull(_cursorIndexOfIsCouponApplied) ? null : _stmt.getText(_cursorIndexOfIsCouponApplied));
          // Each item is added only after all its columns are set, so no partly filled model
          // reaches the list.
          _result.add(_item);
        }
        // Three matching rows give a three-item list, in the order the rows were stepped.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the first row for this locale, product and user, or null. When one product has several
   * rows, for example with different add-on keys, only one is returned; getCartItems or the add-on
   * lookups return the others.
   */
  @Override
  public ShoppingCartItemModel getCartItemByProduct(final String locale, final int productId,
      final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM shopping_Cart_Item WHERE locale=? AND productId=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        // productId binds before userId because the WHERE clause lists them in that order.
        _stmt.bindLong(2, productId);
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, userId);
        }
        // The same name-based index lookup as in the other full-row readers.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "productId");
        final int _cursorIndexOfImgPath = SQLiteStatementUtil.getColumnIndex(_stmt, "imgPath");
        final int _cursorIndexOfProductSku = SQLiteStatementUtil.getColumnIndex(_stmt, "productSku");
        final int _cursorIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartItemOid");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndex(_stmt, "productName");
        final int _cursorIndexOfProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "productType");
        final int _cursorIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndex(_stmt, "languageDirection");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "quantity");
        final int _cursorIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "displayPrice");
        final int _cursorIndexOfProductUnitPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "productUnitPrice");
        final int _cursorIndexOfCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "Couponapplied");
        final int _cursorIndexOfCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "couponCode");
        final int _cursorIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndex(_stmt, "ccdShoppingCartItemAddons");
        final int _cursorIndexOfDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "discount");
        final int _cursorIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPrice");
        final int _cursorIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductCount");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _cursorIndexOfIsFreeProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isFreeProduct");
        final int _cursorIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductAvailed");
        final int _cursorIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductType");
        final int _cursorIndexOfVariantName = SQLiteStatementUtil.getColumnIndex(_stmt, "variantName");
        final int _cursorIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryOid");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
        final int _cursorIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryType");
        final int _cursorIndexOfCouponOid = SQLiteStatementUtil.getColumnIndex(_stmt, "couponOid");
        final int _cursorIndexOfCouponName = SQLiteStatementUtil.getColumnIndex(_stmt, "couponName");
        final int _cursorIndexOfBogoCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "bogoCouponCode");
        final int _cursorIndexOfCouponBuyQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponBuyQuantity");
        final int _cursorIndexOfCouponMaxLimit = SQLiteStatementUtil.getColumnIndex(_stmt, "couponMaxLimit");
        final int _cursorIndexOfCouponGetQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponGetQuantity");
        final int _cursorIndexOfCouponDiscountType = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountType");
        final int _cursorIndexOfCouponDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscount");
        final int _cursorIndexOfCouponDisplayPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayPercentage");
        final int _cursorIndexOfViewType = SQLiteStatementUtil.getColumnIndex(_stmt, "viewType");
        final int _cursorIndexOfDiscountEligible = SQLiteStatementUtil.getColumnIndex(_stmt, "discountEligible");
        final int _cursorIndexOfCouponDiscountAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountAmount");
        final int _cursorIndexOfPayableAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "payableAmount");
        final int _cursorIndexOfFreeCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeCount");
        final int _cursorIndexOfCouponDisplayAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayAmount");
        final int _cursorIndexOfComboProducts = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProducts");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryName");
        final int _cursorIndexOfComboDetails = SQLiteStatementUtil.getColumnIndex(_stmt, "comboDetails");
        final int _cursorIndexOfCombo = SQLiteStatementUtil.getColumnIndex(_stmt, "combo");
        final int _cursorIndexOfItemInStock = SQLiteStatementUtil.getColumnIndex(_stmt, "itemInStock");
        final int _cursorIndexOfTotalDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalDisplayPrice");
        final int _cursorIndexOfFixedCouponOfferMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "fixedCouponOfferMessage");
        final int _cursorIndexOfIsSpecificProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isSpecificProduct");
        final int _cursorIndexOfIsSelectedForBOGO = SQLiteStatementUtil.getColumnIndex(_stmt, "isSelectedForBOGO");
        final int _cursorIndexOfIsBuyProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isBuyProduct");
        final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndex(_stmt, "timeStamp");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndex(_stmt, "storeId");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndex(_stmt, "brandName");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndex(_stmt, "locale");
        final int _cursorIndexOfProductModel = SQLiteStatementUtil.getColumnIndex(_stmt, "productModel");
        final int _cursorIndexOfShoppingCartModel = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartModel");
        final int _cursorIndexOfComboProductList = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProductList");
        final int _cursorIndexOfUserAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "userAddress");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndex(_stmt, "latitude");
        final int _cursorIndexOfLongtitude = SQLiteStatementUtil.getColumnIndex(_stmt, "longtitude");
        final int _cursorIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduletime");
        final int _cursorIndexOfAddNote = SQLiteStatementUtil.getColumnIndex(_stmt, "addNote");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndex(_stmt, "currencyCode");
        final int _cursorIndexOfAddressCode = SQLiteStatementUtil.getColumnIndex(_stmt, "addressCode");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPackageCost");
        final int _cursorIndexOfNetPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "netPrice");
        final int _cursorIndexOfSkuPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "skuPrice");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndex(_stmt, "source");
        final int _cursorIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndex(_stmt, "storeDeliveryPickup");
        final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
        final int _cursorIndexOfProductVariant = SQLiteStatementUtil.getColumnIndex(_stmt, "productVariant");
        final int _cursorIndexOfAddon = SQLiteStatementUtil.getColumnIndex(_stmt, "addon");
        final int _cursorIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndex(_stmt, "addonsIndentifiedID");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "isFrom");
        final int _cursorIndexOfSkuType = SQLiteStatementUtil.getColumnIndex(_stmt, "skuType");
        final int _cursorIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "isCouponApplied");
        final ShoppingCartItemModel _result;
        // A single step; further rows for the same product are never read.
        if (_stmt.step()) {
          _result = new ShoppingCartItemModel();
          _result.setId(_stmt.getLong(_cursorIndexOfId));
          _result.setProductId(_stmt.isNull(_cursorIndexOfProductId) ? null : (int) _stmt.getLong(_cursorIndexOfProductId));
          _result.setImgPath(_stmt.isNull(_cursorIndexOfImgPath) ? null : _stmt.getText(_cursorIndexOfImgPath));
          _result.setProductSku(_stmt.isNull(_cursorIndexOfProductSku) ? null : _stmt.getText(_cursorIndexOfProductSku));
          _result.setShoppingCartItemOid(_stmt.isNull(_cursorIndexOfShoppingCartItemOid) ? null : (int) _stmt.getLong(_cursorIndexOfShoppingCartItemOid));
          _result.setProductName(_stmt.isNull(_cursorIndexOfProductName) ? null : _stmt.getText(_cursorIndexOfProductName));
          _result.setProductType(_stmt.isNull(_cursorIndexOfProductType) ? null : _stmt.getText(_cursorIndexOfProductType));
          _result.setLanguageDirection(_stmt.isNull(_cursorIndexOfLanguageDirection) ? null : _stmt.getText(_cursorIndexOfLanguageDirection));
          _result.setQuantity(_stmt.isNull(_cursorIndexOfQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfQuantity));
          // As in every reader, displayPrice and discount read NULL as 0.0.
          _result.setDisplayPrice(_stmt.getDouble(_cursorIndexOfDisplayPrice));
          _result.setProductUnitPrice(_stmt.isNull(_cursorIndexOfProductUnitPrice) ? null : _stmt.getDouble(_cursorIndexOfProductUnitPrice));
          final Integer _tmpCouponApplied = _stmt.isNull(_cursorIndexOfCouponApplied) ? null : (int) _stmt.getLong(_cursorIndexOfCouponApplied);
          _result.setCouponApplied(_tmpCouponApplied == null ? null : _tmpCouponApplied != 0);
          _result.setCouponCode(_stmt.isNull(_cursorIndexOfCouponCode) ? null : _stmt.getText(_cursorIndexOfCouponCode));
          _result.setShoppingCartItemAddons(this.converter.parseFulfillmentList(_stmt.isNull(_cursorIndexOfShoppingCartItemAddons) ? null : _stmt.getText(_cursorIndexOfShoppingCartItemAddons)));
          _result.setDiscount(_stmt.getDouble(_cursorIndexOfDiscount));
          _result.setTotalPrice(_stmt.isNull(_cursorIndexOfTotalPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalPrice));
          _result.setFreeProductCount(_stmt.isNull(_cursorIndexOfFreeProductCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductCount));
          _result.setType(_stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType));
          final Integer _tmpIsFreeProduct = _stmt.isNull(_cursorIndexOfIsFreeProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsFreeProduct);
          _result.setIsFreeProduct(_tmpIsFreeProduct == null ? null : _tmpIsFreeProduct != 0);
          _result.setFreeProductAvailed(_stmt.isNull(_cursorIndexOfFreeProductAvailed) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductAvailed));
          _result.setFreeProductType(_stmt.isNull(_cursorIndexOfFreeProductType) ? null : _stmt.getText(_cursorIndexOfFreeProductType));
          _result.setVariantName(_stmt.isNull(_cursorIndexOfVariantName) ? null : _stmt.getText(_cursorIndexOfVariantName));
          _result.setCategoryOid(_stmt.isNull(_cursorIndexOfCategoryOid) ? null : _stmt.getText(_cursorIndexOfCategoryOid));
          _result.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
          _result.setDeliveryType(_stmt.isNull(_cursorIndexOfDeliveryType) ? null : _stmt.getText(_cursorIndexOfDeliveryType));
          _result.setCouponOid(_stmt.isNull(_cursorIndexOfCouponOid) ? null : _stmt.getText(_cursorIndexOfCouponOid));
          _result.setCouponName(_stmt.isNull(_cursorIndexOfCouponName) ? null : _stmt.getText(_cursorIndexOfCouponName));
          _result.setBogoCouponCode(_stmt.isNull(_cursorIndexOfBogoCouponCode) ? null : _stmt.getText(_cursorIndexOfBogoCouponCode));
          _result.setCouponBuyQuantity(_stmt.isNull(_cursorIndexOfCouponBuyQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponBuyQuantity));
          _result.setCouponMaxLimit(_stmt.isNull(_cursorIndexOfCouponMaxLimit) ? null : (int) _stmt.getLong(_cursorIndexOfCouponMaxLimit));
          _result.setCouponGetQuantity(_stmt.isNull(_cursorIndexOfCouponGetQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponGetQuantity));
          _result.setCouponDiscountType(_stmt.isNull(_cursorIndexOfCouponDiscountType) ? null : _stmt.getText(_cursorIndexOfCouponDiscountType));
          _result.setCouponDiscount(_stmt.isNull(_cursorIndexOfCouponDiscount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDiscount));
          _result.setCouponDisplayPercentage(_stmt.isNull(_cursorIndexOfCouponDisplayPercentage) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayPercentage));
          _result.setViewType(_stmt.isNull(_cursorIndexOfViewType) ? null : (int) _stmt.getLong(_cursorIndexOfViewType));
          _result.setDiscountEligible(_stmt.isNull(_cursorIndexOfDiscountEligible) ? null : _stmt.getText(_cursorIndexOfDiscountEligible));
          _result.setCouponDiscountAmount(_stmt.isNull(_cursorIndexOfCouponDiscountAmount) ? null : _stmt.getDouble(_cursorIndexOfCouponDiscountAmount));
          _result.setPayableAmount(_stmt.isNull(_cursorIndexOfPayableAmount) ? null : _stmt.getDouble(_cursorIndexOfPayableAmount));
          _result.setFreeCount(_stmt.isNull(_cursorIndexOfFreeCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeCount));
          _result.setCouponDisplayAmount(_stmt.isNull(_cursorIndexOfCouponDisplayAmount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayAmount));
          _result.setComboProducts(this.converter.parseOrderLineItemList(_stmt.isNull(_cursorIndexOfComboProducts) ? null : _stmt.getText(_cursorIndexOfComboProducts)));
          _result.setCategoryName(_stmt.isNull(_cursorIndexOfCategoryName) ? null : _stmt.getText(_cursorIndexOfCategoryName));
          // comboDetails goes through parseProductPricing here as well.
          _result.setComboDetails(this.converter.parseProductPricing(_stmt.isNull(_cursorIndexOfComboDetails) ? null : _stmt.getText(_cursorIndexOfComboDetails)));
          _result.setCombo(this.converter.parseComboSelectionList(_stmt.isNull(_cursorIndexOfCombo) ? null : _stmt.getText(_cursorIndexOfCombo)));
          final Integer _tmpItemInStock = _stmt.isNull(_cursorIndexOfItemInStock) ? null : (int) _stmt.getLong(_cursorIndexOfItemInStock);
          _result.setItemInStock(_tmpItemInStock == null ? null : _tmpItemInStock != 0);
          _result.setTotalDisplayPrice(_stmt.isNull(_cursorIndexOfTotalDisplayPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalDisplayPrice));
          _result.setFixedCouponOfferMessage(_stmt.isNull(_cursorIndexOfFixedCouponOfferMessage) ? null : _stmt.getText(_cursorIndexOfFixedCouponOfferMessage));
          final Integer _tmpIsSpecificProduct = _stmt.isNull(_cursorIndexOfIsSpecificProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsSpecificProduct);
          _result.setIsSpecificProduct(_tmpIsSpecificProduct == null ? null : _tmpIsSpecificProduct != 0);
          final Integer _tmpIsSelectedForBOGO = _stmt.isNull(_cursorIndexOfIsSelectedForBOGO) ? null : (int) _stmt.getLong(_cursorIndexOfIsSelectedForBOGO);
          _result.setIsSelectedForBOGO(_tmpIsSelectedForBOGO == null ? null : _tmpIsSelectedForBOGO != 0);
          _result.setIsBuyProduct(_stmt.isNull(_cursorIndexOfIsBuyProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsBuyProduct));
          _result.setTimeStamp(_stmt.isNull(_cursorIndexOfTimeStamp) ? null : _stmt.getLong(_cursorIndexOfTimeStamp));
          _result.setStoreId(_stmt.isNull(_cursorIndexOfStoreId) ? null : (int) _stmt.getLong(_cursorIndexOfStoreId));
          _result.setBrandName(_stmt.isNull(_cursorIndexOfBrandName) ? null : _stmt.getText(_cursorIndexOfBrandName));
          _result.setLocale(_stmt.isNull(_cursorIndexOfLocale) ? null : _stmt.getText(_cursorIndexOfLocale));
          _result.setProductModel(_stmt.isNull(_cursorIndexOfProductModel) ? null : _stmt.getText(_cursorIndexOfProductModel));
          _result.setShoppingCartModel(_stmt.isNull(_cursorIndexOfShoppingCartModel) ? null : _stmt.getText(_cursorIndexOfShoppingCartModel));
          _result.setComboProductList(_stmt.isNull(_cursorIndexOfComboProductList) ? null : _stmt.getText(_cursorIndexOfComboProductList));
          _result.setUserAddress(_stmt.isNull(_cursorIndexOfUserAddress) ? null : _stmt.getText(_cursorIndexOfUserAddress));
          _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
          _result.setLongtitude(_stmt.isNull(_cursorIndexOfLongtitude) ? null : _stmt.getText(_cursorIndexOfLongtitude));
          _result.setScheduleTime(_stmt.isNull(_cursorIndexOfScheduleTime) ? null : _stmt.getText(_cursorIndexOfScheduleTime));
          _result.setAddNote(_stmt.isNull(_cursorIndexOfAddNote) ? null : _stmt.getText(_cursorIndexOfAddNote));
          _result.setCurrencyCode(_stmt.isNull(_cursorIndexOfCurrencyCode) ? null : _stmt.getText(_cursorIndexOfCurrencyCode));
          _result.setAddressCode(_stmt.isNull(_cursorIndexOfAddressCode) ? null : _stmt.getText(_cursorIndexOfAddressCode));
          _result.setDeliveryPickupStatus(_stmt.isNull(_cursorIndexOfDeliveryPickupStatus) ? null : _stmt.getText(_cursorIndexOfDeliveryPickupStatus));
          _result.setTotalPackageCost(_stmt.isNull(_cursorIndexOfTotalPackageCost) ? null : _stmt.getDouble(_cursorIndexOfTotalPackageCost));
          _result.setNetPrice(_stmt.isNull(_cursorIndexOfNetPrice) ? null : _stmt.getDouble(_cursorIndexOfNetPrice));
          _result.setSkuPrice(_stmt.isNull(_cursorIndexOfSkuPrice) ? null : _stmt.getDouble(_cursorIndexOfSkuPrice));
          _result.setSource(_stmt.isNull(_cursorIndexOfSource) ? null : _stmt.getText(_cursorIndexOfSource));
          _result.setStoreDeliveryPickup(_stmt.isNull(_cursorIndexOfStoreDeliveryPickup) ? null : _stmt.getText(_cursorIndexOfStoreDeliveryPickup));
          _result.setUserId(_stmt.isNull(_cursorIndexOfUserId) ? null : _stmt.getText(_cursorIndexOfUserId));
          _result.setProductVariant(this.converter.parseOrderSummary(_stmt.isNull(_cursorIndexOfProductVariant) ? null : _stmt.getText(_cursorIndexOfProductVariant)));
          _result.setAddon(this.converter.parseCustomer(_stmt.isNull(_cursorIndexOfAddon) ? null : _stmt.getText(_cursorIndexOfAddon)));
          _result.setAddonsIndentifiedID(_stmt.isNull(_cursorIndexOfAddonsIndentifiedID) ? null : _stmt.getText(_cursorIndexOfAddonsIndentifiedID));
          _result.setIsFrom(_stmt.isNull(_cursorIndexOfIsFrom) ? null : _stmt.getText(_cursorIndexOfIsFrom));
          _result.setSkuType(_stmt.isNull(_cursorIndexOfSkuType) ? null : _stmt.getText(_cursorIndexOfSkuType));
          _result.setIsCouponApplied(_stmt.isNull(_cursorIndexOfIsCouponApplied) ? null : _stmt.getText(_cursorIndexOfIsCouponApplied));
        } else {
          // Null also results when locale or userId was null, because those binds never match.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the largest timeStamp among rows for this locale, product and user. MAX over no rows
   * still yields one row holding NULL, which getLong reads as 0, so a product missing from the
   * cart gives 0L.
   */
  @Override
  public long getLatestTimeStamp(final String locale, final int productId, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT MAX(timeStamp)  FROM shopping_Cart_Item WHERE locale=? AND productId=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        // productId is always bound as a number.
        _stmt.bindLong(2, productId);
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, userId);
        }
        // step is true even when no rows match, because an aggregate without GROUP BY always
        // returns one row. The 0L branch is only a fallback.
        return _stmt.step() ? _stmt.getLong(0) : 0L;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns storeId from the first row for this locale and user. No row, or a NULL storeId, gives
   * 0. Only one row is read, so rows from different stores in the same cart are not compared.
   */
  @Override
  public int getStoreId(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT storeId FROM shopping_Cart_Item WHERE locale=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        // A NULL storeId reads as 0 through getLong, the same result as an empty cart.
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts this product's rows, not its quantities. count(productId) skips NULL productIds, which
   * cannot match the bound number anyway. The SQL writes productID, which SQLite resolves to
   * productId because identifiers are case-insensitive.
   */
  @Override
  public int getProductCount(final String locale, final int productId, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT count(productId) FROM shopping_Cart_Item WHERE locale =? AND productID=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        _stmt.bindLong(2, productId);
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, userId);
        }
        // 0 means the product is not in the cart for this locale and user.
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes the product's rows in this locale for all users, whatever their quantity, and returns
   * how many were removed. deleteByProductId also checks userId and quantity <= 0.
   */
  @Override
  public int deleteByProduct(final String locale, final int productId) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM shopping_Cart_Item WHERE locale = ? AND productId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        // Always bound as a number, so only rows stored with this exact productId are removed.
        _stmt.bindLong(2, productId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Loads the product's row whose timeStamp equals the given value. Passing the value from
   * getLatestTimeStamp returns the product's newest row. A null timeStamp binds NULL and matches
   * nothing. 0 also matches nothing unless a row stores 0.
   */
  @Override
  public ShoppingCartItemModel getCartItemByTimeStamp(final String locale, final String userId,
      final Long timeStamp, final int productId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM shopping_Cart_Item WHERE locale=? AND userId=? AND timeStamp=? AND productId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        // timeStamp is a boxed Long, so it can be null, and null is bound as SQL NULL.
        if (timeStamp == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, timeStamp);
        }
        // productId is bound last, in the fourth placeholder, after the timeStamp.
        _stmt.bindLong(4, productId);
        // Same name-based index lookup as in the other full-row readers.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "productId");
        final int _cursorIndexOfImgPath = SQLiteStatementUtil.getColumnIndex(_stmt, "imgPath");
        final int _cursorIndexOfProductSku = SQLiteStatementUtil.getColumnIndex(_stmt, "productSku");
        final int _cursorIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartItemOid");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndex(_stmt, "productName");
        final int _cursorIndexOfProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "productType");
        final int _cursorIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndex(_stmt, "languageDirection");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "quantity");
        final int _cursorIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "displayPrice");
        final int _cursorIndexOfProductUnitPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "productUnitPrice");
        final int _cursorIndexOfCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "Couponapplied");
        final int _cursorIndexOfCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "couponCode");
        final int _cursorIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndex(_stmt, "ccdShoppingCartItemAddons");
        final int _cursorIndexOfDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "discount");
        final int _cursorIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPrice");
        final int _cursorIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductCount");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _cursorIndexOfIsFreeProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isFreeProduct");
        final int _cursorIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductAvailed");
        final int _cursorIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductType");
        final int _cursorIndexOfVariantName = SQLiteStatementUtil.getColumnIndex(_stmt, "variantName");
        final int _cursorIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryOid");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
        final int _cursorIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryType");
        final int _cursorIndexOfCouponOid = SQLiteStatementUtil.getColumnIndex(_stmt, "couponOid");
        final int _cursorIndexOfCouponName = SQLiteStatementUtil.getColumnIndex(_stmt, "couponName");
        final int _cursorIndexOfBogoCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "bogoCouponCode");
        final int _cursorIndexOfCouponBuyQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponBuyQuantity");
        final int _cursorIndexOfCouponMaxLimit = SQLiteStatementUtil.getColumnIndex(_stmt, "couponMaxLimit");
        final int _cursorIndexOfCouponGetQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponGetQuantity");
        final int _cursorIndexOfCouponDiscountType = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountType");
        final int _cursorIndexOfCouponDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscount");
        final int _cursorIndexOfCouponDisplayPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayPercentage");
        final int _cursorIndexOfViewType = SQLiteStatementUtil.getColumnIndex(_stmt, "viewType");
        final int _cursorIndexOfDiscountEligible = SQLiteStatementUtil.getColumnIndex(_stmt, "discountEligible");
        final int _cursorIndexOfCouponDiscountAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountAmount");
        final int _cursorIndexOfPayableAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "payableAmount");
        final int _cursorIndexOfFreeCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeCount");
        final int _cursorIndexOfCouponDisplayAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayAmount");
        final int _cursorIndexOfComboProducts = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProducts");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryName");
        final int _cursorIndexOfComboDetails = SQLiteStatementUtil.getColumnIndex(_stmt, "comboDetails");
        final int _cursorIndexOfCombo = SQLiteStatementUtil.getColumnIndex(_stmt, "combo");
        final int _cursorIndexOfItemInStock = SQLiteStatementUtil.getColumnIndex(_stmt, "itemInStock");
        final int _cursorIndexOfTotalDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalDisplayPrice");
        final int _cursorIndexOfFixedCouponOfferMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "fixedCouponOfferMessage");
        final int _cursorIndexOfIsSpecificProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isSpecificProduct");
        final int _cursorIndexOfIsSelectedForBOGO = SQLiteStatementUtil.getColumnIndex(_stmt, "isSelectedForBOGO");
        final int _cursorIndexOfIsBuyProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isBuyProduct");
        final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndex(_stmt, "timeStamp");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndex(_stmt, "storeId");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndex(_stmt, "brandName");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndex(_stmt, "locale");
        final int _cursorIndexOfProductModel = SQLiteStatementUtil.getColumnIndex(_stmt, "productModel");
        final int _cursorIndexOfShoppingCartModel = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartModel");
        final int _cursorIndexOfComboProductList = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProductList");
        final int _cursorIndexOfUserAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "userAddress");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndex(_stmt, "latitude");
        final int _cursorIndexOfLongtitude = SQLiteStatementUtil.getColumnIndex(_stmt, "longtitude");
        final int _cursorIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduletime");
        final int _cursorIndexOfAddNote = SQLiteStatementUtil.getColumnIndex(_stmt, "addNote");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndex(_stmt, "currencyCode");
        final int _cursorIndexOfAddressCode = SQLiteStatementUtil.getColumnIndex(_stmt, "addressCode");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPackageCost");
        final int _cursorIndexOfNetPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "netPrice");
        final int _cursorIndexOfSkuPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "skuPrice");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndex(_stmt, "source");
        final int _cursorIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndex(_stmt, "storeDeliveryPickup");
        final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
        final int _cursorIndexOfProductVariant = SQLiteStatementUtil.getColumnIndex(_stmt, "productVariant");
        final int _cursorIndexOfAddon = SQLiteStatementUtil.getColumnIndex(_stmt, "addon");
        final int _cursorIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndex(_stmt, "addonsIndentifiedID");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "isFrom");
        final int _cursorIndexOfSkuType = SQLiteStatementUtil.getColumnIndex(_stmt, "skuType");
        final int _cursorIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "isCouponApplied");
        final ShoppingCartItemModel _result;
        // If two rows of the product share the same timeStamp, only the first is decoded.
        if (_stmt.step()) {
          _result = new ShoppingCartItemModel();
          _result.setId(_stmt.getLong(_cursorIndexOfId));
          _result.setProductId(_stmt.isNull(_cursorIndexOfProductId) ? null : (int) _stmt.getLong(_cursorIndexOfProductId));
          _result.setImgPath(_stmt.isNull(_cursorIndexOfImgPath) ? null : _stmt.getText(_cursorIndexOfImgPath));
          _result.setProductSku(_stmt.isNull(_cursorIndexOfProductSku) ? null : _stmt.getText(_cursorIndexOfProductSku));
          _result.setShoppingCartItemOid(_stmt.isNull(_cursorIndexOfShoppingCartItemOid) ? null : (int) _stmt.getLong(_cursorIndexOfShoppingCartItemOid));
          _result.setProductName(_stmt.isNull(_cursorIndexOfProductName) ? null : _stmt.getText(_cursorIndexOfProductName));
          _result.setProductType(_stmt.isNull(_cursorIndexOfProductType) ? null : _stmt.getText(_cursorIndexOfProductType));
          _result.setLanguageDirection(_stmt.isNull(_cursorIndexOfLanguageDirection) ? null : _stmt.getText(_cursorIndexOfLanguageDirection));
          _result.setQuantity(_stmt.isNull(_cursorIndexOfQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfQuantity));
          _result.setDisplayPrice(_stmt.getDouble(_cursorIndexOfDisplayPrice));
          _result.setProductUnitPrice(_stmt.isNull(_cursorIndexOfProductUnitPrice) ? null : _stmt.getDouble(_cursorIndexOfProductUnitPrice));
          final Integer _tmpCouponApplied = _stmt.isNull(_cursorIndexOfCouponApplied) ? null : (int) _stmt.getLong(_cursorIndexOfCouponApplied);
          _result.setCouponApplied(_tmpCouponApplied == null ? null : _tmpCouponApplied != 0);
          _result.setCouponCode(_stmt.isNull(_cursorIndexOfCouponCode) ? null : _stmt.getText(_cursorIndexOfCouponCode));
          _result.setShoppingCartItemAddons(this.converter.parseFulfillmentList(_stmt.isNull(_cursorIndexOfShoppingCartItemAddons) ? null : _stmt.getText(_cursorIndexOfShoppingCartItemAddons)));
          _result.setDiscount(_stmt.getDouble(_cursorIndexOfDiscount));
          _result.setTotalPrice(_stmt.isNull(_cursorIndexOfTotalPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalPrice));
          _result.setFreeProductCount(_stmt.isNull(_cursorIndexOfFreeProductCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductCount));
          _result.setType(_stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType));
          final Integer _tmpIsFreeProduct = _stmt.isNull(_cursorIndexOfIsFreeProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsFreeProduct);
          _result.setIsFreeProduct(_tmpIsFreeProduct == null ? null : _tmpIsFreeProduct != 0);
          _result.setFreeProductAvailed(_stmt.isNull(_cursorIndexOfFreeProductAvailed) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductAvailed));
          _result.setFreeProductType(_stmt.isNull(_cursorIndexOfFreeProductType) ? null : _stmt.getText(_cursorIndexOfFreeProductType));
          _result.setVariantName(_stmt.isNull(_cursorIndexOfVariantName) ? null : _stmt.getText(_cursorIndexOfVariantName));
          _result.setCategoryOid(_stmt.isNull(_cursorIndexOfCategoryOid) ? null : _stmt.getText(_cursorIndexOfCategoryOid));
          _result.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
          _result.setDeliveryType(_stmt.isNull(_cursorIndexOfDeliveryType) ? null : _stmt.getText(_cursorIndexOfDeliveryType));
          _result.setCouponOid(_stmt.isNull(_cursorIndexOfCouponOid) ? null : _stmt.getText(_cursorIndexOfCouponOid));
          _result.setCouponName(_stmt.isNull(_cursorIndexOfCouponName) ? null : _stmt.getText(_cursorIndexOfCouponName));
          _result.setBogoCouponCode(_stmt.isNull(_cursorIndexOfBogoCouponCode) ? null : _stmt.getText(_cursorIndexOfBogoCouponCode));
          _result.setCouponBuyQuantity(_stmt.isNull(_cursorIndexOfCouponBuyQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponBuyQuantity));
          _result.setCouponMaxLimit(_stmt.isNull(_cursorIndexOfCouponMaxLimit) ? null : (int) _stmt.getLong(_cursorIndexOfCouponMaxLimit));
          _result.setCouponGetQuantity(_stmt.isNull(_cursorIndexOfCouponGetQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponGetQuantity));
          _result.setCouponDiscountType(_stmt.isNull(_cursorIndexOfCouponDiscountType) ? null : _stmt.getText(_cursorIndexOfCouponDiscountType));
          _result.setCouponDiscount(_stmt.isNull(_cursorIndexOfCouponDiscount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDiscount));
          _result.setCouponDisplayPercentage(_stmt.isNull(_cursorIndexOfCouponDisplayPercentage) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayPercentage));
          _result.setViewType(_stmt.isNull(_cursorIndexOfViewType) ? null : (int) _stmt.getLong(_cursorIndexOfViewType));
          _result.setDiscountEligible(_stmt.isNull(_cursorIndexOfDiscountEligible) ? null : _stmt.getText(_cursorIndexOfDiscountEligible));
          _result.setCouponDiscountAmount(_stmt.isNull(_cursorIndexOfCouponDiscountAmount) ? null : _stmt.getDouble(_cursorIndexOfCouponDiscountAmount));
          _result.setPayableAmount(_stmt.isNull(_cursorIndexOfPayableAmount) ? null : _stmt.getDouble(_cursorIndexOfPayableAmount));
          _result.setFreeCount(_stmt.isNull(_cursorIndexOfFreeCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeCount));
          _result.setCouponDisplayAmount(_stmt.isNull(_cursorIndexOfCouponDisplayAmount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayAmount));
          _result.setComboProducts(this.converter.parseOrderLineItemList(_stmt.isNull(_cursorIndexOfComboProducts) ? null : _stmt.getText(_cursorIndexOfComboProducts)));
          _result.setCategoryName(_stmt.isNull(_cursorIndexOfCategoryName) ? null : _stmt.getText(_cursorIndexOfCategoryName));
          _result.setComboDetails(this.converter.parseProductPricing(_stmt.isNull(_cursorIndexOfComboDetails) ? null : _stmt.getText(_cursorIndexOfComboDetails)));
          _result.setCombo(this.converter.parseComboSelectionList(_stmt.isNull(_cursorIndexOfCombo) ? null : _stmt.getText(_cursorIndexOfCombo)));
          final Integer _tmpItemInStock = _stmt.isNull(_cursorIndexOfItemInStock) ? null : (int) _stmt.getLong(_cursorIndexOfItemInStock);
          _result.setItemInStock(_tmpItemInStock == null ? null : _tmpItemInStock != 0);
          _result.setTotalDisplayPrice(_stmt.isNull(_cursorIndexOfTotalDisplayPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalDisplayPrice));
          _result.setFixedCouponOfferMessage(_stmt.isNull(_cursorIndexOfFixedCouponOfferMessage) ? null : _stmt.getText(_cursorIndexOfFixedCouponOfferMessage));
          final Integer _tmpIsSpecificProduct = _stmt.isNull(_cursorIndexOfIsSpecificProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsSpecificProduct);
          _result.setIsSpecificProduct(_tmpIsSpecificProduct == null ? null : _tmpIsSpecificProduct != 0);
          final Integer _tmpIsSelectedForBOGO = _stmt.isNull(_cursorIndexOfIsSelectedForBOGO) ? null : (int) _stmt.getLong(_cursorIndexOfIsSelectedForBOGO);
          _result.setIsSelectedForBOGO(_tmpIsSelectedForBOGO == null ? null : _tmpIsSelectedForBOGO != 0);
          _result.setIsBuyProduct(_stmt.isNull(_cursorIndexOfIsBuyProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsBuyProduct));
          // Reads back the timeStamp that was matched, as a long.
          _result.setTimeStamp(_stmt.isNull(_cursorIndexOfTimeStamp) ? null : _stmt.getLong(_cursorIndexOfTimeStamp));
          _result.setStoreId(_stmt.isNull(_cursorIndexOfStoreId) ? null : (int) _stmt.getLong(_cursorIndexOfStoreId));
          _result.setBrandName(_stmt.isNull(_cursorIndexOfBrandName) ? null : _stmt.getText(_cursorIndexOfBrandName));
          _result.setLocale(_stmt.isNull(_cursorIndexOfLocale) ? null : _stmt.getText(_cursorIndexOfLocale));
          _result.setProductModel(_stmt.isNull(_cursorIndexOfProductModel) ? null : _stmt.getText(_cursorIndexOfProductModel));
          _result.setShoppingCartModel(_stmt.isNull(_cursorIndexOfShoppingCartModel) ? null : _stmt.getText(_cursorIndexOfShoppingCartModel));
          _result.setComboProductList(_stmt.isNull(_cursorIndexOfComboProductList) ? null : _stmt.getText(_cursorIndexOfComboProductList));
          _result.setUserAddress(_stmt.isNull(_cursorIndexOfUserAddress) ? null : _stmt.getText(_cursorIndexOfUserAddress));
          _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
          _result.setLongtitude(_stmt.isNull(_cursorIndexOfLongtitude) ? null : _stmt.getText(_cursorIndexOfLongtitude));
          _result.setScheduleTime(_stmt.isNull(_cursorIndexOfScheduleTime) ? null : _stmt.getText(_cursorIndexOfScheduleTime));
          _result.setAddNote(_stmt.isNull(_cursorIndexOfAddNote) ? null : _stmt.getText(_cursorIndexOfAddNote));
          _result.setCurrencyCode(_stmt.isNull(_cursorIndexOfCurrencyCode) ? null : _stmt.getText(_cursorIndexOfCurrencyCode));
          _result.setAddressCode(_stmt.isNull(_cursorIndexOfAddressCode) ? null : _stmt.getText(_cursorIndexOfAddressCode));
          _result.setDeliveryPickupStatus(_stmt.isNull(_cursorIndexOfDeliveryPickupStatus) ? null : _stmt.getText(_cursorIndexOfDeliveryPickupStatus));
          _result.setTotalPackageCost(_stmt.isNull(_cursorIndexOfTotalPackageCost) ? null : _stmt.getDouble(_cursorIndexOfTotalPackageCost));
          _result.setNetPrice(_stmt.isNull(_cursorIndexOfNetPrice) ? null : _stmt.getDouble(_cursorIndexOfNetPrice));
          _result.setSkuPrice(_stmt.isNull(_cursorIndexOfSkuPrice) ? null : _stmt.getDouble(_cursorIndexOfSkuPrice));
          _result.setSource(_stmt.isNull(_cursorIndexOfSource) ? null : _stmt.getText(_cursorIndexOfSource));
          _result.setStoreDeliveryPickup(_stmt.isNull(_cursorIndexOfStoreDeliveryPickup) ? null : _stmt.getText(_cursorIndexOfStoreDeliveryPickup));
          _result.setUserId(_stmt.isNull(_cursorIndexOfUserId) ? null : _stmt.getText(_cursorIndexOfUserId));
          _result.setProductVariant(this.converter.parseOrderSummary(_stmt.isNull(_cursorIndexOfProductVariant) ? null : _stmt.getText(_cursorIndexOfProductVariant)));
          _result.setAddon(this.converter.parseCustomer(_stmt.isNull(_cursorIndexOfAddon) ? null : _stmt.getText(_cursorIndexOfAddon)));
          _result.setAddonsIndentifiedID(_stmt.isNull(_cursorIndexOfAddonsIndentifiedID) ? null : _stmt.getText(_cursorIndexOfAddonsIndentifiedID));
          _result.setIsFrom(_stmt.isNull(_cursorIndexOfIsFrom) ? null : _stmt.getText(_cursorIndexOfIsFrom));
          _result.setSkuType(_stmt.isNull(_cursorIndexOfSkuType) ? null : _stmt.getText(_cursorIndexOfSkuType));
          _result.setIsCouponApplied(_stmt.isNull(_cursorIndexOfIsCouponApplied) ? null : _stmt.getText(_cursorIndexOfIsCouponApplied));
        } else {
          // Null when no row has this exact timeStamp for the product.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts rows that share locale, add-on key, productId and user. count(addonsIndentifiedID)
   * skips NULL keys, which could not match the equality test anyway. 0 means that combination is
   * not in the cart.
   */
  @Override
  public int getAddonsCount(final String locale, final String addonsIndentifiedID,
      final int productId, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT count(addonsIndentifiedID) FROM shopping_Cart_Item WHERE locale =? AND addonsIndentifiedID=? AND productID=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (addonsIndentifiedID == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, addonsIndentifiedID);
        }
        // productId binds third, matching its position in the WHERE clause rather than in the
        // parameter list.
        _stmt.bindLong(3, productId);
        if (userId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, userId);
        }
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets quantity, categoryOid, Couponapplied and couponCode on every row of this product for the
   * locale and user, across all add-on keys, and returns how many rows changed. quantity replaces
   * the stored value rather than adding to it.
   */
  @Override
  public int updateQuantity(final int quantity, final String categoryOid,
      final Boolean couponApplied, final String couponCode, final String locale,
      final int productId, final String userId) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET quantity =? ,categoryOid=?, Couponapplied =? , couponCode =? WHERE  locale=? AND productId=? AND userId =?");
      try {
        // quantity is a primitive, so it is always written as a number. A value of 0 or below
        // makes the row eligible for deleteByProductId, which deletes only rows with quantity <=
        // 0.
        _stmt.bindLong(1, quantity);
        if (categoryOid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, categoryOid);
        }
        // Same Boolean mapping as the adapters.
        final Integer _tmp;
        if (couponApplied == null) {
          _tmp = null;
        } else {
          _tmp = couponApplied ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, _tmp);
        }
        if (couponCode == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, couponCode);
        }
        if (locale == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindText(5, locale);
        }
        _stmt.bindLong(6, productId);
        if (userId == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindText(7, userId);
        }
        _stmt.step();
        // 0 means no row matched, for example because the product is not in this cart.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Writes 22 item fields onto every row whose add-on key matches, in any locale and for any user,
   * and returns the changed-row count. Each nullable argument that is null clears its column, so
   * callers must pass current values for fields they mean to keep.
   */
  @Override
  public int updateCartItemByAddonsId(final Boolean couponApplied, final String couponCode,
      final Boolean isFreeProduct, final String freeProductType, final Integer freeProductCount,
      final Integer freeProductAvailed, final String addonsIndentifiedID, final String brandName,
      final String status, final Integer shoppingCartItemOid,
      final List<CartAddon> shoppingCartItemAddons, final String isCouponApplied,
      final Integer freeCount, final String discountEligible, final Double payableAmount,
      final Double couponDiscountAmount, final Double totalPrice, final Integer couponDisplayAmount,
      final Double productUnitPrice, final List<OrderItem2> comboProducts,
      final int couponDisplayPercentage, final Boolean itemInStock,
      final Double totalDisplayPrice) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      // Placeholders 1 to 22 are the SET values and 23 is the WHERE key. addonsIndentifiedID is
      // the seventh parameter, but it binds last because the bind order follows the SQL.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET Couponapplied =? , couponCode =? , isFreeProduct =?,freeProductType =?  , freeProductCount =? , freeProductAvailed =?, brandName=? ,status=?,shoppingCartItemOid=?,ccdShoppingCartItemAddons=?,isCouponApplied =?,freeCount=?,discountEligible=?,payableAmount=?,couponDiscountAmount=? ,totalPrice=? ,couponDisplayAmount=?, productUnitPrice=?,comboProducts=? , couponDisplayPercentage=? , itemInStock=? , totalDisplayPrice=? WHERE  addonsIndentifiedID=?");
      try {
        final Integer _tmp;
        if (couponApplied == null) {
          _tmp = null;
        } else {
          _tmp = couponApplied ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        if (couponCode == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, couponCode);
        }
        // isFreeProduct uses the same 1/0/NULL mapping as Couponapplied just above.
        final Integer _tmp_1;
        if (isFreeProduct == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = isFreeProduct ? 1 : 0;
        }
        if (_tmp_1 == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, _tmp_1);
        }
        if (freeProductType == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, freeProductType);
        }
        if (freeProductCount == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindLong(5, freeProductCount);
        }
        if (freeProductAvailed == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindLong(6, freeProductAvailed);
        }
        if (brandName == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindText(7, brandName);
        }
        if (status == null) {
          _stmt.bindNull(8);
        } else {
          _stmt.bindText(8, status);
        }
        if (shoppingCartItemOid == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindLong(9, shoppingCartItemOid);
        }
        // The add-on list uses the same converter method as the adapters, so rows updated here
        // decode the same way when read.
        final String _tmp_2 = converter.serializeFulfillmentList(shoppingCartItemAddons);
        if (_tmp_2 == null) {
          _stmt.bindNull(10);
        } else {
          _stmt.bindText(10, _tmp_2);
        }
        if (isCouponApplied == null) {
          _stmt.bindNull(11);
        } else {
          _stmt.bindText(11, isCouponApplied);
        }
        if (freeCount == null) {
          _stmt.bindNull(12);
        } else {
          _stmt.bindLong(12, freeCount);
        }
        if (discountEligible == null) {
          _stmt.bindNull(13);
        } else {
          _stmt.bindText(13, discountEligible);
        }
        if (payableAmount == null) {
          _stmt.bindNull(14);
        } else {
          _stmt.bindDouble(14, payableAmount);
        }
        if (couponDiscountAmount == null) {
          _stmt.bindNull(15);
        } else {
          _stmt.bindDouble(15, couponDiscountAmount);
        }
        if (totalPrice == null) {
          _stmt.bindNull(16);
        } else {
          _stmt.bindDouble(16, totalPrice);
        }
        if (couponDisplayAmount == null) {
          _stmt.bindNull(17);
        } else {
          _stmt.bindLong(17, couponDisplayAmount);
        }
        if (productUnitPrice == null) {
          _stmt.bindNull(18);
        } else {
          _stmt.bindDouble(18, productUnitPrice);
        }
        // Combo products are serialized with the same method the adapters use.
        final String _tmp_3 = converter.serializeOrderLineItemList(comboProducts);
        if (_tmp_3 == null) {
          _stmt.bindNull(19);
        } else {
          _stmt.bindText(19, _tmp_3);
        }
        // couponDisplayPercentage is a primitive int here, so this update cannot clear it to NULL,
        // while the adapters accept a null value for it.
        _stmt.bindLong(20, couponDisplayPercentage);
        final Integer _tmp_4;
        if (itemInStock == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = itemInStock ? 1 : 0;
        }
        if (_tmp_4 == null) {
          _stmt.bindNull(21);
        } else {
          _stmt.bindLong(21, _tmp_4);
        }
        if (totalDisplayPrice == null) {
          _stmt.bindNull(22);
        } else {
          _stmt.bindDouble(22, totalDisplayPrice);
        }
        // A null key binds NULL and updates nothing.
        if (addonsIndentifiedID == null) {
          _stmt.bindNull(23);
        } else {
          _stmt.bindText(23, addonsIndentifiedID);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Writes twelve fields, covering coupon, free-product, brand, type, status, item id, add-on list
   * and unit price, onto every row with this productSku, across locales and users. Returns the
   * changed-row count.
   */
  @Override
  public int updateCartItemsBySku(final Boolean couponApplied, final String couponCode,
      final Boolean isFreeProduct, final String freeProductType, final Integer freeProductCount,
      final Integer freeProductAvailed, final String brandName, final String productSku,
      final String productType, final String status, final Integer shoppingCartItemOid,
      final List<CartAddon> shoppingCartItemAddons, final Double productUnitPrice) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      // productSku is the thirteenth and last placeholder, although it sits in the middle of the
      // parameter list.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET Couponapplied =? , couponCode =? , isFreeProduct =?,freeProductType =?  , freeProductCount =? , freeProductAvailed =?, brandName=? , productType=? ,status=?,shoppingCartItemOid=?,ccdShoppingCartItemAddons=?, productUnitPrice=? WHERE  productSku=?");
      try {
        final Integer _tmp;
        if (couponApplied == null) {
          _tmp = null;
        } else {
          _tmp = couponApplied ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        if (couponCode == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, couponCode);
        }
        final Integer _tmp_1;
        if (isFreeProduct == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = isFreeProduct ? 1 : 0;
        }
        if (_tmp_1 == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, _tmp_1);
        }
        if (freeProductType == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, freeProductType);
        }
        if (freeProductCount == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindLong(5, freeProductCount);
        }
        if (freeProductAvailed == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindLong(6, freeProductAvailed);
        }
        if (brandName == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindText(7, brandName);
        }
        if (productType == null) {
          _stmt.bindNull(8);
        } else {
          _stmt.bindText(8, productType);
        }
        if (status == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindText(9, status);
        }
        if (shoppingCartItemOid == null) {
          _stmt.bindNull(10);
        } else {
          _stmt.bindLong(10, shoppingCartItemOid);
        }
        // Same serializer as the adapters, so parseFulfillmentList can still decode these rows.
        final String _tmp_2 = converter.serializeFulfillmentList(shoppingCartItemAddons);
        if (_tmp_2 == null) {
          _stmt.bindNull(11);
        } else {
          _stmt.bindText(11, _tmp_2);
        }
        if (productUnitPrice == null) {
          _stmt.bindNull(12);
        } else {
          _stmt.bindDouble(12, productUnitPrice);
        }
        // A null SKU binds NULL and updates nothing.
        if (productSku == null) {
          _stmt.bindNull(13);
        } else {
          _stmt.bindText(13, productSku);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns one full row for this locale and user, or null for an empty cart. "First" means
   * whatever row SQLite yields first, since the query has no ORDER BY or LIMIT, and only that row
   * is decoded.
   */
  @Override
  public ShoppingCartItemModel getFirstCartItem(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      // The trailing space in the SQL text has no effect on the query.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM shopping_Cart_Item WHERE locale=? AND userId=? ");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        // Same name-based index lookup as in the other full-row readers.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "productId");
        final int _cursorIndexOfImgPath = SQLiteStatementUtil.getColumnIndex(_stmt, "imgPath");
        final int _cursorIndexOfProductSku = SQLiteStatementUtil.getColumnIndex(_stmt, "productSku");
        final int _cursorIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartItemOid");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndex(_stmt, "productName");
        final int _cursorIndexOfProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "productType");
        final int _cursorIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndex(_stmt, "languageDirection");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "quantity");
        final int _cursorIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "displayPrice");
        final int _cursorIndexOfProductUnitPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "productUnitPrice");
        final int _cursorIndexOfCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "Couponapplied");
        final int _cursorIndexOfCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "couponCode");
        final int _cursorIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndex(_stmt, "ccdShoppingCartItemAddons");
        final int _cursorIndexOfDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "discount");
        final int _cursorIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPrice");
        final int _cursorIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductCount");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _cursorIndexOfIsFreeProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isFreeProduct");
        final int _cursorIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductAvailed");
        final int _cursorIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "freeProductType");
        final int _cursorIndexOfVariantName = SQLiteStatementUtil.getColumnIndex(_stmt, "variantName");
        final int _cursorIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryOid");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
        final int _cursorIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryType");
        final int _cursorIndexOfCouponOid = SQLiteStatementUtil.getColumnIndex(_stmt, "couponOid");
        final int _cursorIndexOfCouponName = SQLiteStatementUtil.getColumnIndex(_stmt, "couponName");
        final int _cursorIndexOfBogoCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "bogoCouponCode");
        final int _cursorIndexOfCouponBuyQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponBuyQuantity");
        final int _cursorIndexOfCouponMaxLimit = SQLiteStatementUtil.getColumnIndex(_stmt, "couponMaxLimit");
        final int _cursorIndexOfCouponGetQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponGetQuantity");
        final int _cursorIndexOfCouponDiscountType = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountType");
        final int _cursorIndexOfCouponDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscount");
        final int _cursorIndexOfCouponDisplayPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayPercentage");
        final int _cursorIndexOfViewType = SQLiteStatementUtil.getColumnIndex(_stmt, "viewType");
        final int _cursorIndexOfDiscountEligible = SQLiteStatementUtil.getColumnIndex(_stmt, "discountEligible");
        final int _cursorIndexOfCouponDiscountAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountAmount");
        final int _cursorIndexOfPayableAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "payableAmount");
        final int _cursorIndexOfFreeCount = SQLiteStatementUtil.getColumnIndex(_stmt, "freeCount");
        final int _cursorIndexOfCouponDisplayAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDisplayAmount");
        final int _cursorIndexOfComboProducts = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProducts");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryName");
        final int _cursorIndexOfComboDetails = SQLiteStatementUtil.getColumnIndex(_stmt, "comboDetails");
        final int _cursorIndexOfCombo = SQLiteStatementUtil.getColumnIndex(_stmt, "combo");
        final int _cursorIndexOfItemInStock = SQLiteStatementUtil.getColumnIndex(_stmt, "itemInStock");
        final int _cursorIndexOfTotalDisplayPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "totalDisplayPrice");
        final int _cursorIndexOfFixedCouponOfferMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "fixedCouponOfferMessage");
        final int _cursorIndexOfIsSpecificProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isSpecificProduct");
        final int _cursorIndexOfIsSelectedForBOGO = SQLiteStatementUtil.getColumnIndex(_stmt, "isSelectedForBOGO");
        final int _cursorIndexOfIsBuyProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isBuyProduct");
        final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndex(_stmt, "timeStamp");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndex(_stmt, "storeId");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndex(_stmt, "brandName");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndex(_stmt, "locale");
        final int _cursorIndexOfProductModel = SQLiteStatementUtil.getColumnIndex(_stmt, "productModel");
        final int _cursorIndexOfShoppingCartModel = SQLiteStatementUtil.getColumnIndex(_stmt, "shoppingCartModel");
        final int _cursorIndexOfComboProductList = SQLiteStatementUtil.getColumnIndex(_stmt, "comboProductList");
        final int _cursorIndexOfUserAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "userAddress");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndex(_stmt, "latitude");
        final int _cursorIndexOfLongtitude = SQLiteStatementUtil.getColumnIndex(_stmt, "longtitude");
        final int _cursorIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduletime");
        final int _cursorIndexOfAddNote = SQLiteStatementUtil.getColumnIndex(_stmt, "addNote");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndex(_stmt, "currencyCode");
        final int _cursorIndexOfAddressCode = SQLiteStatementUtil.getColumnIndex(_stmt, "addressCode");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndex(_stmt, "totalPackageCost");
        final int _cursorIndexOfNetPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "netPrice");
        final int _cursorIndexOfSkuPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "skuPrice");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndex(_stmt, "source");
        final int _cursorIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndex(_stmt, "storeDeliveryPickup");
        final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
        final int _cursorIndexOfProductVariant = SQLiteStatementUtil.getColumnIndex(_stmt, "productVariant");
        final int _cursorIndexOfAddon = SQLiteStatementUtil.getColumnIndex(_stmt, "addon");
        final int _cursorIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndex(_stmt, "addonsIndentifiedID");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "isFrom");
        final int _cursorIndexOfSkuType = SQLiteStatementUtil.getColumnIndex(_stmt, "skuType");
        final int _cursorIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndex(_stmt, "isCouponApplied");
        final ShoppingCartItemModel _result;
        // Only one step runs, so a cart with many items still yields one model.
        if (_stmt.step()) {
          _result = new ShoppingCartItemModel();
          _result.setId(_stmt.getLong(_cursorIndexOfId));
          _result.setProductId(_stmt.isNull(_cursorIndexOfProductId) ? null : (int) _stmt.getLong(_cursorIndexOfProductId));
          _result.setImgPath(_stmt.isNull(_cursorIndexOfImgPath) ? null : _stmt.getText(_cursorIndexOfImgPath));
          _result.setProductSku(_stmt.isNull(_cursorIndexOfProductSku) ? null : _stmt.getText(_cursorIndexOfProductSku));
          _result.setShoppingCartItemOid(_stmt.isNull(_cursorIndexOfShoppingCartItemOid) ? null : (int) _stmt.getLong(_cursorIndexOfShoppingCartItemOid));
          _result.setProductName(_stmt.isNull(_cursorIndexOfProductName) ? null : _stmt.getText(_cursorIndexOfProductName));
          _result.setProductType(_stmt.isNull(_cursorIndexOfProductType) ? null : _stmt.getText(_cursorIndexOfProductType));
          _result.setLanguageDirection(_stmt.isNull(_cursorIndexOfLanguageDirection) ? null : _stmt.getText(_cursorIndexOfLanguageDirection));
          _result.setQuantity(_stmt.isNull(_cursorIndexOfQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfQuantity));
          _result.setDisplayPrice(_stmt.getDouble(_cursorIndexOfDisplayPrice));
          _result.setProductUnitPrice(_stmt.isNull(_cursorIndexOfProductUnitPrice) ? null : _stmt.getDouble(_cursorIndexOfProductUnitPrice));
          final Integer _tmpCouponApplied = _stmt.isNull(_cursorIndexOfCouponApplied) ? null : (int) _stmt.getLong(_cursorIndexOfCouponApplied);
          _result.setCouponApplied(_tmpCouponApplied == null ? null : _tmpCouponApplied != 0);
          _result.setCouponCode(_stmt.isNull(_cursorIndexOfCouponCode) ? null : _stmt.getText(_cursorIndexOfCouponCode));
          _result.setShoppingCartItemAddons(this.converter.parseFulfillmentList(_stmt.isNull(_cursorIndexOfShoppingCartItemAddons) ? null : _stmt.getText(_cursorIndexOfShoppingCartItemAddons)));
          _result.setDiscount(_stmt.getDouble(_cursorIndexOfDiscount));
          _result.setTotalPrice(_stmt.isNull(_cursorIndexOfTotalPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalPrice));
          _result.setFreeProductCount(_stmt.isNull(_cursorIndexOfFreeProductCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductCount));
          _result.setType(_stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType));
          final Integer _tmpIsFreeProduct = _stmt.isNull(_cursorIndexOfIsFreeProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsFreeProduct);
          _result.setIsFreeProduct(_tmpIsFreeProduct == null ? null : _tmpIsFreeProduct != 0);
          _result.setFreeProductAvailed(_stmt.isNull(_cursorIndexOfFreeProductAvailed) ? null : (int) _stmt.getLong(_cursorIndexOfFreeProductAvailed));
          _result.setFreeProductType(_stmt.isNull(_cursorIndexOfFreeProductType) ? null : _stmt.getText(_cursorIndexOfFreeProductType));
          _result.setVariantName(_stmt.isNull(_cursorIndexOfVariantName) ? null : _stmt.getText(_cursorIndexOfVariantName));
          _result.setCategoryOid(_stmt.isNull(_cursorIndexOfCategoryOid) ? null : _stmt.getText(_cursorIndexOfCategoryOid));
          _result.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
          _result.setDeliveryType(_stmt.isNull(_cursorIndexOfDeliveryType) ? null : _stmt.getText(_cursorIndexOfDeliveryType));
          _result.setCouponOid(_stmt.isNull(_cursorIndexOfCouponOid) ? null : _stmt.getText(_cursorIndexOfCouponOid));
          _result.setCouponName(_stmt.isNull(_cursorIndexOfCouponName) ? null : _stmt.getText(_cursorIndexOfCouponName));
          _result.setBogoCouponCode(_stmt.isNull(_cursorIndexOfBogoCouponCode) ? null : _stmt.getText(_cursorIndexOfBogoCouponCode));
          _result.setCouponBuyQuantity(_stmt.isNull(_cursorIndexOfCouponBuyQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponBuyQuantity));
          _result.setCouponMaxLimit(_stmt.isNull(_cursorIndexOfCouponMaxLimit) ? null : (int) _stmt.getLong(_cursorIndexOfCouponMaxLimit));
          _result.setCouponGetQuantity(_stmt.isNull(_cursorIndexOfCouponGetQuantity) ? null : (int) _stmt.getLong(_cursorIndexOfCouponGetQuantity));
          _result.setCouponDiscountType(_stmt.isNull(_cursorIndexOfCouponDiscountType) ? null : _stmt.getText(_cursorIndexOfCouponDiscountType));
          _result.setCouponDiscount(_stmt.isNull(_cursorIndexOfCouponDiscount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDiscount));
          _result.setCouponDisplayPercentage(_stmt.isNull(_cursorIndexOfCouponDisplayPercentage) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayPercentage));
          _result.setViewType(_stmt.isNull(_cursorIndexOfViewType) ? null : (int) _stmt.getLong(_cursorIndexOfViewType));
          _result.setDiscountEligible(_stmt.isNull(_cursorIndexOfDiscountEligible) ? null : _stmt.getText(_cursorIndexOfDiscountEligible));
          _result.setCouponDiscountAmount(_stmt.isNull(_cursorIndexOfCouponDiscountAmount) ? null : _stmt.getDouble(_cursorIndexOfCouponDiscountAmount));
          _result.setPayableAmount(_stmt.isNull(_cursorIndexOfPayableAmount) ? null : _stmt.getDouble(_cursorIndexOfPayableAmount));
          _result.setFreeCount(_stmt.isNull(_cursorIndexOfFreeCount) ? null : (int) _stmt.getLong(_cursorIndexOfFreeCount));
          _result.setCouponDisplayAmount(_stmt.isNull(_cursorIndexOfCouponDisplayAmount) ? null : (int) _stmt.getLong(_cursorIndexOfCouponDisplayAmount));
          _result.setComboProducts(this.converter.parseOrderLineItemList(_stmt.isNull(_cursorIndexOfComboProducts) ? null : _stmt.getText(_cursorIndexOfComboProducts)));
          _result.setCategoryName(_stmt.isNull(_cursorIndexOfCategoryName) ? null : _stmt.getText(_cursorIndexOfCategoryName));
          _result.setComboDetails(this.converter.parseProductPricing(_stmt.isNull(_cursorIndexOfComboDetails) ? null : _stmt.getText(_cursorIndexOfComboDetails)));
          // combo is parsed with parseComboSelectionList, the counterpart of serializeShipmentList
          // on the write side.
          _result.setCombo(this.converter.parseComboSelectionList(_stmt.isNull(_cursorIndexOfCombo) ? null : _stmt.getText(_cursorIndexOfCombo)));
          final Integer _tmpItemInStock = _stmt.isNull(_cursorIndexOfItemInStock) ? null : (int) _stmt.getLong(_cursorIndexOfItemInStock);
          _result.setItemInStock(_tmpItemInStock == null ? null : _tmpItemInStock != 0);
          _result.setTotalDisplayPrice(_stmt.isNull(_cursorIndexOfTotalDisplayPrice) ? null : _stmt.getDouble(_cursorIndexOfTotalDisplayPrice));
          _result.setFixedCouponOfferMessage(_stmt.isNull(_cursorIndexOfFixedCouponOfferMessage) ? null : _stmt.getText(_cursorIndexOfFixedCouponOfferMessage));
          final Integer _tmpIsSpecificProduct = _stmt.isNull(_cursorIndexOfIsSpecificProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsSpecificProduct);
          _result.setIsSpecificProduct(_tmpIsSpecificProduct == null ? null : _tmpIsSpecificProduct != 0);
          final Integer _tmpIsSelectedForBOGO = _stmt.isNull(_cursorIndexOfIsSelectedForBOGO) ? null : (int) _stmt.getLong(_cursorIndexOfIsSelectedForBOGO);
          _result.setIsSelectedForBOGO(_tmpIsSelectedForBOGO == null ? null : _tmpIsSelectedForBOGO != 0);
          _result.setIsBuyProduct(_stmt.isNull(_cursorIndexOfIsBuyProduct) ? null : (int) _stmt.getLong(_cursorIndexOfIsBuyProduct));
          _result.setTimeStamp(_stmt.isNull(_cursorIndexOfTimeStamp) ? null : _stmt.getLong(_cursorIndexOfTimeStamp));
          _result.setStoreId(_stmt.isNull(_cursorIndexOfStoreId) ? null : (int) _stmt.getLong(_cursorIndexOfStoreId));
          _result.setBrandName(_stmt.isNull(_cursorIndexOfBrandName) ? null : _stmt.getText(_cursorIndexOfBrandName));
          _result.setLocale(_stmt.isNull(_cursorIndexOfLocale) ? null : _stmt.getText(_cursorIndexOfLocale));
          _result.setProductModel(_stmt.isNull(_cursorIndexOfProductModel) ? null : _stmt.getText(_cursorIndexOfProductModel));
          _result.setShoppingCartModel(_stmt.isNull(_cursorIndexOfShoppingCartModel) ? null : _stmt.getText(_cursorIndexOfShoppingCartModel));
          _result.setComboProductList(_stmt.isNull(_cursorIndexOfComboProductList) ? null : _stmt.getText(_cursorIndexOfComboProductList));
          _result.setUserAddress(_stmt.isNull(_cursorIndexOfUserAddress) ? null : _stmt.getText(_cursorIndexOfUserAddress));
          _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
          _result.setLongtitude(_stmt.isNull(_cursorIndexOfLongtitude) ? null : _stmt.getText(_cursorIndexOfLongtitude));
          _result.setScheduleTime(_stmt.isNull(_cursorIndexOfScheduleTime) ? null : _stmt.getText(_cursorIndexOfScheduleTime));
          _result.setAddNote(_stmt.isNull(_cursorIndexOfAddNote) ? null : _stmt.getText(_cursorIndexOfAddNote));
          _result.setCurrencyCode(_stmt.isNull(_cursorIndexOfCurrencyCode) ? null : _stmt.getText(_cursorIndexOfCurrencyCode));
          _result.setAddressCode(_stmt.isNull(_cursorIndexOfAddressCode) ? null : _stmt.getText(_cursorIndexOfAddressCode));
          _result.setDeliveryPickupStatus(_stmt.isNull(_cursorIndexOfDeliveryPickupStatus) ? null : _stmt.getText(_cursorIndexOfDeliveryPickupStatus));
          _result.setTotalPackageCost(_stmt.isNull(_cursorIndexOfTotalPackageCost) ? null : _stmt.getDouble(_cursorIndexOfTotalPackageCost));
          _result.setNetPrice(_stmt.isNull(_cursorIndexOfNetPrice) ? null : _stmt.getDouble(_cursorIndexOfNetPrice));
          _result.setSkuPrice(_stmt.isNull(_cursorIndexOfSkuPrice) ? null : _stmt.getDouble(_cursorIndexOfSkuPrice));
          _result.setSource(_stmt.isNull(_cursorIndexOfSource) ? null : _stmt.getText(_cursorIndexOfSource));
          _result.setStoreDeliveryPickup(_stmt.isNull(_cursorIndexOfStoreDeliveryPickup) ? null : _stmt.getText(_cursorIndexOfStoreDeliveryPickup));
          _result.setUserId(_stmt.isNull(_cursorIndexOfUserId) ? null : _stmt.getText(_cursorIndexOfUserId));
          _result.setProductVariant(this.converter.parseOrderSummary(_stmt.isNull(_cursorIndexOfProductVariant) ? null : _stmt.getText(_cursorIndexOfProductVariant)));
          _result.setAddon(this.converter.parseCustomer(_stmt.isNull(_cursorIndexOfAddon) ? null : _stmt.getText(_cursorIndexOfAddon)));
          _result.setAddonsIndentifiedID(_stmt.isNull(_cursorIndexOfAddonsIndentifiedID) ? null : _stmt.getText(_cursorIndexOfAddonsIndentifiedID));
          _result.setIsFrom(_stmt.isNull(_cursorIndexOfIsFrom) ? null : _stmt.getText(_cursorIndexOfIsFrom));
          _result.setSkuType(_stmt.isNull(_cursorIndexOfSkuType) ? null : _stmt.getText(_cursorIndexOfSkuType));
          _result.setIsCouponApplied(_stmt.isNull(_cursorIndexOfIsCouponApplied) ? null : _stmt.getText(_cursorIndexOfIsCouponApplied));
        } else {
          // Null for an empty cart, or when locale or userId was null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes the rows with this add-on key in one locale, for all users, and returns how many were
   * removed. A null argument matches nothing.
   */
  @Override
  public int deleteByLocaleAndAddonsId(final String locale, final String addonsIndentifiedID) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM shopping_Cart_Item WHERE locale = ? AND addonsIndentifiedID=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (addonsIndentifiedID == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, addonsIndentifiedID);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads addNote from the first row for this locale and user, or returns null. updateAddNote
   * writes one note to all such rows, so after that call every row gives the same value.
   */
  @Override
  public String getAddNote(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT addNote FROM shopping_Cart_Item WHERE locale=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Updates quantity, categoryOid, isCouponApplied, couponCode and timeStamp on the rows that
   * match locale, product, user and add-on key, and returns the changed-row count. Setting
   * timeStamp here changes what getLatestTimeStamp returns for the product.
   */
  @Override
  public int updateQuantityWithTimeStamp(final int quantity, final String categoryOid,
      final Boolean isCouponApplied, final String couponCode, final String locale,
      final int productId, final String userId, final String addonsIndentifiedID,
      final Long timeStamp) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET quantity =? ,categoryOid=?, isCouponApplied =? , couponCode =? , timeStamp=? WHERE  locale=? AND productId=? AND userId =? AND addonsIndentifiedID=?");
      try {
        _stmt.bindLong(1, quantity);
        if (categoryOid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, categoryOid);
        }
        // The Boolean is stored as 1, 0 or NULL in the isCouponApplied column, which the adapters
        // and updateCartItemByAddonsId write as text. getIsCouponApplied then returns "1" or "0"
        // for rows last written here.
        final Integer _tmp;
        if (isCouponApplied == null) {
          _tmp = null;
        } else {
          _tmp = isCouponApplied ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, _tmp);
        }
        if (couponCode == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, couponCode);
        }
        // A null timeStamp sets the column to NULL. MAX in getLatestTimeStamp then skips that row,
        // and getCartItemByTimeStamp can no longer find it.
        if (timeStamp == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindLong(5, timeStamp);
        }
        if (locale == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindText(6, locale);
        }
        // productId binds at 7, after the two WHERE text keys that come before it in the SQL.
        _stmt.bindLong(7, productId);
        if (userId == null) {
          _stmt.bindNull(8);
        } else {
          _stmt.bindText(8, userId);
        }
        // A null add-on key matches nothing, so the method returns 0.
        if (addonsIndentifiedID == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindText(9, addonsIndentifiedID);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns brandName from one row for this locale and user. LIMIT 1 caps the result, and no row
   * or a NULL value gives null.
   */
  @Override
  public String getBrandName(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT brandName FROM shopping_Cart_Item WHERE locale=?  AND userId=? limit 1");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Rewrites a whole row, matched by id, through updateAdapter and returns how many rows it
   * changed. The result is 0 when no row has the model's id.
   */
  @Override
  public int updateCartItem(final ShoppingCartItemModel item) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> this.updateAdapter.handle(_connection, item));
  }

  /**
   * Reads deliveryPickupStatus from the first row for this locale and user, or returns null.
   */
  @Override
  public String getDeliveryPickupStatus(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT deliveryPickupStatus FROM shopping_Cart_Item WHERE locale=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Stores the schedule time text on every row of this locale and user and returns the count. A
   * null clears it. The value is kept as given, with no parsing, so its format is whatever the
   * caller passes.
   */
  @Override
  public int updateScheduleTime(final String scheduleTime, final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET scheduletime =? WHERE locale=? AND userId=?");
      try {
        if (scheduleTime == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, scheduleTime);
        }
        if (locale == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, locale);
        }
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, userId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Adds up quantity across this product's rows for the locale and user; for example, rows with 2
   * and 3 give 5. SUM skips NULL quantities, and SUM over no rows is NULL, which getLong reads as
   * 0.
   */
  @Override
  public int getTotalQuantity(final String locale, final int productId, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT SUM(quantity) FROM shopping_Cart_Item WHERE locale=? AND productId=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        _stmt.bindLong(2, productId);
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, userId);
        }
        // The sum is narrowed to int, so a total above Integer.MAX_VALUE would wrap.
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Writes source to every row of this locale and user and returns the count. findStatus reads the
   * same column back.
   */
  @Override
  public int updateSource(final String source, final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET source =? WHERE   locale=?  AND userId=?");
      try {
        if (source == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, source);
        }
        if (locale == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, locale);
        }
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, userId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the source column, not status, from the first row for this locale and user, or null.
   * It reads back what updateSource writes.
   */
  @Override
  public String findStatus(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT source FROM shopping_Cart_Item WHERE locale=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns deliveryType from the first row for this locale and user, or null. getItemCount
   * filters on the same column.
   */
  @Override
  public String getDeliveryType(final String locale, final String userId) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT deliveryType from shopping_Cart_Item where locale=? AND userId=?");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the address text, latitude, longtitude and addressCode together on every row of this
   * locale and user, and returns the count. addressCode is a primitive int, so it is always
   * written as a number. clearUserAddress clears only the address text.
   */
  @Override
  public int updateUserAddress(final String userAddress, final String locale,
      final String latitude, final String longtitude, final int addressCode,
      final String userId) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET userAddress =?, latitude =?, longtitude =?, addressCode =? WHERE locale=? AND userId=?");
      try {
        if (userAddress == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, userAddress);
        }
        if (latitude == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, latitude);
        }
        if (longtitude == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, longtitude);
        }
        // Written from an int into a column the adapters fill with text. Readers get the digits
        // back as a string, so 12 reads as "12".
        _stmt.bindLong(4, addressCode);
        if (locale == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindText(5, locale);
        }
        if (userId == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindText(6, userId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateProductModel(final String productModel, final String locale,
      final int productId, final String userId, final long id) {
    // Stores productModel only on the row with this id, and only if its locale, product and user
    // also match. Any mismatch leaves the row unchanged and returns 0.
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE shopping_Cart_Item SET productModel =?  WHERE locale=? AND productId=? AND userId =? AND id=?");
      try {
        if (productModel == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, productModel);
        }
        if (locale == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, locale);
        }
        _stmt.bindLong(3, productId);
        if (userId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, userId);
        }
        // The id is a primitive long, so it is always bound. 0 only matches a row stored with id
        // 0.
        _stmt.bindLong(5, id);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes this product's rows for the locale and user only where quantity <= 0, for example
   * after updateQuantity set it to 0. Rows with a positive or NULL quantity stay, since NULL <= 0
   * is not true. Returns how many rows were removed.
   */
  @Override
  public int deleteByProductId(final String locale, final int productId, final String userId) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM shopping_Cart_Item WHERE locale=? AND productId=? AND userId=? AND quantity <= 0");
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        _stmt.bindLong(2, productId);
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, userId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts rows for one store, user and delivery type, ignoring locale. A null user or delivery
   * type gives 0, because NULL never compares equal.
   */
  @Override
  public int getItemCount(final int storeId, final String userId, final String deliveryType) {
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT count(*) FROM shopping_Cart_Item WHERE storeId=? AND userId=? AND deliveryType=?");
      try {
        // storeId is always bound as a number, so rows whose storeId is NULL never match.
        _stmt.bindLong(1, storeId);
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, userId);
        }
        if (deliveryType == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, deliveryType);
        }
        // count(*) always returns one row, so 0 here means no row matched.
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }
}
