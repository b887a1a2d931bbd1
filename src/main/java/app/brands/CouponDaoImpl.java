/*
 * Persists OrderCoupon rows in the tt_coupons table through Room's SQLite connection API. The
 * constructor builds two statement adapters that map all 35 entity properties to positional
 * parameters in one fixed column order. Boolean properties become 1 or 0, and list properties
 * become text through one shared OrderTypeConverters instance. updateRedeemStatus hands the static
 * updateCouponStatus to DBUtil.performBlocking to run a narrower three-column update inside a
 * write transaction. getOfferCount runs a read-only count of coupons active at a given instant.
 * Each statement shown is prepared, bound, stepped and closed within a single call, so none
 * outlives the connection it came from.
 */
package app.brands;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import com.telterio.core.utils.database.dao.order.CouponDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters;
import com.telterio.core.utils.database.entity.order.OrderCoupon;

import java.util.Collections;
import java.util.List;

public final class CouponDaoImpl implements CouponDao {
  /**
   * Database passed to every DBUtil.performBlocking call in this class, which supplies the
   * connection each statement is prepared on.
   */
  private final RoomDatabase __db;

  /**
   * Binds one OrderCoupon into the INSERT statement; its parameter order must stay in step with
   * the column list in its createQuery.
   */
  private final EntityInsertAdapter<OrderCoupon> __insertAdapterOfOrderCoupon;

  /**
   * Binds one OrderCoupon into the UPDATE statement, including the row id a second time for the
   * WHERE clause.
   */
  private final EntityDeleteOrUpdateAdapter<OrderCoupon> __updateAdapterOfOrderCoupon;

  /**
   * Shared by the bind methods of both adapters to turn list properties into text; a single
   * instance serves every bind.
   */
  private final OrderTypeConverters converter = new OrderTypeConverters();

