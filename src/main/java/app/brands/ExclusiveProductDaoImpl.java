/*
 * Stores and reads rows of the menu_exclusive_product_master table as Product objects through a
 * Room database. Two adapters are built once in the constructor and hold the 43-column INSERT and
 * UPDATE statements. They copy each Product field into the matching placeholder, turn Boolean
 * fields into 1 or 0, and pass list and object fields through the shared OrderTypeConverters
 * instance. The list query reverses the same mapping column by column. Each of the six query
 * methods runs its work through DBUtil.performBlocking on the held database: writes inside a
 * transaction, reads in read-only mode. Every statement these methods prepare themselves is closed
 * in a finally block.
 */
package app.brands;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import com.telterio.core.utils.database.dao.order.ExclusiveProductDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters;
import com.telterio.core.utils.database.entity.order.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All state is final and set at construction, so the SQL text, bind order and converter used never
 * change between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExclusiveProductDaoImpl implements ExclusiveProductDao {
  // Database that every query method hands to DBUtil.performBlocking; it supplies the connection
  // and, for writes, the transaction.
  private final RoomDatabase __db;

  // Insert adapter that owns the INSERT statement and binds a Product's 43 fields to its
  // placeholders; only insertExclusiveProduct uses it.
  private final EntityInsertAdapter<Product> __insertionAdapterOfProduct;

  // Update adapter with the same 43 bindings as the insert adapter plus a 44th for the WHERE key;
  // only updateExclusiveProduct uses it.
  private final EntityDeleteOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Single converter instance shared by both adapters' bind methods and by findExclusiveProducts,
  // which turns the stored text back into objects; it is created here with new rather than
  // supplied from outside.
  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  // Builds both adapters once; their createQuery and bind overrides do not run here, only later
  // when insert or handle is called with a connection.
  public ExclusiveProductDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert SQL is fixed text and the adapter fills it per entity, so inserting several
    // products means several calls, each binding afresh.
    this.__insertionAdapterOfProduct = new EntityInsertAdapter<Product>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Column list and placeholders must stay in step: 43 names and 43 question marks, bound by
        // position in bind below. OR ABORT means a constraint failure, such as a duplicate unique
        // value, aborts this statement with an error instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `menu_exclusive_product_master` (`exclusive_PId`,`productId`,`status`,`productMenuStatus`,`sortOrder`,`isExclusive`,`isLimitedTimeCategory`,`isHealthy`,`isHotSeller`,`quantityThreshold`,`availableFrom`,`availableTo`,`productType`,`productName`,`metaTag`,`productDesc`,`productIngredients`,`productImages`,`productDieatry`,`productAlergion`,`productVarientsModel`,`productVariants`,`addon`,`nutritionalBean`,`comboDetails`,`combo`,`selectionTitle`,`isFrom`,`storeId`,`locale`,`couponOid`,`bogoCouponCode`,`couponName`,`couponBuyQuantity`,`couponGetQuantity`,`couponMaxLimit`,`couponDiscountType`,`couponDiscount`,`couponDiscountPercentage`,`isSpecificProduct`,`fixedCouponOfferMessage`,`isBuyProduct`,`isSelectedForBOGO`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Product by position: index n is the nth column in the INSERT list. Adding a
      // column therefore means adding it to the SQL and a bind at the same position here, and in
      // the update adapter too. Each nullable field binds SQL NULL when its getter returns null.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Product entity) {
        // Position 1 is exclusive_PId, the same value the update adapter matches on in its WHERE
        // clause.
        if (entity.getExclusivePId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getExclusivePId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStatus());
        }
        if (entity.getProductMenuStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProductMenuStatus());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSortOrder());
        }
        // Maps a nullable Boolean to a nullable integer: true becomes 1, false 0, and null stays
        // null and binds NULL, so all three states survive storage. findExclusiveProducts reads
        // any non-zero value back as true.
        final Integer _tmp = entity.getIsExclusive() == null ? null : entity.getIsExclusive() ? 1 : 0;
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Integer _tmp_1 = entity.getIsLimitedTimeCategory() == null ? null : entity.getIsLimitedTimeCategory() ? 1 : 0;
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2 = entity.getIsHealthy() == null ? null : entity.getIsHealthy() ? 1 : 0;
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3 = entity.getIsHotSeller() == null ? null : entity.getIsHotSeller() ? 1 : 0;
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        // Integer fields such as quantityThreshold bind as long after the null check, so null
        // stays NULL and 0 is stored as 0.
        if (entity.getQuantityThreshold() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getQuantityThreshold());
        }
        if (entity.getAvailableFrom() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getAvailableFrom());
        }
        if (entity.getAvailableTo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getAvailableTo());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getProductType());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getProductName());
        }
        if (entity.getMetaTag() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMetaTag());
        }
        if (entity.getProductDesc() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getProductDesc());
        }
        if (entity.getProductIngredients() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getProductIngredients());
        }
        // List and object fields go through the shared converter and are stored as text. The
        // converter's result, not the field itself, decides between NULL and text, so a null field
        // binds NULL only if the converter returns null for it.
        final String _tmp_4 = __orderTypeConverters.serializeNoteList(entity.getProductImages());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_4);
        }
        final String _tmp_5 = __orderTypeConverters.serializeRefundList(entity.getProductDieatry());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_5);
        }
        final String _tmp_6 = __orderTypeConverters.serializeCouponList(entity.getProductAlergion());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_6);
        }
        final String _tmp_7 = __orderTypeConverters.serializeOrderSummary(entity.getProductVarientsModel());
        if (_tmp_7 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_7);
        }
        final String _tmp_8 = __orderTypeConverters.serializeAttachmentList(entity.getProductVariants());
        if (_tmp_8 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_8);
        }
        final String _tmp_9 = __orderTypeConverters.serializeCustomer(entity.getAddon());
        if (_tmp_9 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_9);
        }
        final String _tmp_10 = __orderTypeConverters.serializePaymentInfo(entity.getNutritionalBean());
        if (_tmp_10 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_10);
        }
        final String _tmp_11 = __orderTypeConverters.serializeAddress(entity.getComboDetails());
        if (_tmp_11 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_11);
        }
        final String _tmp_12 = __orderTypeConverters.serializeShipmentList(entity.getCombo());
        if (_tmp_12 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_12);
        }
        if (entity.getSelectionTitle() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getSelectionTitle());
        }
        if (entity.getIsFrom() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getIsFrom());
        }
        // storeId is bound as an integer. countExclusiveProducts, findExclusiveProductId and
        // findExclusiveProducts all filter on this column together with locale, which is bound at
        // position 30.
        if (entity.getStoreId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getStoreId());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLocale());
        }
        if (entity.getCouponOid() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getCouponOid());
        }
        if (entity.getBogoCouponCode() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getBogoCouponCode());
        }
        if (entity.getCouponName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getCouponName());
        }
        if (entity.getCouponBuyQuantity() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getCouponBuyQuantity());
        }
        if (entity.getCouponGetQuantity() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getCouponGetQuantity());
        }
        if (entity.getCouponMaxLimit() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getCouponMaxLimit());
        }
        if (entity.getCouponDiscountType() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getCouponDiscountType());
        }
        if (entity.getCouponDiscount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getCouponDiscount());
        }
        if (entity.getCouponDiscountPercentage() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCouponDiscountPercentage());
        }
        final Integer _tmp_13 = entity.getIsSpecificProduct() == null ? null : entity.getIsSpecificProduct() ? 1 : 0;
        if (_tmp_13 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_13);
        }
        if (entity.getFixedCouponOfferMessage() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getFixedCouponOfferMessage());
        }
        // isBuyProduct is bound as a plain integer, not converted like the Boolean fields around
        // it, so a stored number such as 2 is kept as it is.
        if (entity.getIsBuyProduct() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getIsBuyProduct());
        }
        final Integer _tmp_14 = entity.getIsSelectedForBOGO() == null ? null : entity.getIsSelectedForBOGO() ? 1 : 0;
        if (_tmp_14 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_14);
        }
      }
    };
    // The update adapter writes every column of the row, including exclusive_PId itself, so a
    // field left null on the Product overwrites the stored value with NULL rather than keeping it.
    this.__updateAdapterOfProduct = new EntityDeleteOrUpdateAdapter<Product>() {
      @Override
      @NonNull
      protected String createQuery() {
        // 44 placeholders: 43 for SET, in the same order as the INSERT column list, and one for
        // the WHERE key. OR ABORT makes a constraint failure abort this statement with an error
        // rather than skip or replace the row.
        return "UPDATE OR ABORT `menu_exclusive_product_master` SET `exclusive_PId` = ?,`productId` = ?,`status` = ?,`productMenuStatus` = ?,`sortOrder` = ?,`isExclusive` = ?,`isLimitedTimeCategory` = ?,`isHealthy` = ?,`isHotSeller` = ?,`quantityThreshold` = ?,`availableFrom` = ?,`availableTo` = ?,`productType` = ?,`productName` = ?,`metaTag` = ?,`productDesc` = ?,`productIngredients` = ?,`productImages` = ?,`productDieatry` = ?,`productAlergion` = ?,`productVarientsModel` = ?,`productVariants` = ?,`addon` = ?,`nutritionalBean` = ?,`comboDetails` = ?,`combo` = ?,`selectionTitle` = ?,`isFrom` = ?,`storeId` = ?,`locale` = ?,`couponOid` = ?,`bogoCouponCode` = ?,`couponName` = ?,`couponBuyQuantity` = ?,`couponGetQuantity` = ?,`couponMaxLimit` = ?,`couponDiscountType` = ?,`couponDiscount` = ?,`couponDiscountPercentage` = ?,`isSpecificProduct` = ?,`fixedCouponOfferMessage` = ?,`isBuyProduct` = ?,`isSelectedForBOGO` = ? WHERE `exclusive_PId` = ?";
      }

      // Positions 1 to 43 repeat the insert adapter's bindings exactly, so both bind methods must
      // change together when a column is added.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Product entity) {
        if (entity.getExclusivePId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getExclusivePId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStatus());
        }
        if (entity.getProductMenuStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProductMenuStatus());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSortOrder());
        }
        // Same three-state Boolean mapping as on insert: true is 1, false is 0, null is NULL.
        final Integer _tmp = entity.getIsExclusive() == null ? null : entity.getIsExclusive() ? 1 : 0;
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Integer _tmp_1 = entity.getIsLimitedTimeCategory() == null ? null : entity.getIsLimitedTimeCategory() ? 1 : 0;
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2 = entity.getIsHealthy() == null ? null : entity.getIsHealthy() ? 1 : 0;
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3 = entity.getIsHotSeller() == null ? null : entity.getIsHotSeller() ? 1 : 0;
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        if (entity.getQuantityThreshold() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getQuantityThreshold());
        }
        if (entity.getAvailableFrom() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getAvailableFrom());
        }
        if (entity.getAvailableTo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getAvailableTo());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getProductType());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getProductName());
        }
        if (entity.getMetaTag() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMetaTag());
        }
        if (entity.getProductDesc() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getProductDesc());
        }
        if (entity.getProductIngredients() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getProductIngredients());
        }
        // Same converter calls as on insert, so an updated row stores list and object fields in
        // the same text form that findExclusiveProducts parses.
        final String _tmp_4 = __orderTypeConverters.serializeNoteList(entity.getProductImages());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_4);
        }
        final String _tmp_5 = __orderTypeConverters.serializeRefundList(entity.getProductDieatry());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_5);
        }
        final String _tmp_6 = __orderTypeConverters.serializeCouponList(entity.getProductAlergion());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_6);
        }
        final String _tmp_7 = __orderTypeConverters.serializeOrderSummary(entity.getProductVarientsModel());
        if (_tmp_7 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_7);
        }
        final String _tmp_8 = __orderTypeConverters.serializeAttachmentList(entity.getProductVariants());
        if (_tmp_8 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_8);
        }
        final String _tmp_9 = __orderTypeConverters.serializeCustomer(entity.getAddon());
        if (_tmp_9 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_9);
        }
        final String _tmp_10 = __orderTypeConverters.serializePaymentInfo(entity.getNutritionalBean());
        if (_tmp_10 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_10);
        }
        final String _tmp_11 = __orderTypeConverters.serializeAddress(entity.getComboDetails());
        if (_tmp_11 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_11);
        }
        final String _tmp_12 = __orderTypeConverters.serializeShipmentList(entity.getCombo());
        if (_tmp_12 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_12);
        }
        if (entity.getSelectionTitle() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getSelectionTitle());
        }
        if (entity.getIsFrom() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getIsFrom());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getStoreId());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLocale());
        }
        if (entity.getCouponOid() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getCouponOid());
        }
        if (entity.getBogoCouponCode() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getBogoCouponCode());
        }
        if (entity.getCouponName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getCouponName());
        }
        if (entity.getCouponBuyQuantity() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getCouponBuyQuantity());
        }
        if (entity.getCouponGetQuantity() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getCouponGetQuantity());
        }
        if (entity.getCouponMaxLimit() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getCouponMaxLimit());
        }
        if (entity.getCouponDiscountType() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getCouponDiscountType());
        }
        if (entity.getCouponDiscount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getCouponDiscount());
        }
        if (entity.getCouponDiscountPercentage() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCouponDiscountPercentage());
        }
        final Integer _tmp_13 = entity.getIsSpecificProduct() == null ? null : entity.getIsSpecificProduct() ? 1 : 0;
        if (_tmp_13 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_13);
        }
        if (entity.getFixedCouponOfferMessage() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getFixedCouponOfferMessage());
        }
        // Same plain-integer binding for isBuyProduct as on insert; it gets no Boolean conversion.
        if (entity.getIsBuyProduct() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getIsBuyProduct());
        }
        final Integer _tmp_14 = entity.getIsSelectedForBOGO() == null ? null : entity.getIsSelectedForBOGO() ? 1 : 0;
        if (_tmp_14 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_14);
        }
        // Primary key for the WHERE clause
        if (entity.getExclusivePId() == null) {
          // If exclusivePId is null, the WHERE becomes exclusive_PId = NULL, which SQL never
          // treats as true, so no row is changed and handle reports 0. Example: a Product with
          // exclusivePId 7 rewrites only rows whose exclusive_PId is 7, and sets that column to 7
          // again.
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getExclusivePId());
        }
      }
    };
  }

  // Inserts one row in a writable transaction and returns nothing. A constraint failure under OR
  // ABORT comes out of the adapter as an exception, so the transaction ends without keeping the
  // row.
  @Override
  public void insertExclusiveProduct(final Product product) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares its INSERT on the given connection and binds the product; no
      // generated row id reaches the caller.
      __insertionAdapterOfProduct.insert(_connection, product);
      return null;
    });
  }

  // Returns how many rows the UPDATE changed: the count of rows whose exclusive_PId matches the
  // product's, or 0 when none does or the id is null.
  @Override
  public int updateExclusiveProduct(final Product product) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the changed-row count for this one entity; the sum starts at 0, so a miss
      // returns 0 rather than failing.
      _result += __updateAdapterOfProduct.handle(_connection, product);
      return _result;
    });
  }

  // Counts rows matching all three filters, in a read-only call without a transaction.
  @Override
  public int countExclusiveProducts(final int product_id, final long store_id,
      final String locale) {
    // Flags true, false mean read-only and no transaction, as in the other two queries; the
    // lambda's return value becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // count(productId) skips rows whose productId is NULL, but productId = ? already excludes
      // those, so the result equals the number of matching rows.
      final String _sql = "SELECT count(productId) FROM menu_exclusive_product_master WHERE productId =? AND storeId =? AND locale=? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters bind by position in the order they appear in the SQL: product_id at 1,
        // store_id at 2, locale at 3. product_id is widened from int to long.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, product_id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, store_id);
        _argIndex = 3;
        // A null locale binds NULL, and locale = NULL never matches, so the count is 0 for a null
        // locale even if rows store NULL there.
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        final Integer _result;
        // An aggregate query without GROUP BY yields exactly one row, so step() is true here; the
        // 0 fallback covers only a step that produces no row.
        if (_stmt.step()) {
          final int _tmp;
          // The count is read as a long and narrowed to int; for example, 5 matching rows give
          // getLong 5 and a result of 5.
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

  // Looks up the exclusive_PId of a row with the given productId, storeId and locale. Returns null
  // when no row matches, when locale is null, or when the found row's exclusive_PId is NULL.
  @Override
  public Long findExclusiveProductId(final int product_id, final long store_id,
      final String locale) {
    // Read-only and without a transaction, like countExclusiveProducts, with the same three
    // parameters bound at the same positions.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT exclusive_PId FROM menu_exclusive_product_master WHERE  productId =? AND storeId =? AND locale=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, product_id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, store_id);
        _argIndex = 3;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        final Long _result;
        // Only one step is taken. If several rows match, the first one SQLite returns is used and
        // the rest are ignored; with no ORDER BY, the query does not fix which row that is.
        if (_stmt.step()) {
          // isNull is checked before getLong so a NULL column comes back as null instead of a
          // number.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getLong(0);
          }
        } else {
          // No row matched, so the result is null, the same value as a matching row whose
          // exclusive_PId is NULL; callers cannot tell these two cases apart from the result
          // alone.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of this table in a writable transaction, with no WHERE clause and no
  // returned count.
  @Override
  public void deleteAllExclusiveProducts() {
    // Flags false, true mean writable and in a transaction, as in the insert and update methods.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM menu_exclusive_product_master";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no result rows, so a single step runs it to completion.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns every row for one store, language and status as new Product objects, in the order
  // SQLite yields them. No match gives an empty list, never null.
  @Override
  public List<Product> findExclusiveProducts(final long storeId, final String language,
      final String status) {
    // Read-only and without a transaction; the whole result is built inside the lambda before the
    // statement closes.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM menu_exclusive_product_master WHERE  storeId =? AND locale=? AND status=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        _argIndex = 2;
        // language fills the locale column's placeholder. A null language or null status binds
        // NULL, which matches nothing, so the list comes back empty.
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        _argIndex = 3;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, status);
        }
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // depend on the column order SELECT * produces; each row then reads through these stored
        // indexes.
        final int _columnIndexOfExclusivePId = SQLiteStatementUtil.getColumnIndex(_stmt, "exclusive_PId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "productId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
        final int _columnIndexOfProductMenuStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "productMenuStatus");
        final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndex(_stmt, "sortOrder");
        final int _columnIndexOfIsExclusive = SQLiteStatementUtil.getColumnIndex(_stmt, "isExclusive");
        final int _columnIndexOfIsLimitedTimeCategory = SQLiteStatementUtil.getColumnIndex(_stmt, "isLimitedTimeCategory");
        final int _columnIndexOfIsHealthy = SQLiteStatementUtil.getColumnIndex(_stmt, "isHealthy");
        final int _columnIndexOfIsHotSeller = SQLiteStatementUtil.getColumnIndex(_stmt, "isHotSeller");
        final int _columnIndexOfQuantityThreshold = SQLiteStatementUtil.getColumnIndex(_stmt, "quantityThreshold");
        final int _columnIndexOfAvailableFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "availableFrom");
        final int _columnIndexOfAvailableTo = SQLiteStatementUtil.getColumnIndex(_stmt, "availableTo");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndex(_stmt, "productType");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndex(_stmt, "productName");
        final int _columnIndexOfMetaTag = SQLiteStatementUtil.getColumnIndex(_stmt, "metaTag");
        final int _columnIndexOfProductDesc = SQLiteStatementUtil.getColumnIndex(_stmt, "productDesc");
        final int _columnIndexOfProductIngredients = SQLiteStatementUtil.getColumnIndex(_stmt, "productIngredients");
        final int _columnIndexOfProductImages = SQLiteStatementUtil.getColumnIndex(_stmt, "productImages");
        final int _columnIndexOfProductDieatry = SQLiteStatementUtil.getColumnIndex(_stmt, "productDieatry");
        final int _columnIndexOfProductAlergion = SQLiteStatementUtil.getColumnIndex(_stmt, "productAlergion");
        final int _columnIndexOfProductVarientsModel = SQLiteStatementUtil.getColumnIndex(_stmt, "productVarientsModel");
        final int _columnIndexOfProductVariants = SQLiteStatementUtil.getColumnIndex(_stmt, "productVariants");
        final int _columnIndexOfAddon = SQLiteStatementUtil.getColumnIndex(_stmt, "addon");
        final int _columnIndexOfNutritionalBean = SQLiteStatementUtil.getColumnIndex(_stmt, "nutritionalBean");
        final int _columnIndexOfComboDetails = SQLiteStatementUtil.getColumnIndex(_stmt, "comboDetails");
        final int _columnIndexOfCombo = SQLiteStatementUtil.getColumnIndex(_stmt, "combo");
        final int _columnIndexOfSelectionTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "selectionTitle");
        final int _columnIndexOfIsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "isFrom");
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndex(_stmt, "storeId");
        final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndex(_stmt, "locale");
        final int _columnIndexOfCouponOid = SQLiteStatementUtil.getColumnIndex(_stmt, "couponOid");
        final int _columnIndexOfBogoCouponCode = SQLiteStatementUtil.getColumnIndex(_stmt, "bogoCouponCode");
        final int _columnIndexOfCouponName = SQLiteStatementUtil.getColumnIndex(_stmt, "couponName");
        final int _columnIndexOfCouponBuyQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponBuyQuantity");
        final int _columnIndexOfCouponGetQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "couponGetQuantity");
        final int _columnIndexOfCouponMaxLimit = SQLiteStatementUtil.getColumnIndex(_stmt, "couponMaxLimit");
        final int _columnIndexOfCouponDiscountType = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountType");
        final int _columnIndexOfCouponDiscount = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscount");
        final int _columnIndexOfCouponDiscountPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "couponDiscountPercentage");
        final int _columnIndexOfIsSpecificProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isSpecificProduct");
        final int _columnIndexOfFixedCouponOfferMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "fixedCouponOfferMessage");
        final int _columnIndexOfIsBuyProduct = SQLiteStatementUtil.getColumnIndex(_stmt, "isBuyProduct");
        final int _columnIndexOfIsSelectedForBOGO = SQLiteStatementUtil.getColumnIndex(_stmt, "isSelectedForBOGO");
        // Filled in step order; it starts empty, so a query with no rows returns an empty list.
        final List<Product> _result = new ArrayList<Product>();
        // Builds one Product per row. Each field is checked with isNull before it is read, so SQL
        // NULL becomes a Java null while a stored 0 stays 0.
        while (_stmt.step()) {
          final Product _item;
          // A fresh Product is built with the no-argument constructor and filled through setters,
          // one per column.
          _item = new Product();
          final Long _tmpExclusivePId;
          if (_stmt.isNull(_columnIndexOfExclusivePId)) {
            _tmpExclusivePId = null;
          } else {
            _tmpExclusivePId = _stmt.getLong(_columnIndexOfExclusivePId);
          }
          _item.setExclusivePId(_tmpExclusivePId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            // Integer-typed fields are read as long and narrowed to int, so a stored value beyond
            // int range wraps; for example, 2147483648 reads as -2147483648.
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _item.setProductId(_tmpProductId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final String _tmpProductMenuStatus;
          if (_stmt.isNull(_columnIndexOfProductMenuStatus)) {
            _tmpProductMenuStatus = null;
          } else {
            _tmpProductMenuStatus = _stmt.getText(_columnIndexOfProductMenuStatus);
          }
          _item.setProductMenuStatus(_tmpProductMenuStatus);
          final String _tmpSortOrder;
          if (_stmt.isNull(_columnIndexOfSortOrder)) {
            _tmpSortOrder = null;
          } else {
            _tmpSortOrder = _stmt.getText(_columnIndexOfSortOrder);
          }
          _item.setSortOrder(_tmpSortOrder);
          final Boolean _tmpIsExclusive;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsExclusive)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsExclusive));
          }
          // Reverse of the bind mapping: 0 becomes false, any other number such as 1 or 2 becomes
          // true, and NULL stays null.
          _tmpIsExclusive = _tmp == null ? null : _tmp != 0;
          _item.setIsExclusive(_tmpIsExclusive);
          final Boolean _tmpIsLimitedTimeCategory;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsLimitedTimeCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsLimitedTimeCategory));
          }
          _tmpIsLimitedTimeCategory = _tmp_1 == null ? null : _tmp_1 != 0;
          _item.setIsLimitedTimeCategory(_tmpIsLimitedTimeCategory);
          final Boolean _tmpIsHealthy;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsHealthy)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsHealthy));
          }
          _tmpIsHealthy = _tmp_2 == null ? null : _tmp_2 != 0;
          _item.setIsHealthy(_tmpIsHealthy);
          final Boolean _tmpIsHotSeller;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsHotSeller)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsHotSeller));
          }
          _tmpIsHotSeller = _tmp_3 == null ? null : _tmp_3 != 0;
          _item.setIsHotSeller(_tmpIsHotSeller);
          final Integer _tmpQuantityThreshold;
          if (_stmt.isNull(_columnIndexOfQuantityThreshold)) {
            _tmpQuantityThreshold = null;
          } else {
            _tmpQuantityThreshold = (int) (_stmt.getLong(_columnIndexOfQuantityThreshold));
          }
          _item.setQuantityThreshold(_tmpQuantityThreshold);
          final String _tmpAvailableFrom;
          if (_stmt.isNull(_columnIndexOfAvailableFrom)) {
            _tmpAvailableFrom = null;
          } else {
            _tmpAvailableFrom = _stmt.getText(_columnIndexOfAvailableFrom);
          }
          _item.setAvailableFrom(_tmpAvailableFrom);
          final String _tmpAvailableTo;
          if (_stmt.isNull(_columnIndexOfAvailableTo)) {
            _tmpAvailableTo = null;
          } else {
            _tmpAvailableTo = _stmt.getText(_columnIndexOfAvailableTo);
          }
          _item.setAvailableTo(_tmpAvailableTo);
          final String _tmpProductType;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _stmt.getText(_columnIndexOfProductType);
          }
          _item.setProductType(_tmpProductType);
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          _item.setProductName(_tmpProductName);
          final String _tmpMetaTag;
          if (_stmt.isNull(_columnIndexOfMetaTag)) {
            _tmpMetaTag = null;
          } else {
            _tmpMetaTag = _stmt.getText(_columnIndexOfMetaTag);
          }
          _item.setMetaTag(_tmpMetaTag);
          final String _tmpProductDesc;
          if (_stmt.isNull(_columnIndexOfProductDesc)) {
            _tmpProductDesc = null;
          } else {
            _tmpProductDesc = _stmt.getText(_columnIndexOfProductDesc);
          }
          _item.setProductDesc(_tmpProductDesc);
          final String _tmpProductIngredients;
          if (_stmt.isNull(_columnIndexOfProductIngredients)) {
            _tmpProductIngredients = null;
          } else {
            _tmpProductIngredients = _stmt.getText(_columnIndexOfProductIngredients);
          }
          _item.setProductIngredients(_tmpProductIngredients);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfProductImages)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfProductImages);
          }
          // Text columns for list and object fields go back through the shared converter; the raw
          // text, or null for a NULL column, is passed to the parse method as it is.
          _item.setProductImages(__orderTypeConverters.parseNoteList(_tmp_4));
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfProductDieatry)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfProductDieatry);
          }
          _item.setProductDieatry(__orderTypeConverters.parseRefundList(_tmp_5));
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfProductAlergion)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfProductAlergion);
          }
          _item.setProductAlergion(__orderTypeConverters.parseCouponList(_tmp_6));
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfProductVarientsModel)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfProductVarientsModel);
          }
          _item.setProductVarientsModel(__orderTypeConverters.parseOrderSummary(_tmp_7));
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfProductVariants)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfProductVariants);
          }
          _item.setProductVariants(__orderTypeConverters.parseAttachmentList(_tmp_8));
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfAddon)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfAddon);
          }
          _item.setAddon(__orderTypeConverters.parseCustomer(_tmp_9));
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfNutritionalBean)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfNutritionalBean);
          }
          _item.setNutritionalBean(__orderTypeConverters.parsePaymentInfo(_tmp_10));
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfComboDetails)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfComboDetails);
          }
          _item.setComboDetails(__orderTypeConverters.parseProductPricing(_tmp_11));
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfCombo)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfCombo);
          }
          _item.setCombo(__orderTypeConverters.parseComboSelectionList(_tmp_12));
          final String _tmpSelectionTitle;
          if (_stmt.isNull(_columnIndexOfSelectionTitle)) {
            _tmpSelectionTitle = null;
          } else {
            _tmpSelectionTitle = _stmt.getText(_columnIndexOfSelectionTitle);
          }
          _item.setSelectionTitle(_tmpSelectionTitle);
          final String _tmpIsFrom;
          if (_stmt.isNull(_columnIndexOfIsFrom)) {
            _tmpIsFrom = null;
          } else {
            _tmpIsFrom = _stmt.getText(_columnIndexOfIsFrom);
          }
          _item.setIsFrom(_tmpIsFrom);
          final Long _tmpStoreId;
          if (_stmt.isNull(_columnIndexOfStoreId)) {
            _tmpStoreId = null;
          } else {
            // storeId is read as a full long with no narrowing, matching how it is bound.
            _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId);
          }
          _item.setStoreId(_tmpStoreId);
          final String _tmpLocale;
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
          }
          _item.setLocale(_tmpLocale);
          final String _tmpCouponOid;
          if (_stmt.isNull(_columnIndexOfCouponOid)) {
            _tmpCouponOid = null;
          } else {
            _tmpCouponOid = _stmt.getText(_columnIndexOfCouponOid);
          }
          _item.setCouponOid(_tmpCouponOid);
          final String _tmpBogoCouponCode;
          if (_stmt.isNull(_columnIndexOfBogoCouponCode)) {
            _tmpBogoCouponCode = null;
          } else {
            _tmpBogoCouponCode = _stmt.getText(_columnIndexOfBogoCouponCode);
          }
          _item.setBogoCouponCode(_tmpBogoCouponCode);
          final String _tmpCouponName;
          if (_stmt.isNull(_columnIndexOfCouponName)) {
            _tmpCouponName = null;
          } else {
            _tmpCouponName = _stmt.getText(_columnIndexOfCouponName);
          }
          _item.setCouponName(_tmpCouponName);
          final Integer _tmpCouponBuyQuantity;
          if (_stmt.isNull(_columnIndexOfCouponBuyQuantity)) {
            _tmpCouponBuyQuantity = null;
          } else {
            _tmpCouponBuyQuantity = (int) (_stmt.getLong(_columnIndexOfCouponBuyQuantity));
          }
          _item.setCouponBuyQuantity(_tmpCouponBuyQuantity);
          final Integer _tmpCouponGetQuantity;
          if (_stmt.isNull(_columnIndexOfCouponGetQuantity)) {
            _tmpCouponGetQuantity = null;
          } else {
            _tmpCouponGetQuantity = (int) (_stmt.getLong(_columnIndexOfCouponGetQuantity));
          }
          _item.setCouponGetQuantity(_tmpCouponGetQuantity);
          final Integer _tmpCouponMaxLimit;
          if (_stmt.isNull(_columnIndexOfCouponMaxLimit)) {
            _tmpCouponMaxLimit = null;
          } else {
            _tmpCouponMaxLimit = (int) (_stmt.getLong(_columnIndexOfCouponMaxLimit));
          }
          _item.setCouponMaxLimit(_tmpCouponMaxLimit);
          final String _tmpCouponDiscountType;
          if (_stmt.isNull(_columnIndexOfCouponDiscountType)) {
            _tmpCouponDiscountType = null;
          } else {
            _tmpCouponDiscountType = _stmt.getText(_columnIndexOfCouponDiscountType);
          }
          _item.setCouponDiscountType(_tmpCouponDiscountType);
          final Integer _tmpCouponDiscount;
          if (_stmt.isNull(_columnIndexOfCouponDiscount)) {
            _tmpCouponDiscount = null;
          } else {
            _tmpCouponDiscount = (int) (_stmt.getLong(_columnIndexOfCouponDiscount));
          }
          _item.setCouponDiscount(_tmpCouponDiscount);
          final Integer _tmpCouponDiscountPercentage;
          if (_stmt.isNull(_columnIndexOfCouponDiscountPercentage)) {
            _tmpCouponDiscountPercentage = null;
          } else {
            _tmpCouponDiscountPercentage = (int) (_stmt.getLong(_columnIndexOfCouponDiscountPercentage));
          }
          _item.setCouponDiscountPercentage(_tmpCouponDiscountPercentage);
          final Boolean _tmpIsSpecificProduct;
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfIsSpecificProduct)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfIsSpecificProduct));
          }
          _tmpIsSpecificProduct = _tmp_13 == null ? null : _tmp_13 != 0;
          _item.setIsSpecificProduct(_tmpIsSpecificProduct);
          final String _tmpFixedCouponOfferMessage;
          if (_stmt.isNull(_columnIndexOfFixedCouponOfferMessage)) {
            _tmpFixedCouponOfferMessage = null;
          } else {
            _tmpFixedCouponOfferMessage = _stmt.getText(_columnIndexOfFixedCouponOfferMessage);
          }
          _item.setFixedCouponOfferMessage(_tmpFixedCouponOfferMessage);
          final Integer _tmpIsBuyProduct;
          if (_stmt.isNull(_columnIndexOfIsBuyProduct)) {
            _tmpIsBuyProduct = null;
          } else {
            // isBuyProduct stays a number: it is read as long, narrowed to int and set without a
            // Boolean step.
            _tmpIsBuyProduct = (int) (_stmt.getLong(_columnIndexOfIsBuyProduct));
          }
          _item.setIsBuyProduct(_tmpIsBuyProduct);
          final Boolean _tmpIsSelectedForBOGO;
          final Integer _tmp_14;
          if (_stmt.isNull(_columnIndexOfIsSelectedForBOGO)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfIsSelectedForBOGO));
          }
          _tmpIsSelectedForBOGO = _tmp_14 == null ? null : _tmp_14 != 0;
          _item.setIsSelectedForBOGO(_tmpIsSelectedForBOGO);
          // The item is added only after all 43 columns have been copied into it.
          _result.add(_item);
        }
        // The finally below closes the statement even when a read or converter call throws; the
        // exception then propagates and no partial list is returned.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists converter classes that must be supplied from outside. It is empty because this class
  // creates its OrderTypeConverters itself with new.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
