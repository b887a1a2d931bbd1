/*
 * Stores, changes and reads shopping-cart rows in the SQLite table combo_Cart_Item through Room's
 * connection API, mapping each row to and from a ShoppingCartItem2 across 47 columns. The query
 * methods prepare one SQL statement, bind arguments by 1-based position in the order the '?' marks
 * appear, step it inside DBUtil.performBlocking, and close it in a finally block, so the calling
 * thread waits for the result. Writes ask performBlocking for a writable connection inside a
 * transaction and report SQLite's changed-row count; reads ask for a read-only connection with no
 * transaction. The insert adapter, the update adapter and the four row readers depend on one
 * shared pairing of entity properties to columns and on the same OrderTypeConverters instance.
 * Adding, removing or moving a column therefore means changing the SQL text, both bind routines
 * and every reader together.
 */
package app.brands;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import com.telterio.core.utils.database.dao.order.ComboCartItemDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters;
import com.telterio.core.utils.database.entity.order.ShoppingCartItem2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ComboCartItemDao over a single Room database. All four fields are final and set once
 * when the object is built, and no method reassigns them. Each call takes its own connection
 * through performBlocking and works only with locals and the statement it prepares. Two calls
 * therefore share only the adapters and the converter object, never a statement or a result.
 */
public final class ComboCartItemDaoImpl implements ComboCartItemDao {
  /**
   * The Room database whose connections every method borrows through DBUtil.performBlocking. It is
   * passed in by whoever builds this DAO. No method here opens, closes or replaces it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor and reused by insertItem. It owns the INSERT text
   * and the routine that copies 47 entity values into the statement's placeholders.
   */
  private final EntityInsertAdapter<ShoppingCartItem2> __insertAdapterOfShoppingCartItem2;

  /**
   * Update adapter built once in the constructor and used by updateItem. It rewrites all 47
   * columns of the row whose id equals the entity's id, then reports how many rows it changed.
   */
  private final EntityDeleteOrUpdateAdapter<ShoppingCartItem2> __updateAdapterOfShoppingCartItem2;