  public CouponDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOrderCoupon = new EntityInsertAdapter<OrderCoupon>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes SQLite abort this statement on a constraint conflict, undoing the
        // statement's own change and raising an error instead of replacing the existing row. The
        // 35 named columns must match the 35 placeholders and the highest index bound below.
        return "INSERT OR ABORT INTO `tt_coupons` (`_id`,`couponId`,`couponTitle`,`couponDescription`,`startDate`,`endDate`,`expiryDate`,`imagePath`,`termsAndCondition`,`couponCode`,`couponRedeemDate`,`expiryType`,`expiryValue`,`status`,`modifiedTime`,`startLongDate`,`endLongDate`,`redeemExpDateTime`,`userId`,`locale`,`redeemStatus`,`storeId`,`couponType`,`expiryLongDate`,`imgDrawable`,`isBogoCoupon`,`couponDiscount`,`couponDiscountType`,`couponBuyQuantity`,`couponGetQuantity`,`eligibleProductOids`,`isSpecificProduct`,`fixedCouponOfferMessage`,`buyEligibleProducts`,`getEligibleProducts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Index n binds the nth column named in the query. Each nullable property is checked first
      // and bound as NULL when absent, because bindLong, bindText and bindDouble take plain
      // values, and unboxing a null Long or Integer would throw.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final OrderCoupon entity) {
        if (entity.getRowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRowId());
        }
        if (entity.getCouponId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCouponId());
        }
        if (entity.getCouponTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCouponTitle());
        }
        if (entity.getCouponDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCouponDescription());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEndDate());
        }
        if (entity.getExpiryDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExpiryDate());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getImagePath());
        }
        if (entity.getTermsAndCondition() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTermsAndCondition());
        }
        if (entity.getCouponCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCouponCode());
        }
        if (entity.getCouponRedeemDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCouponRedeemDate());
        }
        if (entity.getExpiryType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getExpiryType());
        }
        if (entity.getExpiryValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getExpiryValue());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getStatus());
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getModifiedTime());
        }
        if (entity.getStartLongDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getStartLongDate());
        }
        if (entity.getEndLongDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getEndLongDate());
        }
        if (entity.getRedeemExpDateTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getRedeemExpDateTime());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getUserId());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getLocale());
        }
        // Booleans are stored as integers and null is kept as a third state. TRUE binds 1, FALSE
        // binds 0, and null binds NULL.
        final Integer _tmp;
        if (entity.getRedeemStatus() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRedeemStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp);
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getStoreId());
        }
        if (entity.getCouponType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCouponType());
        }
        if (entity.getExpiryLongDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getExpiryLongDate());
        }
        if (entity.getImgDrawable() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getImgDrawable());
        }
        final Integer _tmp_1;
        // Uses the same three-way mapping as redeemStatus, for column 26.
        if (entity.getIsBogoCoupon() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getIsBogoCoupon() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_1);
        }
        if (entity.getCouponDiscount() == null) {
          statement.bindNull(27);
        } else {
          // couponDiscount is the only value bound as a double, so a discount of 12.5 is stored as
          // 12.5 and is not truncated.
          statement.bindDouble(27, entity.getCouponDiscount());
        }
        if (entity.getCouponDiscountType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getCouponDiscountType());
        }
        if (entity.getCouponBuyQuantity() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCouponBuyQuantity());
        }
        if (entity.getCouponGetQuantity() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getCouponGetQuantity());
        }
        // The text returned by serializeStringList is stored as-is; if it returns null, the column
        // gets NULL.
        final String _tmp_2 = converter.serializeStringList(entity.getEligibleProductOids());
        if (_tmp_2 == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getIsSpecificProduct() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getIsSpecificProduct() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_3);
        }
        if (entity.getFixedCouponOfferMessage() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getFixedCouponOfferMessage());
        }
        // The buy and get product lists share one serializer, so columns 34 and 35 hold text in
        // the same format.
        final String _tmp_4 = converter.serializeBogoVariantList(entity.getBuyEligibleProducts());
        if (_tmp_4 == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_4);
        }
        final String _tmp_5 = converter.serializeBogoVariantList(entity.getGetEligibleProducts());
        if (_tmp_5 == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfOrderCoupon = new EntityDeleteOrUpdateAdapter<OrderCoupon>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, _id included, and matches the row by _id through the 36th parameter.
        // Because _id is set to the same value it matched on, the row keeps its id. OR ABORT
        // aborts the statement on a constraint conflict.
        return "UPDATE OR ABORT `tt_coupons` SET `_id` = ?,`couponId` = ?,`couponTitle` = ?,`couponDescription` = ?,`startDate` = ?,`endDate` = ?,`expiryDate` = ?,`imagePath` = ?,`termsAndCondition` = ?,`couponCode` = ?,`couponRedeemDate` = ?,`expiryType` = ?,`expiryValue` = ?,`status` = ?,`modifiedTime` = ?,`startLongDate` = ?,`endLongDate` = ?,`redeemExpDateTime` = ?,`userId` = ?,`locale` = ?,`redeemStatus` = ?,`storeId` = ?,`couponType` = ?,`expiryLongDate` = ?,`imgDrawable` = ?,`isBogoCoupon` = ?,`couponDiscount` = ?,`couponDiscountType` = ?,`couponBuyQuantity` = ?,`couponGetQuantity` = ?,`eligibleProductOids` = ?,`isSpecificProduct` = ?,`fixedCouponOfferMessage` = ?,`buyEligibleProducts` = ?,`getEligibleProducts` = ? WHERE `_id` = ?";
      }

      // Binds the same 35 values in the same order as the insert adapter, plus the row id again at
      // index 36. Any column added to one adapter has to be added to both queries and both bind
      // methods.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final OrderCoupon entity) {
        if (entity.getRowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRowId());
        }
        if (entity.getCouponId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCouponId());
        }
        if (entity.getCouponTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCouponTitle());
        }
        if (entity.getCouponDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCouponDescription());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEndDate());
        }
        if (entity.getExpiryDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExpiryDate());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getImagePath());
        }
        if (entity.getTermsAndCondition() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTermsAndCondition());
        }
        if (entity.getCouponCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCouponCode());
        }
        if (entity.getCouponRedeemDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCouponRedeemDate());
        }
        if (entity.getExpiryType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getExpiryType());
        }
        if (entity.getExpiryValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getExpiryValue());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getStatus());
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getModifiedTime());
        }
        if (entity.getStartLongDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getStartLongDate());
        }
        if (entity.getEndLongDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getEndLongDate());
        }
        if (entity.getRedeemExpDateTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getRedeemExpDateTime());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getUserId());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getLocale());
        }
        final Integer _tmp;
        if (entity.getRedeemStatus() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRedeemStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp);
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getStoreId());
        }
        if (entity.getCouponType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCouponType());
        }
        if (entity.getExpiryLongDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getExpiryLongDate());
        }
        if (entity.getImgDrawable() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getImgDrawable());
        }
        final Integer _tmp_1;
        if (entity.getIsBogoCoupon() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getIsBogoCoupon() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_1);
        }
        if (entity.getCouponDiscount() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getCouponDiscount());
        }
        if (entity.getCouponDiscountType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getCouponDiscountType());
        }
        if (entity.getCouponBuyQuantity() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCouponBuyQuantity());
        }
        if (entity.getCouponGetQuantity() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getCouponGetQuantity());
        }
        final String _tmp_2 = converter.serializeStringList(entity.getEligibleProductOids());
        if (_tmp_2 == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getIsSpecificProduct() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getIsSpecificProduct() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_3);
        }
        if (entity.getFixedCouponOfferMessage() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getFixedCouponOfferMessage());
        }
        final String _tmp_4 = converter.serializeBogoVariantList(entity.getBuyEligibleProducts());
        if (_tmp_4 == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_4);
        }
        final String _tmp_5 = converter.serializeBogoVariantList(entity.getGetEligibleProducts());
        if (_tmp_5 == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, _tmp_5);
        }
        // Index 36 feeds WHERE `_id` = ?. A null row id binds NULL, and NULL = NULL is not true in
        // SQL, so no row is updated.
        if (entity.getRowId() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getRowId());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are listed here; the converter that the adapters use is created in this
    // class's own converter field.
    return Collections.emptyList();
  }

  /**
   * Sets couponCode, redeemStatus and redeemExpDateTime on every row whose couponId matches, then
   * returns the changed-row count that SQLiteConnectionUtil reads from the same connection. For
   * example, if two rows have couponId 7, both are updated and the result is 2; if no row matches,
   * it is 0. It uses the caller's connection, so it runs inside whatever transaction the caller
   * opened.
   */
  private static Integer updateCouponStatus(final String couponCode, final Boolean redeemStatus,
      final long redeemExpDateTime, final int couponId, final SQLiteConnection _connection) {
    final String _sql = "UPDATE tt_coupons SET couponCode =?, redeemStatus =?, redeemExpDateTime =? where couponId = ?";
    // The finally block closes this statement even when binding or step throws.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (couponCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, couponCode);
      }
      _argIndex = 2;
      final Integer _tmp;
      // A null redeemStatus binds NULL, while TRUE and FALSE bind 1 and 0, matching how the
      // adapters store this column.
      if (redeemStatus == null) {
        _tmp = null;
      } else {
        _tmp = redeemStatus ? 1 : 0;
      }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 3;
      // Both primitives are bound directly with no null check; couponId widens from int to long.
      _stmt.bindLong(_argIndex, redeemExpDateTime);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, couponId);
      // An UPDATE returns no rows, so the result of step is not used; the changed-row count is
      // read afterwards from the same connection.
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs updateCouponStatus through DBUtil.performBlocking and returns the changed-row count
   * it yields. The Integer result is unboxed to int on return.
   */
  @Override
  public int updateRedeemStatus(final String couponCode, final Boolean redeemStatus,
      final long redeemExpDateTime, final int couponId) {
    // The flags request a writable connection (isReadOnly false) inside a transaction
    // (inTransaction true), so the update and the row count it then reads happen together on one
    // connection.
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return updateCouponStatus(couponCode, redeemStatus, redeemExpDateTime, couponId, _connection);
    });
  }

  @Override
  public int getOfferCount(final String locale, final long date) {
    // Runs read-only and outside a transaction, since the statement only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Counts coupons for one locale whose inclusive range from startLongDate to endLongDate
      // contains date. With start 100 and end 200, a date of 200 is counted and 201 is not. A row
      // with a NULL start or end never matches, because comparisons with NULL are not true.
      final SQLiteStatement _stmt = _connection.prepare("SELECT count(*) FROM tt_coupons WHERE locale=? AND startLongDate<=? AND endLongDate>=?");
      try {
        // A null locale binds NULL, and locale = NULL is never true, so the count is then 0.
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        // The same instant feeds both bounds, giving startLongDate <= date and endLongDate >=
        // date.
        _stmt.bindLong(2, date);
        _stmt.bindLong(3, date);
        // The long count is narrowed to int, and 0 is returned if step produces no row.
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }
}