  /**
   * One converter object shared by both bind routines and all four readers. Three columns hold
   * text produced by it, and each needs its matching pair: shoppingCartItemAddons uses
   * serializeFulfillmentList and parseFulfillmentList, productVariant uses serializeOrderSummary
   * and parseOrderSummary, and addon uses serializeCustomer and parseCustomer. If one side changes
   * without the other, stored rows stop reading back as they were written.
   */
  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  /**
   * Keeps the database reference and builds the two adapters. Nothing touches the database yet.
   * Statements are only prepared later, when an adapter or a query method runs on a connection.
   */
  public ComboCartItemDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfShoppingCartItem2 = new EntityInsertAdapter<ShoppingCartItem2>() {
      // The adapter reads this INSERT text when it prepares the statement on a connection. It
      // lists 47 column names and 47 placeholders, and bind fills those placeholders in the same
      // left-to-right order. OR ABORT makes a constraint violation end the statement with an
      // exception, so a rejected row leaves the table unchanged.
      @Override
      protected @NonNull String createQuery() {
        // An id of 0 is inserted as NULL so SQLite assigns a new row id.
        return "INSERT OR ABORT INTO `combo_Cart_Item` (`id`,`productId`,`imgPath`,`productSku`,`shoppingCartItemOid`,`productName`,`productType`,`languageDirection`,`quantity`,`displayPrice`,`isCouponApplied`,`couponCode`,`shoppingCartItemAddons`,`discount`,`totalPrice`,`freeProductCount`,`type`,`isFreeProduct`,`freeProductAvailed`,`freeProductType`,`variantName`,`categoryOid`,`status`,`deliveryType`,`categoryName`,`timeStamp`,`storeId`,`brandName`,`locale`,`productModel`,`userAddress`,`latitude`,`longtitude`,`scheduletime`,`addNote`,`currencyCode`,`addressCode`,`deliveryPickupStatus`,`totalPackageCost`,`source`,`storeDeliveryPickup`,`userId`,`productVariant`,`addon`,`addonsIndentifiedID`,`isFrom`,`skuType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 47 in column-list order. The property behind each position often
      // has a different name from its column. For example, position 12 (couponCode) takes
      // groupName, position 29 (locale) takes brand, and position 42 (userId) takes supplierName.
      // The readers use the same pairing in reverse, so any change here must also be made in the
      // update bind and in every reader.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ShoppingCartItem2 entity) {
        // The id is bound with no null check. The nullif(?, 0) in the VALUES list turns an id of 0
        // into NULL before the row is stored, while any non-zero id is stored as given.
        statement.bindLong(1, entity.getId());
        // Each nullable wrapper follows this pattern: null becomes SQL NULL, otherwise the value
        // is bound. bindLong widens an Integer to long, so a productId of 42 is stored as the
        // integer 42.
        if (entity.productId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.productId);
        }
        if (entity.getImgPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImgPath());
        }
        if (entity.productSku == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.productSku);
        }
        if (entity.getShoppingCartItemOid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getShoppingCartItemOid());
        }
        if (entity.productName == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.productName);
        }
        if (entity.productType == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.productType);
        }
        if (entity.getLanguageDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLanguageDirection());
        }
        if (entity.quantity == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.quantity);
        }
        // displayPrice is bound directly with bindDouble and no null branch, so this column always
        // receives a number from the insert.
        statement.bindDouble(10, entity.displayPrice);
        final Integer _tmp;
        // The Boolean from getAvailable is stored in the isCouponApplied column as 1 for true, 0
        // for false, or NULL for null. Example: false gives _tmp = 0, and bindLong stores 0. The
        // readers turn any nonzero value back into true.
        _tmp = entity.getAvailable() == null ? null : (entity.getAvailable() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        // groupName supplies the couponCode column at position 12. The readers put couponCode back
        // into groupName, so the two sides stay in step.
        if (entity.groupName == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.groupName);
        }
        final String _tmp_1;
        // The add-on list is turned into text by the shared converter. If the converter returns
        // null, the column gets NULL, and the readers pass that NULL back to parseFulfillmentList
        // as a null String.
        _tmp_1 = __orderTypeConverters.serializeFulfillmentList(entity.getShoppingCartItemAddons());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_1);
        }
        // getDiscount is bound with no null branch, the same way as displayPrice. The discount
        // column therefore always gets a number from this path.
        statement.bindDouble(14, entity.getDiscount());
        // totalPrice is a nullable floating value. Null stores NULL, and anything else goes in as
        // a REAL through bindDouble.
        if (entity.getTotalPrice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getTotalPrice());
        }
        if (entity.getFreeProductCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getFreeProductCount());
        }
        if (entity.getType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getType());
        }
        final Integer _tmp_2;
        // The isFreeProduct column uses the same three-way encoding as isCouponApplied: null to
        // NULL, true to 1, false to 0. It is taken from the freeProduct field.
        _tmp_2 = entity.freeProduct == null ? null : (entity.freeProduct ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        if (entity.getFreeProductAvailed() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getFreeProductAvailed());
        }
        if (entity.freeProductType == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.freeProductType);
        }
        if (entity.variantName == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.variantName);
        }
        if (entity.categoryOid == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.categoryOid);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getStatus());
        }
        if (entity.deliveryType == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.deliveryType);
        }
        if (entity.categoryName == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.categoryName);
        }
        // From position 26 on, columns take properties with unrelated names. expiryTime fills
        // timeStamp (26), sortOrder fills storeId (27), tag fills brandName (28), brand fills
        // locale (29) and model fills productModel (30). Because timeStamp and locale are filter
        // keys for several queries, the entity's expiryTime and brand are the values those queries
        // compare against.
        if (entity.expiryTime == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.expiryTime);
        }
        if (entity.sortOrder == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.sortOrder);
        }
        if (entity.tag == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.tag);
        }
        if (entity.brand == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.brand);
        }
        if (entity.model == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.model);
        }
        // Five text columns continue the pairing. productTitle goes to userAddress (31),
        // productSubtitle to latitude (32), productNote to longtitude (33), productLabel to
        // scheduletime (34) and imageUrl to addNote (35). latitude and longtitude are bound with
        // bindText here, so they hold text and are read back with getText.
        if (entity.getProductTitle() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getProductTitle());
        }
        if (entity.getProductSubtitle() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getProductSubtitle());
        }
        if (entity.getProductNote() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getProductNote());
        }
        if (entity.getProductLabel() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getProductLabel());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getImageUrl());
        }
        // productDescription fills currencyCode (36), categoryLabel fills addressCode (37) and
        // productGroup fills deliveryPickupStatus (38). All three are plain text with the usual
        // null-to-NULL rule.
        if (entity.productDescription == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.productDescription);
        }
        if (entity.getCategoryLabel() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getCategoryLabel());
        }
        if (entity.productGroup == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.productGroup);
        }
        // totalPackageCost is the second nullable REAL after totalPrice. A null Double stores
        // NULL, and the readers bring it back as null through an isNull check.
        if (entity.getTotalPackageCost() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getTotalPackageCost());
        }
        if (entity.getVariantLabel() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getVariantLabel());
        }
        // shippingNote fills storeDeliveryPickup (41), and supplierName fills userId (42). userId
        // is the column that every per-user query filters on, so an entity whose supplierName is
        // null produces a row that no userId-filtered query can find.
        if (entity.shippingNote == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.shippingNote);
        }
        if (entity.supplierName == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.supplierName);
        }
        final String _tmp_3;
        // variantDetails is turned into text for the productVariant column (43) by
        // serializeOrderSummary. The readers rebuild it with parseOrderSummary. A null result from
        // the converter stores NULL.
        _tmp_3 = __orderTypeConverters.serializeOrderSummary(entity.variantDetails);
        if (_tmp_3 == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, _tmp_3);
        }
        final String _tmp_4;
        // priceDetails is turned into text for the addon column (44) by serializeCustomer. The
        // readers rebuild it with parseCustomer from the same shared converter instance.
        _tmp_4 = __orderTypeConverters.serializeCustomer(entity.priceDetails);
        if (_tmp_4 == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, _tmp_4);
        }
        // addonsIdentifier fills addonsIndentifiedID (45). That column is the key used by
        // findItem, countByAddonsId and updateByProductWithAddonsId.
        if (entity.addonsIdentifier == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.addonsIdentifier);
        }
        if (entity.unitLabel == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.unitLabel);
        }
        // addonLabel fills skuType, the 47th and last placeholder, after unitLabel filled isFrom
        // at 46. The number of binds must equal the 47 '?' marks in the VALUES list. Binding past
        // the last placeholder, or leaving one unbound, changes what gets stored.
        if (entity.getAddonLabel() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getAddonLabel());
        }
      }
    };
    // Builds the update adapter. Its bind repeats the insert bind for positions 1 to 47, then
    // binds the id a second time at position 48 for the WHERE clause.
    this.__updateAdapterOfShoppingCartItem2 = new EntityDeleteOrUpdateAdapter<ShoppingCartItem2>() {
      @Override
      protected @NonNull String createQuery() {
        // The SET list also assigns id from placeholder 1, and there is no nullif here. The row is
        // matched by the id at 48 and keeps that same id, because both placeholders receive getId.
        // OR ABORT stops the statement with an exception on a constraint violation.
        return "UPDATE OR ABORT `combo_Cart_Item` SET `id` = ?,`productId` = ?,`imgPath` = ?,`productSku` = ?,`shoppingCartItemOid` = ?,`productName` = ?,`productType` = ?,`languageDirection` = ?,`quantity` = ?,`displayPrice` = ?,`isCouponApplied` = ?,`couponCode` = ?,`shoppingCartItemAddons` = ?,`discount` = ?,`totalPrice` = ?,`freeProductCount` = ?,`type` = ?,`isFreeProduct` = ?,`freeProductAvailed` = ?,`freeProductType` = ?,`variantName` = ?,`categoryOid` = ?,`status` = ?,`deliveryType` = ?,`categoryName` = ?,`timeStamp` = ?,`storeId` = ?,`brandName` = ?,`locale` = ?,`productModel` = ?,`userAddress` = ?,`latitude` = ?,`longtitude` = ?,`scheduletime` = ?,`addNote` = ?,`currencyCode` = ?,`addressCode` = ?,`deliveryPickupStatus` = ?,`totalPackageCost` = ?,`source` = ?,`storeDeliveryPickup` = ?,`userId` = ?,`productVariant` = ?,`addon` = ?,`addonsIndentifiedID` = ?,`isFrom` = ?,`skuType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ShoppingCartItem2 entity) {
        // The id goes in as given. Unlike the insert, 0 is not turned into NULL, so an entity with
        // id 0 only updates a row whose stored id is 0.
        statement.bindLong(1, entity.getId());
        if (entity.productId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.productId);
        }
        if (entity.getImgPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImgPath());
        }
        if (entity.productSku == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.productSku);
        }
        if (entity.getShoppingCartItemOid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getShoppingCartItemOid());
        }
        if (entity.productName == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.productName);
        }
        if (entity.productType == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.productType);
        }
        if (entity.getLanguageDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLanguageDirection());
        }
        if (entity.quantity == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.quantity);
        }
        // Positions 2 to 47 mirror the insert bind one for one, including the renamed pairings
        // such as brand into locale and supplierName into userId. Keeping the two routines
        // identical is what makes an updated row read back the same as a freshly inserted one.
        statement.bindDouble(10, entity.displayPrice);
        final Integer _tmp;
        _tmp = entity.getAvailable() == null ? null : (entity.getAvailable() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.groupName == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.groupName);
        }
        final String _tmp_1;
        // Same converter call as in the insert bind. Both paths must serialize
        // shoppingCartItemAddons the same way, or rows written by update would read back
        // differently from rows written by insert.
        _tmp_1 = __orderTypeConverters.serializeFulfillmentList(entity.getShoppingCartItemAddons());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_1);
        }
        statement.bindDouble(14, entity.getDiscount());
        if (entity.getTotalPrice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getTotalPrice());
        }
        if (entity.getFreeProductCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getFreeProductCount());
        }
        if (entity.getType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getType());
        }
        final Integer _tmp_2;
        _tmp_2 = entity.freeProduct == null ? null : (entity.freeProduct ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        if (entity.getFreeProductAvailed() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getFreeProductAvailed());
        }
        if (entity.freeProductType == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.freeProductType);
        }
        if (entity.variantName == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.variantName);
        }
        if (entity.categoryOid == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.categoryOid);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getStatus());
        }
        if (entity.deliveryType == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.deliveryType);
        }
        if (entity.categoryName == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.categoryName);
        }
        // As in the insert, expiryTime is written into timeStamp. After an update,
        // findItemByTimeStamp and deleteByTimeStamp match on the new expiryTime value.
        if (entity.expiryTime == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.expiryTime);
        }
        if (entity.sortOrder == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.sortOrder);
        }
        if (entity.tag == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.tag);
        }
        // brand is written into the locale column. Updating brand moves the row to another locale
        // for every locale-filtered query, for example from findItems(\"en\", ...) to
        // findItems(\"ar\", ...).
        if (entity.brand == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.brand);
        }
        if (entity.model == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.model);
        }
        if (entity.getProductTitle() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getProductTitle());
        }
        if (entity.getProductSubtitle() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getProductSubtitle());
        }
        if (entity.getProductNote() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getProductNote());
        }
        if (entity.getProductLabel() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getProductLabel());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getImageUrl());
        }
        if (entity.productDescription == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.productDescription);
        }
        if (entity.getCategoryLabel() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getCategoryLabel());
        }
        if (entity.productGroup == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.productGroup);
        }
        if (entity.getTotalPackageCost() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getTotalPackageCost());
        }
        if (entity.getVariantLabel() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getVariantLabel());
        }
        if (entity.shippingNote == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.shippingNote);
        }
        // supplierName is written into userId. Changing it moves the row to a different user as
        // seen by the per-user queries.
        if (entity.supplierName == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.supplierName);
        }
        final String _tmp_3;
        _tmp_3 = __orderTypeConverters.serializeOrderSummary(entity.variantDetails);
        if (_tmp_3 == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __orderTypeConverters.serializeCustomer(entity.priceDetails);
        if (_tmp_4 == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, _tmp_4);
        }
        if (entity.addonsIdentifier == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.addonsIdentifier);
        }
        if (entity.unitLabel == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.unitLabel);
        }
        if (entity.getAddonLabel() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getAddonLabel());
        }
        // The id again, for WHERE `id` = ?. If no row has this id, nothing is written, and handle
        // reports 0 changed rows.
        statement.bindLong(48, entity.getId());
      }
    };
  }

  /**
   * Deletes the rows that match locale, timeStamp and productId together, and returns how many
   * were removed. userId is not part of the filter, so matching rows of every user are removed.
   */
  @Override
  public int deleteByTimeStamp(final String locale, final Long timeStamp, final int productId) {
    final String _sql = "DELETE FROM combo_Cart_Item WHERE locale = ? AND timeStamp=? AND productId=?";
    // The flags are read-only = false and in-transaction = true, so the delete runs on a writable
    // connection inside a transaction. The lambda's return value becomes this method's result.
    return DBUtil.performBlocking(__db,false, true, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null locale is bound as NULL. In SQL, locale = NULL is never true, so a null argument
        // deletes nothing and the method returns 0. The same holds for a null timeStamp.
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (timeStamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, timeStamp);
        }
        _argIndex = 3;
        // productId is a primitive int and always binds as a number. Only rows whose productId
        // column equals it can match.
        _stmt.bindLong(_argIndex, productId);
        // Runs the DELETE. It yields no result rows, so the boolean that step returns is not used.
        _stmt.step();
        // Reads SQLite's changes() count on this connection, which is the number of rows removed
        // by the step just run. Example: two matching rows gives 2, and none gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        // Closes the prepared statement whether the binds and step succeed or throw, so the
        // statement is never left open on the connection.
        _stmt.close();
      }
    });
  }

  @Override
  public int updateQuantityByTimeStamp(final String locale, final int quantity, final Long timeStamp,
      final int productId) {
    // Sets quantity on the rows that match locale, timeStamp and productId. The quantity
    // placeholder comes first in the SQL text, so it takes index 1 and the WHERE values take 2 to
    // 4.
    final String _sql = "UPDATE combo_Cart_Item SET quantity =?  WHERE locale = ? AND timeStamp=? AND productId=?";
    return DBUtil.performBlocking(__db,false, true, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // quantity is a primitive int, so it can never be written as NULL through this method.
        // Zero or a negative number is stored exactly as passed.
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 3;
        if (timeStamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, timeStamp);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, productId);
        _stmt.step();
        // Returns the number of rows whose quantity was set. 0 means no row matched, including
        // when locale or timeStamp was null.
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateByProduct(final int quantity, final String categoryOid,
      final Boolean isCouponApplied, final String couponCode, final String locale,
      final int productId, final String userId) {
    // Sets four columns on every row for this locale, product and user, not just one row. Example:
    // if two rows have productId 7 for the user, both get the new quantity and coupon values, and
    // the method returns 2.
    final String _sql = "UPDATE combo_Cart_Item SET quantity =? ,categoryOid=?, isCouponApplied =? , couponCode =? WHERE  locale=? AND productId=? AND userId =?";
    return DBUtil.performBlocking(__db,false, true, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        if (categoryOid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryOid);
        }
        _argIndex = 3;
        final Integer _tmp;
        // A null Boolean becomes NULL, true becomes 1 and false becomes 0. This is the same
        // encoding the adapters use for isCouponApplied, so the readers decode it the same way.
        _tmp = isCouponApplied == null ? null : (isCouponApplied ? 1 : 0);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 4;
        if (couponCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, couponCode);
        }
        _argIndex = 5;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 6;
        // A primitive int, so productId is always compared as a number. rows with a NULL productId
        // can never match.
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 7;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // Runs the UPDATE. The changes() count that follows covers only this statement, because
        // the connection is used by this block alone.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Same as updateByProduct but also overwrites `addonsIndentifiedID`. That column sits at
   * position 5, so locale, productId and userId shift to positions 6 to 8.
   */
  @Override
  public int updateByProductWithAddonsId(final int quantity, final String categoryOid,
      final Boolean isCouponApplied, final String couponCode, final String locale,
      final int productId, final String userId, final String addonsIdentifiedId) {
    // Every row that matches locale, productId and userId receives the same addonsIndentifiedID.
    // Rows that had different identifiers before this call end up sharing one.
    final String _sql = "UPDATE combo_Cart_Item SET quantity =? ,categoryOid=?, isCouponApplied =? , couponCode =? , addonsIndentifiedID=? WHERE  locale=? AND productId=? AND userId =?";
    return DBUtil.performBlocking(__db,false, true, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        if (categoryOid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryOid);
        }
        _argIndex = 3;
        final Integer _tmp;
        _tmp = isCouponApplied == null ? null : (isCouponApplied ? 1 : 0);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 4;
        if (couponCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, couponCode);
        }
        _argIndex = 5;
        // A null addonsIdentifiedId writes NULL into addonsIndentifiedID. Afterwards, findItem and
        // countByAddonsId can no longer match those rows by any identifier.
        if (addonsIdentifiedId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, addonsIdentifiedId);
        }
        _argIndex = 6;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 7;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 8;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countByAddonsId(final String locale, final String addonsIdentifiedId,
      final int productId, final String userId) {
    // count(addonsIndentifiedID) counts only non-NULL values, but the WHERE equality already
    // excludes NULLs, so the result equals the number of matching rows. productID and productId
    // name the same column, because SQLite column names are case-insensitive.
    final String _sql = "SELECT count(addonsIndentifiedID) FROM combo_Cart_Item WHERE locale =? AND addonsIndentifiedID=? AND productID=? AND userId=?";
    // The flags are read-only = true and in-transaction = false, so the query runs on a read
    // connection without starting a transaction. The same flags are used by every read method in
    // this class.
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        // A null identifier binds NULL, and equality with NULL never matches, so the count is 0.
        if (addonsIdentifiedId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, addonsIdentifiedId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 4;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final Integer _result;
        // An aggregate with no GROUP BY always returns exactly one row, so step is true here. The
        // 0 branch only guards the case where no row comes back.
        if (_stmt.step()) {
          final int _tmp;
          // The 64-bit count is narrowed with an (int) cast. Any count within the int range passes
          // through unchanged.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getStoreId(final String locale, final String userId) {
    // Reads storeId for the user in the locale. The insert fills this column from the entity's
    // sortOrder. There is no ORDER BY or LIMIT, so only the first row SQLite returns is used.
    final String _sql = "SELECT storeId FROM combo_Cart_Item WHERE locale=? AND userId=?";
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final Integer _result;
        // One step only. With several matching rows, which storeId comes back is not defined by
        // the query. With no rows, the result is 0.
        if (_stmt.step()) {
          final int _tmp;
          // A storeId stored as NULL is read by getLong as 0, the same value as the no-row case.
          // Callers therefore cannot tell an empty cart from a NULL storeId.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countByProduct(final String locale, final int productId, final String userId) {
    // Counts the rows for this locale, product and user. count(productId) skips NULLs, but
    // productId must equal the bound int, so NULLs are already excluded.
    final String _sql = "SELECT count(productId) FROM combo_Cart_Item WHERE locale =? AND productID=? AND userId=?";
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final Integer _result;
        // As with every aggregate here, this single row always exists. A user with no rows for the
        // product gets 0.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int sumQuantityByCategory(final String locale, final String userId,
      final String categoryName) {
    // Adds up quantity over the user's rows in one category. Example: quantities 2 and 3 give 5.
    // With no matching rows, or only NULL quantities, SUM yields NULL, and getLong reads that as
    // 0.
    final String _sql = "SELECT SUM(quantity) FROM combo_Cart_Item WHERE locale=? AND userId=? AND categoryName=? ";
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 3;
        if (categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryName);
        }
        final Integer _result;
        if (_stmt.step()) {
          final int _tmp;
          // The sum is narrowed to int, so a total beyond the int range would not survive the
          // cast. Ordinary cart quantities stay well inside it.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ShoppingCartItem2 findItemByTimeStamp(final String locale, final String userId,
      final Long timeStamp, final int productId) {
    // Looks up one row by locale, user, timeStamp and product. The timeStamp column holds what the
    // adapters bound from expiryTime, so the caller's timeStamp must match that value.
    final String _sql = "SELECT * FROM combo_Cart_Item WHERE locale=? AND userId=? AND timeStamp=? AND productId=?";
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 3;
        if (timeStamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, timeStamp);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, productId);
        // Each column's position in the SELECT * result is looked up by name once, before
        // stepping. getColumnIndexOrThrow throws if the table lacks the column. Because lookup is
        // by name, the physical column order in the table does not affect reading.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfImgPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPath");
        final int _columnIndexOfProductSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productSku");
        final int _columnIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shoppingCartItemOid");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageDirection");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayPrice");
        final int _columnIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCouponApplied");
        final int _columnIndexOfCouponCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponCode");
        final int _columnIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shoppingCartItemAddons");
        final int _columnIndexOfDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductCount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfFreeProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFreeProduct");
        final int _columnIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductAvailed");
        final int _columnIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductType");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryType");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        // These index variables are named after the entity properties they feed, not the columns
        // they read. _columnIndexOfTag holds timeStamp, _columnIndexOfSortOrder holds storeId,
        // _columnIndexOfBrand holds brandName, _columnIndexOfModel holds locale and
        // _columnIndexOfModel_1 holds productModel.
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeId");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfModel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productModel");
        final int _columnIndexOfUserAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAddress");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongtitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longtitude");
        final int _columnIndexOfScheduletime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduletime");
        final int _columnIndexOfAddNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addNote");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfAddressCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressCode");
        final int _columnIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPickupStatus");
        final int _columnIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPackageCost");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeDeliveryPickup");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfProductVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productVariant");
        final int _columnIndexOfAddon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addon");
        final int _columnIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addonsIndentifiedID");
        final int _columnIndexOfIsFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFrom");
        final int _columnIndexOfSkuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skuType");
        final ShoppingCartItem2 _result;
        // step is called once. It returns false when no row matches. When several rows match, only
        // the first one SQLite produces is mapped, and the rest are ignored.
        if (_stmt.step()) {
          _result = new ShoppingCartItem2();
          // id is read with no null check, so a NULL id would map to 0.
          _result.setId(_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _result.productId = null;
          } else {
            // Integer columns are read as long and narrowed with (int). A stored productId of 42
            // becomes the Integer 42.
            _result.productId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          if (_stmt.isNull(_columnIndexOfImgPath)) {
            _result.setImgPath(null);
          } else {
            _result.setImgPath(_stmt.getText(_columnIndexOfImgPath));
          }
          if (_stmt.isNull(_columnIndexOfProductSku)) {
            _result.productSku = null;
          } else {
            _result.productSku = _stmt.getText(_columnIndexOfProductSku);
          }
          if (_stmt.isNull(_columnIndexOfShoppingCartItemOid)) {
            _result.setShoppingCartItemOid(null);
          } else {
            _result.setShoppingCartItemOid((int) (_stmt.getLong(_columnIndexOfShoppingCartItemOid)));
          }
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _result.productName = null;
          } else {
            _result.productName = _stmt.getText(_columnIndexOfProductName);
          }
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _result.productType = null;
          } else {
            _result.productType = _stmt.getText(_columnIndexOfProductType);
          }
          if (_stmt.isNull(_columnIndexOfLanguageDirection)) {
            _result.setLanguageDirection(null);
          } else {
            _result.setLanguageDirection(_stmt.getText(_columnIndexOfLanguageDirection));
          }
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _result.quantity = null;
          } else {
            _result.quantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          // displayPrice is read with getDouble and no isNull check, which matches the insert
          // binding it with no null branch. A NULL there reads as 0.0.
          _result.displayPrice = _stmt.getDouble(_columnIndexOfDisplayPrice);
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsCouponApplied)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsCouponApplied));
          }
          // Decodes isCouponApplied into available. NULL gives null, 0 gives false, and any other
          // number gives true, so a stored 1 becomes true.
          _result.setAvailable(_tmp == null ? null : _tmp != 0);
          if (_stmt.isNull(_columnIndexOfCouponCode)) {
            _result.groupName = null;
          } else {
            // couponCode is read back into groupName, reversing insert position 12.
            _result.groupName = _stmt.getText(_columnIndexOfCouponCode);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfShoppingCartItemAddons)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfShoppingCartItemAddons);
          }
          // The raw text, or null for a NULL column, goes to parseFulfillmentList. What a null
          // input produces is decided by the converter, not by this method.
          _result.setShoppingCartItemAddons(__orderTypeConverters.parseFulfillmentList(_tmp_1));
          _result.setDiscount(_stmt.getDouble(_columnIndexOfDiscount));
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _result.setTotalPrice(null);
          } else {
            _result.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfFreeProductCount)) {
            _result.setFreeProductCount(null);
          } else {
            _result.setFreeProductCount((int) (_stmt.getLong(_columnIndexOfFreeProductCount)));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_stmt.getText(_columnIndexOfType));
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFreeProduct)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFreeProduct));
          }
          // isFreeProduct is decoded the same way as isCouponApplied and stored in the freeProduct
          // field.
          _result.freeProduct = _tmp_2 == null ? null : _tmp_2 != 0;
          if (_stmt.isNull(_columnIndexOfFreeProductAvailed)) {
            _result.setFreeProductAvailed(null);
          } else {
            _result.setFreeProductAvailed((int) (_stmt.getLong(_columnIndexOfFreeProductAvailed)));
          }
          if (_stmt.isNull(_columnIndexOfFreeProductType)) {
            _result.freeProductType = null;
          } else {
            _result.freeProductType = _stmt.getText(_columnIndexOfFreeProductType);
          }
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _result.variantName = null;
          } else {
            _result.variantName = _stmt.getText(_columnIndexOfVariantName);
          }
          if (_stmt.isNull(_columnIndexOfCategoryOid)) {
            _result.categoryOid = null;
          } else {
            _result.categoryOid = _stmt.getText(_columnIndexOfCategoryOid);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _result.setStatus(null);
          } else {
            _result.setStatus(_stmt.getText(_columnIndexOfStatus));
          }
          if (_stmt.isNull(_columnIndexOfDeliveryType)) {
            _result.deliveryType = null;
          } else {
            _result.deliveryType = _stmt.getText(_columnIndexOfDeliveryType);
          }
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _result.categoryName = null;
          } else {
            _result.categoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          if (_stmt.isNull(_columnIndexOfTag)) {
            _result.expiryTime = null;
          } else {
            // The timeStamp value goes into expiryTime, reversing insert position 26. It is read
            // as a full long with no narrowing, so large millisecond-style values keep every
            // digit.
            _result.expiryTime = _stmt.getLong(_columnIndexOfTag);
          }
          if (_stmt.isNull(_columnIndexOfSortOrder)) {
            _result.sortOrder = null;
          } else {
            // storeId is read into sortOrder and narrowed to int, reversing insert position 27.
            _result.sortOrder = (int) (_stmt.getLong(_columnIndexOfSortOrder));
          }
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _result.tag = null;
          } else {
            _result.tag = _stmt.getText(_columnIndexOfBrand);
          }
          if (_stmt.isNull(_columnIndexOfModel)) {
            _result.brand = null;
          } else {
            // The locale column is read into brand, so a row returned by a locale filter always
            // has brand equal to the locale the caller asked for.
            _result.brand = _stmt.getText(_columnIndexOfModel);
          }
          if (_stmt.isNull(_columnIndexOfModel_1)) {
            _result.model = null;
          } else {
            _result.model = _stmt.getText(_columnIndexOfModel_1);
          }
          if (_stmt.isNull(_columnIndexOfUserAddress)) {
            _result.setProductTitle(null);
          } else {
            // userAddress, latitude, longtitude, scheduletime and addNote are read into
            // productTitle, productSubtitle, productNote, productLabel and imageUrl. This is the
            // reverse of insert positions 31 to 35.
            _result.setProductTitle(_stmt.getText(_columnIndexOfUserAddress));
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _result.setProductSubtitle(null);
          } else {
            _result.setProductSubtitle(_stmt.getText(_columnIndexOfLatitude));
          }
          if (_stmt.isNull(_columnIndexOfLongtitude)) {
            _result.setProductNote(null);
          } else {
            _result.setProductNote(_stmt.getText(_columnIndexOfLongtitude));
          }
          if (_stmt.isNull(_columnIndexOfScheduletime)) {
            _result.setProductLabel(null);
          } else {
            _result.setProductLabel(_stmt.getText(_columnIndexOfScheduletime));
          }
          if (_stmt.isNull(_columnIndexOfAddNote)) {
            _result.setImageUrl(null);
          } else {
            _result.setImageUrl(_stmt.getText(_columnIndexOfAddNote));
          }
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _result.productDescription = null;
          } else {
            _result.productDescription = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          if (_stmt.isNull(_columnIndexOfAddressCode)) {
            _result.setCategoryLabel(null);
          } else {
            _result.setCategoryLabel(_stmt.getText(_columnIndexOfAddressCode));
          }
          if (_stmt.isNull(_columnIndexOfDeliveryPickupStatus)) {
            _result.productGroup = null;
          } else {
            _result.productGroup = _stmt.getText(_columnIndexOfDeliveryPickupStatus);
          }
          if (_stmt.isNull(_columnIndexOfTotalPackageCost)) {
            _result.setTotalPackageCost(null);
          } else {
            // totalPackageCost is read with getDouble only when the column is not NULL, so a
            // stored NULL comes back as null rather than 0.0.
            _result.setTotalPackageCost(_stmt.getDouble(_columnIndexOfTotalPackageCost));
          }
          if (_stmt.isNull(_columnIndexOfSource)) {
            _result.setVariantLabel(null);
          } else {
            _result.setVariantLabel(_stmt.getText(_columnIndexOfSource));
          }
          if (_stmt.isNull(_columnIndexOfStoreDeliveryPickup)) {
            _result.shippingNote = null;
          } else {
            _result.shippingNote = _stmt.getText(_columnIndexOfStoreDeliveryPickup);
          }
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _result.supplierName = null;
          } else {
            // The userId column is read into supplierName. Every row found by a userId filter
            // therefore has supplierName equal to the userId that was passed in.
            _result.supplierName = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfProductVariant)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfProductVariant);
          }
          // The productVariant text, or null, is rebuilt into variantDetails by parseOrderSummary,
          // the counterpart of serializeOrderSummary.
          _result.variantDetails = __orderTypeConverters.parseOrderSummary(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfAddon)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAddon);
          }
          // The addon text, or null, is rebuilt into priceDetails by parseCustomer, the
          // counterpart of serializeCustomer.
          _result.priceDetails = __orderTypeConverters.parseCustomer(_tmp_4);
          if (_stmt.isNull(_columnIndexOfAddonsIndentifiedID)) {
            _result.addonsIdentifier = null;
          } else {
            _result.addonsIdentifier = _stmt.getText(_columnIndexOfAddonsIndentifiedID);
          }
          if (_stmt.isNull(_columnIndexOfIsFrom)) {
            _result.unitLabel = null;
          } else {
            _result.unitLabel = _stmt.getText(_columnIndexOfIsFrom);
          }
          if (_stmt.isNull(_columnIndexOfSkuType)) {
            _result.setAddonLabel(null);
          } else {
            // skuType is read into addonLabel, after isFrom into unitLabel. All 47 columns have
            // now been copied onto the entity.
            _result.setAddonLabel(_stmt.getText(_columnIndexOfSkuType));
          }
        } else {
          // No matching row gives null rather than an empty entity, so callers must check the
          // result before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Single-row lookup keyed by the add-on identifier instead of timeStamp. The row-mapping code is
   * identical to findItemByTimeStamp and must change together with it.
   */
  @Override
  public ShoppingCartItem2 findItem(final String locale, final String userId,
      final String addonsIdentifiedId, final int productId) {
    // The WHERE clause compares addonsIndentifiedID. A null addonsIdentifiedId never matches
    // anything and makes the method return null.
    final String _sql = "SELECT * FROM combo_Cart_Item WHERE locale=? AND userId=? AND addonsIndentifiedID=? AND productId=?";
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 3;
        if (addonsIdentifiedId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, addonsIdentifiedId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, productId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfImgPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPath");
        final int _columnIndexOfProductSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productSku");
        final int _columnIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shoppingCartItemOid");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageDirection");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayPrice");
        final int _columnIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCouponApplied");
        final int _columnIndexOfCouponCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponCode");
        final int _columnIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shoppingCartItemAddons");
        final int _columnIndexOfDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductCount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfFreeProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFreeProduct");
        final int _columnIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductAvailed");
        final int _columnIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductType");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryType");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeId");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfModel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productModel");
        final int _columnIndexOfUserAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAddress");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongtitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longtitude");
        final int _columnIndexOfScheduletime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduletime");
        final int _columnIndexOfAddNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addNote");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfAddressCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressCode");
        final int _columnIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPickupStatus");
        final int _columnIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPackageCost");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeDeliveryPickup");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfProductVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productVariant");
        final int _columnIndexOfAddon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addon");
        final int _columnIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addonsIndentifiedID");
        final int _columnIndexOfIsFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFrom");
        final int _columnIndexOfSkuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skuType");
        final ShoppingCartItem2 _result;
        // One step only. If several rows share locale, user, identifier and product, which one is
        // mapped is not defined, because the query has no ORDER BY.
        if (_stmt.step()) {
          _result = new ShoppingCartItem2();
          _result.setId(_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _result.productId = null;
          } else {
            _result.productId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          if (_stmt.isNull(_columnIndexOfImgPath)) {
            _result.setImgPath(null);
          } else {
            _result.setImgPath(_stmt.getText(_columnIndexOfImgPath));
          }
          if (_stmt.isNull(_columnIndexOfProductSku)) {
            _result.productSku = null;
          } else {
            _result.productSku = _stmt.getText(_columnIndexOfProductSku);
          }
          if (_stmt.isNull(_columnIndexOfShoppingCartItemOid)) {
            _result.setShoppingCartItemOid(null);
          } else {
            _result.setShoppingCartItemOid((int) (_stmt.getLong(_columnIndexOfShoppingCartItemOid)));
          }
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _result.productName = null;
          } else {
            _result.productName = _stmt.getText(_columnIndexOfProductName);
          }
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _result.productType = null;
          } else {
            _result.productType = _stmt.getText(_columnIndexOfProductType);
          }
          if (_stmt.isNull(_columnIndexOfLanguageDirection)) {
            _result.setLanguageDirection(null);
          } else {
            _result.setLanguageDirection(_stmt.getText(_columnIndexOfLanguageDirection));
          }
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _result.quantity = null;
          } else {
            _result.quantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _result.displayPrice = _stmt.getDouble(_columnIndexOfDisplayPrice);
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsCouponApplied)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsCouponApplied));
          }
          // The same decoding as in findItemByTimeStamp: NULL gives null, 0 gives false, and any
          // other value gives true for available.
          _result.setAvailable(_tmp == null ? null : _tmp != 0);
          if (_stmt.isNull(_columnIndexOfCouponCode)) {
            _result.groupName = null;
          } else {
            _result.groupName = _stmt.getText(_columnIndexOfCouponCode);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfShoppingCartItemAddons)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfShoppingCartItemAddons);
          }
          _result.setShoppingCartItemAddons(__orderTypeConverters.parseFulfillmentList(_tmp_1));
          _result.setDiscount(_stmt.getDouble(_columnIndexOfDiscount));
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _result.setTotalPrice(null);
          } else {
            _result.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfFreeProductCount)) {
            _result.setFreeProductCount(null);
          } else {
            _result.setFreeProductCount((int) (_stmt.getLong(_columnIndexOfFreeProductCount)));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_stmt.getText(_columnIndexOfType));
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFreeProduct)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFreeProduct));
          }
          _result.freeProduct = _tmp_2 == null ? null : _tmp_2 != 0;
          if (_stmt.isNull(_columnIndexOfFreeProductAvailed)) {
            _result.setFreeProductAvailed(null);
          } else {
            _result.setFreeProductAvailed((int) (_stmt.getLong(_columnIndexOfFreeProductAvailed)));
          }
          if (_stmt.isNull(_columnIndexOfFreeProductType)) {
            _result.freeProductType = null;
          } else {
            _result.freeProductType = _stmt.getText(_columnIndexOfFreeProductType);
          }
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _result.variantName = null;
          } else {
            _result.variantName = _stmt.getText(_columnIndexOfVariantName);
          }
          if (_stmt.isNull(_columnIndexOfCategoryOid)) {
            _result.categoryOid = null;
          } else {
            _result.categoryOid = _stmt.getText(_columnIndexOfCategoryOid);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _result.setStatus(null);
          } else {
            _result.setStatus(_stmt.getText(_columnIndexOfStatus));
          }
          if (_stmt.isNull(_columnIndexOfDeliveryType)) {
            _result.deliveryType = null;
          } else {
            _result.deliveryType = _stmt.getText(_columnIndexOfDeliveryType);
          }
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _result.categoryName = null;
          } else {
            _result.categoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          if (_stmt.isNull(_columnIndexOfTag)) {
            _result.expiryTime = null;
          } else {
            _result.expiryTime = _stmt.getLong(_columnIndexOfTag);
          }
          if (_stmt.isNull(_columnIndexOfSortOrder)) {
            _result.sortOrder = null;
          } else {
            _result.sortOrder = (int) (_stmt.getLong(_columnIndexOfSortOrder));
          }
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _result.tag = null;
          } else {
            _result.tag = _stmt.getText(_columnIndexOfBrand);
          }
          if (_stmt.isNull(_columnIndexOfModel)) {
            _result.brand = null;
          } else {
            _result.brand = _stmt.getText(_columnIndexOfModel);
          }
          if (_stmt.isNull(_columnIndexOfModel_1)) {
            _result.model = null;
          } else {
            _result.model = _stmt.getText(_columnIndexOfModel_1);
          }
          if (_stmt.isNull(_columnIndexOfUserAddress)) {
            _result.setProductTitle(null);
          } else {
            _result.setProductTitle(_stmt.getText(_columnIndexOfUserAddress));
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _result.setProductSubtitle(null);
          } else {
            _result.setProductSubtitle(_stmt.getText(_columnIndexOfLatitude));
          }
          if (_stmt.isNull(_columnIndexOfLongtitude)) {
            _result.setProductNote(null);
          } else {
            _result.setProductNote(_stmt.getText(_columnIndexOfLongtitude));
          }
          if (_stmt.isNull(_columnIndexOfScheduletime)) {
            _result.setProductLabel(null);
          } else {
            _result.setProductLabel(_stmt.getText(_columnIndexOfScheduletime));
          }
          if (_stmt.isNull(_columnIndexOfAddNote)) {
            _result.setImageUrl(null);
          } else {
            _result.setImageUrl(_stmt.getText(_columnIndexOfAddNote));
          }
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _result.productDescription = null;
          } else {
            _result.productDescription = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          if (_stmt.isNull(_columnIndexOfAddressCode)) {
            _result.setCategoryLabel(null);
          } else {
            _result.setCategoryLabel(_stmt.getText(_columnIndexOfAddressCode));
          }
          if (_stmt.isNull(_columnIndexOfDeliveryPickupStatus)) {
            _result.productGroup = null;
          } else {
            _result.productGroup = _stmt.getText(_columnIndexOfDeliveryPickupStatus);
          }
          if (_stmt.isNull(_columnIndexOfTotalPackageCost)) {
            _result.setTotalPackageCost(null);
          } else {
            _result.setTotalPackageCost(_stmt.getDouble(_columnIndexOfTotalPackageCost));
          }
          if (_stmt.isNull(_columnIndexOfSource)) {
            _result.setVariantLabel(null);
          } else {
            _result.setVariantLabel(_stmt.getText(_columnIndexOfSource));
          }
          if (_stmt.isNull(_columnIndexOfStoreDeliveryPickup)) {
            _result.shippingNote = null;
          } else {
            _result.shippingNote = _stmt.getText(_columnIndexOfStoreDeliveryPickup);
          }
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _result.supplierName = null;
          } else {
            _result.supplierName = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfProductVariant)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfProductVariant);
          }
          _result.variantDetails = __orderTypeConverters.parseOrderSummary(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfAddon)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAddon);
          }
          _result.priceDetails = __orderTypeConverters.parseCustomer(_tmp_4);
          if (_stmt.isNull(_columnIndexOfAddonsIndentifiedID)) {
            _result.addonsIdentifier = null;
          } else {
            _result.addonsIdentifier = _stmt.getText(_columnIndexOfAddonsIndentifiedID);
          }
          if (_stmt.isNull(_columnIndexOfIsFrom)) {
            _result.unitLabel = null;
          } else {
            _result.unitLabel = _stmt.getText(_columnIndexOfIsFrom);
          }
          if (_stmt.isNull(_columnIndexOfSkuType)) {
            _result.setAddonLabel(null);
          } else {
            _result.setAddonLabel(_stmt.getText(_columnIndexOfSkuType));
          }
        } else {
          // No row gives null, exactly as in findItemByTimeStamp.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long findLatestTimeStamp(final String locale, final int productId, final String userId) {
    // Returns the largest timeStamp among the user's rows for this product in the locale. Example:
    // stored values 100 and 250 give 250.
    final String _sql = "SELECT MAX(timeStamp)  FROM combo_Cart_Item WHERE locale=? AND productId=? AND userId=?";
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final long _result;
        if (_stmt.step()) {
          // With no matching rows, MAX yields NULL, which getLong reads as 0. The method then
          // returns 0, the same value as the fallback branch. The long is returned unnarrowed.
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every row for locale and userId in the table's natural order. The list is empty, never
   * null, when nothing matches. Each row is mapped exactly as in findItemByTimeStamp.
   */
  @Override
  public List<ShoppingCartItem2> findItems(final String locale, final String userId) {
    final String _sql = "SELECT * FROM combo_Cart_Item WHERE locale=? AND userId=?";
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // The index lookups run once per call, before the loop. Every row then reuses the same
        // positions instead of searching by name each time.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfImgPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPath");
        final int _columnIndexOfProductSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productSku");
        final int _columnIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shoppingCartItemOid");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageDirection");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayPrice");
        final int _columnIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCouponApplied");
        final int _columnIndexOfCouponCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponCode");
        final int _columnIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shoppingCartItemAddons");
        final int _columnIndexOfDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductCount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfFreeProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFreeProduct");
        final int _columnIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductAvailed");
        final int _columnIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductType");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryType");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeId");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfModel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productModel");
        final int _columnIndexOfUserAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAddress");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongtitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longtitude");
        final int _columnIndexOfScheduletime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduletime");
        final int _columnIndexOfAddNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addNote");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfAddressCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressCode");
        final int _columnIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPickupStatus");
        final int _columnIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPackageCost");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeDeliveryPickup");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfProductVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productVariant");
        final int _columnIndexOfAddon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addon");
        final int _columnIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addonsIndentifiedID");
        final int _columnIndexOfIsFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFrom");
        final int _columnIndexOfSkuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skuType");
        // The list is created before any row is read, so a query with no matches returns this
        // empty list.
        final List<ShoppingCartItem2> _result = new ArrayList<ShoppingCartItem2>();
        // Steps until SQLite reports no more rows. Each pass builds a new entity, so list entries
        // never share an object. Example: three matching rows give a list of three, in the order
        // SQLite returned them.
        while (_stmt.step()) {
          final ShoppingCartItem2 _item;
          _item = new ShoppingCartItem2();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _item.productId = null;
          } else {
            _item.productId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          if (_stmt.isNull(_columnIndexOfImgPath)) {
            _item.setImgPath(null);
          } else {
            _item.setImgPath(_stmt.getText(_columnIndexOfImgPath));
          }
          if (_stmt.isNull(_columnIndexOfProductSku)) {
            _item.productSku = null;
          } else {
            _item.productSku = _stmt.getText(_columnIndexOfProductSku);
          }
          if (_stmt.isNull(_columnIndexOfShoppingCartItemOid)) {
            _item.setShoppingCartItemOid(null);
          } else {
            _item.setShoppingCartItemOid((int) (_stmt.getLong(_columnIndexOfShoppingCartItemOid)));
          }
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _item.productName = null;
          } else {
            _item.productName = _stmt.getText(_columnIndexOfProductName);
          }
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _item.productType = null;
          } else {
            _item.productType = _stmt.getText(_columnIndexOfProductType);
          }
          if (_stmt.isNull(_columnIndexOfLanguageDirection)) {
            _item.setLanguageDirection(null);
          } else {
            _item.setLanguageDirection(_stmt.getText(_columnIndexOfLanguageDirection));
          }
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _item.quantity = null;
          } else {
            _item.quantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _item.displayPrice = _stmt.getDouble(_columnIndexOfDisplayPrice);
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsCouponApplied)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsCouponApplied));
          }
          // The same three-way Boolean decoding as in the single-row readers, applied to each row.
          _item.setAvailable(_tmp == null ? null : _tmp != 0);
          if (_stmt.isNull(_columnIndexOfCouponCode)) {
            _item.groupName = null;
          } else {
            _item.groupName = _stmt.getText(_columnIndexOfCouponCode);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfShoppingCartItemAddons)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfShoppingCartItemAddons);
          }
          _item.setShoppingCartItemAddons(__orderTypeConverters.parseFulfillmentList(_tmp_1));
          _item.setDiscount(_stmt.getDouble(_columnIndexOfDiscount));
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _item.setTotalPrice(null);
          } else {
            _item.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfFreeProductCount)) {
            _item.setFreeProductCount(null);
          } else {
            _item.setFreeProductCount((int) (_stmt.getLong(_columnIndexOfFreeProductCount)));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _item.setType(null);
          } else {
            _item.setType(_stmt.getText(_columnIndexOfType));
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFreeProduct)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFreeProduct));
          }
          _item.freeProduct = _tmp_2 == null ? null : _tmp_2 != 0;
          if (_stmt.isNull(_columnIndexOfFreeProductAvailed)) {
            _item.setFreeProductAvailed(null);
          } else {
            _item.setFreeProductAvailed((int) (_stmt.getLong(_columnIndexOfFreeProductAvailed)));
          }
          if (_stmt.isNull(_columnIndexOfFreeProductType)) {
            _item.freeProductType = null;
          } else {
            _item.freeProductType = _stmt.getText(_columnIndexOfFreeProductType);
          }
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _item.variantName = null;
          } else {
            _item.variantName = _stmt.getText(_columnIndexOfVariantName);
          }
          if (_stmt.isNull(_columnIndexOfCategoryOid)) {
            _item.categoryOid = null;
          } else {
            _item.categoryOid = _stmt.getText(_columnIndexOfCategoryOid);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.setStatus(null);
          } else {
            _item.setStatus(_stmt.getText(_columnIndexOfStatus));
          }
          if (_stmt.isNull(_columnIndexOfDeliveryType)) {
            _item.deliveryType = null;
          } else {
            _item.deliveryType = _stmt.getText(_columnIndexOfDeliveryType);
          }
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _item.categoryName = null;
          } else {
            _item.categoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          if (_stmt.isNull(_columnIndexOfTag)) {
            _item.expiryTime = null;
          } else {
            _item.expiryTime = _stmt.getLong(_columnIndexOfTag);
          }
          if (_stmt.isNull(_columnIndexOfSortOrder)) {
            _item.sortOrder = null;
          } else {
            _item.sortOrder = (int) (_stmt.getLong(_columnIndexOfSortOrder));
          }
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _item.tag = null;
          } else {
            _item.tag = _stmt.getText(_columnIndexOfBrand);
          }
          if (_stmt.isNull(_columnIndexOfModel)) {
            _item.brand = null;
          } else {
            _item.brand = _stmt.getText(_columnIndexOfModel);
          }
          if (_stmt.isNull(_columnIndexOfModel_1)) {
            _item.model = null;
          } else {
            _item.model = _stmt.getText(_columnIndexOfModel_1);
          }
          if (_stmt.isNull(_columnIndexOfUserAddress)) {
            _item.setProductTitle(null);
          } else {
            _item.setProductTitle(_stmt.getText(_columnIndexOfUserAddress));
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _item.setProductSubtitle(null);
          } else {
            _item.setProductSubtitle(_stmt.getText(_columnIndexOfLatitude));
          }
          if (_stmt.isNull(_columnIndexOfLongtitude)) {
            _item.setProductNote(null);
          } else {
            _item.setProductNote(_stmt.getText(_columnIndexOfLongtitude));
          }
          if (_stmt.isNull(_columnIndexOfScheduletime)) {
            _item.setProductLabel(null);
          } else {
            _item.setProductLabel(_stmt.getText(_columnIndexOfScheduletime));
          }
          if (_stmt.isNull(_columnIndexOfAddNote)) {
            _item.setImageUrl(null);
          } else {
            _item.setImageUrl(_stmt.getText(_columnIndexOfAddNote));
          }
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _item.productDescription = null;
          } else {
            _item.productDescription = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          if (_stmt.isNull(_columnIndexOfAddressCode)) {
            _item.setCategoryLabel(null);
          } else {
            _item.setCategoryLabel(_stmt.getText(_columnIndexOfAddressCode));
          }
          if (_stmt.isNull(_columnIndexOfDeliveryPickupStatus)) {
            _item.productGroup = null;
          } else {
            _item.productGroup = _stmt.getText(_columnIndexOfDeliveryPickupStatus);
          }
          if (_stmt.isNull(_columnIndexOfTotalPackageCost)) {
            _item.setTotalPackageCost(null);
          } else {
            _item.setTotalPackageCost(_stmt.getDouble(_columnIndexOfTotalPackageCost));
          }
          if (_stmt.isNull(_columnIndexOfSource)) {
            _item.setVariantLabel(null);
          } else {
            _item.setVariantLabel(_stmt.getText(_columnIndexOfSource));
          }
          if (_stmt.isNull(_columnIndexOfStoreDeliveryPickup)) {
            _item.shippingNote = null;
          } else {
            _item.shippingNote = _stmt.getText(_columnIndexOfStoreDeliveryPickup);
          }
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _item.supplierName = null;
          } else {
            _item.supplierName = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfProductVariant)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfProductVariant);
          }
          _item.variantDetails = __orderTypeConverters.parseOrderSummary(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfAddon)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAddon);
          }
          _item.priceDetails = __orderTypeConverters.parseCustomer(_tmp_4);
          if (_stmt.isNull(_columnIndexOfAddonsIndentifiedID)) {
            _item.addonsIdentifier = null;
          } else {
            _item.addonsIdentifier = _stmt.getText(_columnIndexOfAddonsIndentifiedID);
          }
          if (_stmt.isNull(_columnIndexOfIsFrom)) {
            _item.unitLabel = null;
          } else {
            _item.unitLabel = _stmt.getText(_columnIndexOfIsFrom);
          }
          if (_stmt.isNull(_columnIndexOfSkuType)) {
            _item.setAddonLabel(null);
          } else {
            _item.setAddonLabel(_stmt.getText(_columnIndexOfSkuType));
          }
          // The item is added only after all 47 properties are set, so a throw partway through a
          // row adds nothing for that row.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ShoppingCartItem2> findItemsByProduct(final String locale, final int productId,
      final String userId) {
    // Returns every row of the user for one product in the locale, mapped like findItems. It is
    // empty, not null, when nothing matches.
    final String _sql = "SELECT * FROM combo_Cart_Item WHERE locale=? AND productId=? AND userId=?";
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        // productId is a primitive and always binds as a number, so it narrows the findItems
        // result to that single product.
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfImgPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPath");
        final int _columnIndexOfProductSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productSku");
        final int _columnIndexOfShoppingCartItemOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shoppingCartItemOid");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfLanguageDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageDirection");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayPrice");
        final int _columnIndexOfIsCouponApplied = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCouponApplied");
        final int _columnIndexOfCouponCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponCode");
        final int _columnIndexOfShoppingCartItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shoppingCartItemAddons");
        final int _columnIndexOfDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfFreeProductCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductCount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfFreeProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFreeProduct");
        final int _columnIndexOfFreeProductAvailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductAvailed");
        final int _columnIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductType");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfCategoryOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryType");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeId");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfModel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productModel");
        final int _columnIndexOfUserAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAddress");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongtitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longtitude");
        final int _columnIndexOfScheduletime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduletime");
        final int _columnIndexOfAddNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addNote");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfAddressCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressCode");
        final int _columnIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPickupStatus");
        final int _columnIndexOfTotalPackageCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPackageCost");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfStoreDeliveryPickup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeDeliveryPickup");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfProductVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productVariant");
        final int _columnIndexOfAddon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addon");
        final int _columnIndexOfAddonsIndentifiedID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addonsIndentifiedID");
        final int _columnIndexOfIsFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFrom");
        final int _columnIndexOfSkuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skuType");
        final List<ShoppingCartItem2> _result = new ArrayList<ShoppingCartItem2>();
        // Loops over the results the same way as findItems, one new entity per row.
        while (_stmt.step()) {
          final ShoppingCartItem2 _item;
          _item = new ShoppingCartItem2();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _item.productId = null;
          } else {
            _item.productId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          if (_stmt.isNull(_columnIndexOfImgPath)) {
            _item.setImgPath(null);
          } else {
            _item.setImgPath(_stmt.getText(_columnIndexOfImgPath));
          }
          if (_stmt.isNull(_columnIndexOfProductSku)) {
            _item.productSku = null;
          } else {
            _item.productSku = _stmt.getText(_columnIndexOfProductSku);
          }
          if (_stmt.isNull(_columnIndexOfShoppingCartItemOid)) {
            _item.setShoppingCartItemOid(null);
          } else {
            _item.setShoppingCartItemOid((int) (_stmt.getLong(_columnIndexOfShoppingCartItemOid)));
          }
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _item.productName = null;
          } else {
            _item.productName = _stmt.getText(_columnIndexOfProductName);
          }
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _item.productType = null;
          } else {
            _item.productType = _stmt.getText(_columnIndexOfProductType);
          }
          if (_stmt.isNull(_columnIndexOfLanguageDirection)) {
            _item.setLanguageDirection(null);
          } else {
            _item.setLanguageDirection(_stmt.getText(_columnIndexOfLanguageDirection));
          }
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _item.quantity = null;
          } else {
            _item.quantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _item.displayPrice = _stmt.getDouble(_columnIndexOfDisplayPrice);
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsCouponApplied)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsCouponApplied));
          }
          _item.setAvailable(_tmp == null ? null : _tmp != 0);
          if (_stmt.isNull(_columnIndexOfCouponCode)) {
            _item.groupName = null;
          } else {
            _item.groupName = _stmt.getText(_columnIndexOfCouponCode);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfShoppingCartItemAddons)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfShoppingCartItemAddons);
          }
          _item.setShoppingCartItemAddons(__orderTypeConverters.parseFulfillmentList(_tmp_1));
          _item.setDiscount(_stmt.getDouble(_columnIndexOfDiscount));
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _item.setTotalPrice(null);
          } else {
            _item.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfFreeProductCount)) {
            _item.setFreeProductCount(null);
          } else {
            _item.setFreeProductCount((int) (_stmt.getLong(_columnIndexOfFreeProductCount)));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _item.setType(null);
          } else {
            _item.setType(_stmt.getText(_columnIndexOfType));
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFreeProduct)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFreeProduct));
          }
          _item.freeProduct = _tmp_2 == null ? null : _tmp_2 != 0;
          if (_stmt.isNull(_columnIndexOfFreeProductAvailed)) {
            _item.setFreeProductAvailed(null);
          } else {
            _item.setFreeProductAvailed((int) (_stmt.getLong(_columnIndexOfFreeProductAvailed)));
          }
          if (_stmt.isNull(_columnIndexOfFreeProductType)) {
            _item.freeProductType = null;
          } else {
            _item.freeProductType = _stmt.getText(_columnIndexOfFreeProductType);
          }
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _item.variantName = null;
          } else {
            _item.variantName = _stmt.getText(_columnIndexOfVariantName);
          }
          if (_stmt.isNull(_columnIndexOfCategoryOid)) {
            _item.categoryOid = null;
          } else {
            _item.categoryOid = _stmt.getText(_columnIndexOfCategoryOid);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.setStatus(null);
          } else {
            _item.setStatus(_stmt.getText(_columnIndexOfStatus));
          }
          if (_stmt.isNull(_columnIndexOfDeliveryType)) {
            _item.deliveryType = null;
          } else {
            _item.deliveryType = _stmt.getText(_columnIndexOfDeliveryType);
          }
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _item.categoryName = null;
          } else {
            _item.categoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          if (_stmt.isNull(_columnIndexOfTag)) {
            _item.expiryTime = null;
          } else {
            _item.expiryTime = _stmt.getLong(_columnIndexOfTag);
          }
          if (_stmt.isNull(_columnIndexOfSortOrder)) {
            _item.sortOrder = null;
          } else {
            _item.sortOrder = (int) (_stmt.getLong(_columnIndexOfSortOrder));
          }
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _item.tag = null;
          } else {
            _item.tag = _stmt.getText(_columnIndexOfBrand);
          }
          if (_stmt.isNull(_columnIndexOfModel)) {
            _item.brand = null;
          } else {
            _item.brand = _stmt.getText(_columnIndexOfModel);
          }
          if (_stmt.isNull(_columnIndexOfModel_1)) {
            _item.model = null;
          } else {
            _item.model = _stmt.getText(_columnIndexOfModel_1);
          }
          if (_stmt.isNull(_columnIndexOfUserAddress)) {
            _item.setProductTitle(null);
          } else {
            _item.setProductTitle(_stmt.getText(_columnIndexOfUserAddress));
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _item.setProductSubtitle(null);
          } else {
            _item.setProductSubtitle(_stmt.getText(_columnIndexOfLatitude));
          }
          if (_stmt.isNull(_columnIndexOfLongtitude)) {
            _item.setProductNote(null);
          } else {
            _item.setProductNote(_stmt.getText(_columnIndexOfLongtitude));
          }
          if (_stmt.isNull(_columnIndexOfScheduletime)) {
            _item.setProductLabel(null);
          } else {
            _item.setProductLabel(_stmt.getText(_columnIndexOfScheduletime));
          }
          if (_stmt.isNull(_columnIndexOfAddNote)) {
            _item.setImageUrl(null);
          } else {
            _item.setImageUrl(_stmt.getText(_columnIndexOfAddNote));
          }
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _item.productDescription = null;
          } else {
            _item.productDescription = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          if (_stmt.isNull(_columnIndexOfAddressCode)) {
            _item.setCategoryLabel(null);
          } else {
            _item.setCategoryLabel(_stmt.getText(_columnIndexOfAddressCode));
          }
          if (_stmt.isNull(_columnIndexOfDeliveryPickupStatus)) {
            _item.productGroup = null;
          } else {
            _item.productGroup = _stmt.getText(_columnIndexOfDeliveryPickupStatus);
          }
          if (_stmt.isNull(_columnIndexOfTotalPackageCost)) {
            _item.setTotalPackageCost(null);
          } else {
            _item.setTotalPackageCost(_stmt.getDouble(_columnIndexOfTotalPackageCost));
          }
          if (_stmt.isNull(_columnIndexOfSource)) {
            _item.setVariantLabel(null);
          } else {
            _item.setVariantLabel(_stmt.getText(_columnIndexOfSource));
          }
          if (_stmt.isNull(_columnIndexOfStoreDeliveryPickup)) {
            _item.shippingNote = null;
          } else {
            _item.shippingNote = _stmt.getText(_columnIndexOfStoreDeliveryPickup);
          }
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _item.supplierName = null;
          } else {
            _item.supplierName = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfProductVariant)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfProductVariant);
          }
          _item.variantDetails = __orderTypeConverters.parseOrderSummary(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfAddon)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAddon);
          }
          _item.priceDetails = __orderTypeConverters.parseCustomer(_tmp_4);
          if (_stmt.isNull(_columnIndexOfAddonsIndentifiedID)) {
            _item.addonsIdentifier = null;
          } else {
            _item.addonsIdentifier = _stmt.getText(_columnIndexOfAddonsIndentifiedID);
          }
          if (_stmt.isNull(_columnIndexOfIsFrom)) {
            _item.unitLabel = null;
          } else {
            _item.unitLabel = _stmt.getText(_columnIndexOfIsFrom);
          }
          if (_stmt.isNull(_columnIndexOfSkuType)) {
            _item.setAddonLabel(null);
          } else {
            _item.setAddonLabel(_stmt.getText(_columnIndexOfSkuType));
          }
          _result.add(_item);
        }
        // The filled list is returned, and the finally block then closes the statement.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insertItem(final ShoppingCartItem2 item) {
    // Runs the insert adapter on a writable connection inside a transaction. The method returns
    // nothing, so the caller cannot learn the row id SQLite assigned from this call.
    DBUtil.performBlocking(__db,false, true, __connection -> {
      // The adapter prepares the INSERT text, runs the bind routine above and steps once. A
      // constraint violation throws under OR ABORT, and nothing is inserted.
      __insertAdapterOfShoppingCartItem2.insert(__connection, item);
      return null;
    });
  }

  @Override
  public int updateItem(final ShoppingCartItem2 item) {
    // Runs the update adapter in a write transaction and returns its count. 0 means no row had the
    // item's id.
    return DBUtil.performBlocking(__db,false, true, __connection -> {
      // handle binds the entity, steps the UPDATE and returns how many rows it changed.
      final int _total =__updateAdapterOfShoppingCartItem2.handle(__connection, item);
      return _total;
    });
  }

  @Override
  public int deleteByProduct(final String locale, final int productId) {
    // Deletes the rows of one product in the locale for every user, because there is no userId
    // filter. Example: if two users each have the product in that locale, both rows go and the
    // method returns 2.
    final String _sql = "DELETE FROM combo_Cart_Item WHERE locale = ? AND productId=?";
    return DBUtil.performBlocking(__db,false, true, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        // productId is bound as a number. A null locale bound at position 1 matches nothing, so it
        // deletes nothing.
        _stmt.bindLong(_argIndex, productId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAllItems() {
    // No WHERE clause, so every row in every locale for every user is removed.
    final String _sql = "DELETE FROM combo_Cart_Item";
    return DBUtil.performBlocking(__db,false, true, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        _stmt.step();
        // Returns how many rows were removed. An already empty table gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list, so this DAO asks the database for no supplied converters. It builds its
   * own OrderTypeConverters in a field instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int countProductRows(final String locale, final int productId) {
    // count(*) counts all rows for the product in the locale across all users. countByProduct adds
    // a userId filter on top of this.
    final String _sql = "SELECT count(*) FROM combo_Cart_Item WHERE locale=? AND productId=?";
    return DBUtil.performBlocking(__db,true, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        final Integer _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count is narrowed to int. It always arrives, because the aggregate returns one row
          // even when nothing matches, in which case it is 0.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
