/*
 * Maps StoreModel2 objects to rows of the store_masters table in a Room SQLite database, and maps
 * rows back to objects. Writes go through two adapters built in the constructor. The insert
 * adapter and the update adapter bind the same 32 columns in the same order, turning nested
 * objects into text with OrderTypeConverters and booleans into 1 or 0. Each DAO method runs its
 * SQL through DBUtil.performBlocking on the shared RoomDatabase: writes inside a transaction,
 * reads read-only. Each one prepares a single statement and closes it in a finally block. Read
 * methods that return whole stores rebuild each StoreModel2 column by column, parsing the
 * converted text back with the same converter instance, and lookups return 0, null or an empty
 * list when nothing matches.
 */
package app.brands;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telterio.core.utils.database.dao.order.StoreModelDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters;
import com.telterio.core.utils.database.entity.order.StoreModel2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

/**
 * The suppressed warnings cover unchecked generic casts and deprecated API use in the class body;
 * they have no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreMasterDaoImpl implements StoreModelDao {
  // The database every method hands to DBUtil.performBlocking; this class never opens or closes
  // it, so its lifetime belongs to whoever constructs this object.
  private final RoomDatabase __db;

  // Holds the INSERT text from createQuery and the column bindings from bind; it is built once in
  // the constructor and reused by every insertStoreModel call.
  private final EntityInsertAdapter<StoreModel2> __insertAdapterOfStoreModel2;

  // Runs the UPDATE keyed on id; its handle method returns how many rows changed, and
  // updateStoreModel passes that count back to its caller.
  private final EntityDeleteOrUpdateAdapter<StoreModel2> __updateAdapterOfStoreModel2;

  // One converter instance shared by both adapters and by every read path. The text a write stores
  // for contactPerson, businessHours, deliveryHours, amenities and storeService is therefore
  // parsed back by the same object. Because it is created here directly, getRequiredConverters has
  // nothing to list.
  private final OrderTypeConverters __converter = new OrderTypeConverters();

  // Builds both write adapters once, so every insert and update reuses the same query text and
  // binding logic.
  public StoreMasterDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill placeholders 1 to 32 in exactly the column order named in
    // createQuery. Adding, removing or moving a column means changing both in step, and the update
    // adapter as well, or values land in the wrong columns.
    this.__insertAdapterOfStoreModel2 = new EntityInsertAdapter<StoreModel2>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail this statement with
        // an error and back out its change instead of replacing the old row. nullif(?, 0) turns a
        // bound id of 0 into NULL, so an entity whose id is 0 is written with NULL in id, while
        // any other id, say 42, is written as 42.
        return "INSERT OR ABORT INTO `store_masters` (`id`,`storeId`,`storeCode`,`storeName`,`status`,`brandOid`,`brandName`,`brandType`,`latitude`,`longitude`,`storeAddress`,`countryName`,`cityName`,`mallName`,`storeImagePath`,`contactPerson`,`businessHours`,`deliveryHours`,`amenities`,`timeStamp`,`locale`,`region`,`deliveryAvailable`,`pickupAvailable`,`deliveryRadius`,`storeService`,`isFrom`,`radius`,`isDefaultStore`,`deliveryPickupStatus`,`brandImageUrl`,`storeLimitedAccess`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is checked so that a Java null becomes SQL NULL instead of reaching a
      // typed bind call. The id and the two availability flags are bound without a null check.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final StoreModel2 entity) {
        // Bound as given; the nullif in the SQL decides whether a 0 becomes NULL.
        statement.bindLong(1, entity.getId());
        // A null storeId is stored as NULL. The count(storeId) queries below skip such rows, and
        // no storeId filter can ever match them.
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getStoreCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStoreCode());
        }
        if (entity.getStoreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStoreName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStatus());
        }
        if (entity.getBrandOid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBrandOid());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandName());
        }
        if (entity.getBrandType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBrandType());
        }
        // Latitude and longitude are stored as text, so the string the entity holds is kept as is,
        // with no numeric check on the way in.
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLongitude());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStoreAddress());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCountryName());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCityName());
        }
        if (entity.getMallName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMallName());
        }
        if (entity.getStoreImagePath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getStoreImagePath());
        }
        // contactPerson is stored as the text serializeShippingInfo produces and is read back with
        // parseShippingInfo; if the converter returns null, the column is NULL.
        final String _tmp = __converter.serializeShippingInfo(entity.getContactPerson());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp);
        }
        // Business hours are written with serializeProductOptionList but read back with
        // parseBusinessHourList, so the text one produces has to stay readable by the other
        // whenever either changes.
        final String _tmp_1 = __converter.serializeProductOptionList(entity.getBusinessHourModels());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_1);
        }
        // Delivery hours round-trip through serializeTaxLineList here and parseTaxLineList on the
        // read paths.
        final String _tmp_2 = __converter.serializeTaxLineList(entity.getDeliveryHourModels());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_2);
        }
        // Amenities are written with serializeCartLineList and read with parseAmenityList; as with
        // business hours, the two must agree on the text format.
        final String _tmp_3 = __converter.serializeCartLineList(entity.getAmenities());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
        // The entity's last-modified time goes into the column named timeStamp, the same column
        // that updateTimeStamp rewrites and selectLastModifiedTimeByKey reads.
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getLastModifiedTime());
        }
        // locale is one of the two common filters. A row stored with NULL locale can be reached
        // only by methods that do not test locale: findStoreById, findDefaultStore,
        // updateStoreModel, deleteAllStores and deleteStoresByRegion.
        if (entity.getLocale() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getLocale());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getRegion());
        }
        // Flags are stored as 1 for true and 0 for false; the read paths turn any non-zero value
        // back into true.
        final int _tmp_4 = entity.isDeliveryAvailable() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        final int _tmp_5 = entity.isPickupAvailable() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        // deliveryRadius is an integer column, unlike radius, which is bound as text further down.
        if (entity.getDeliveryRadius() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDeliveryRadius());
        }
        // storeService holds the text from serializeTotals; the read paths parse it with
        // parseTotals.
        final String _tmp_6 = __converter.serializeTotals(entity.getStoreServiceModel());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_6);
        }
        // isFrom pairs with locale in most filters. A row with NULL isFrom is invisible to every
        // query that binds isFrom, because isFrom = ? never holds for NULL.
        if (entity.getIsFrom() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getIsFrom());
        }
        // radius is text, so a value such as a distance with units is stored verbatim.
        if (entity.getRadius() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getRadius());
        }
        // isDefaultStore keeps three states: true becomes 1, false becomes 0, and null stays NULL.
        // findDefaultStore compares against 1 or 0 only, so a NULL row is never found by it.
        final Integer _tmp_7;
        if (entity.getIsDefaultStore() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getIsDefaultStore() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        if (entity.getDeliveryPickupStatus() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getDeliveryPickupStatus());
        }
        if (entity.getBrandImageUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getBrandImageUrl());
        }
        if (entity.getStoreLimitedAccess() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getStoreLimitedAccess());
        }
      }
    };
    // The update adapter binds the same 32 values in the same order as the insert adapter, then
    // appends the id once more for the WHERE clause, for 33 placeholders in all.
    this.__updateAdapterOfStoreModel2 = new EntityDeleteOrUpdateAdapter<StoreModel2>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by id and then id is set to that same value, so the key itself never
        // changes through this statement. OR ABORT makes a constraint violation fail the statement
        // with an error instead of skipping it.
        return "UPDATE OR ABORT `store_masters` SET `id` = ?,`storeId` = ?,`storeCode` = ?,`storeName` = ?,`status` = ?,`brandOid` = ?,`brandName` = ?,`brandType` = ?,`latitude` = ?,`longitude` = ?,`storeAddress` = ?,`countryName` = ?,`cityName` = ?,`mallName` = ?,`storeImagePath` = ?,`contactPerson` = ?,`businessHours` = ?,`deliveryHours` = ?,`amenities` = ?,`timeStamp` = ?,`locale` = ?,`region` = ?,`deliveryAvailable` = ?,`pickupAvailable` = ?,`deliveryRadius` = ?,`storeService` = ?,`isFrom` = ?,`radius` = ?,`isDefaultStore` = ?,`deliveryPickupStatus` = ?,`brandImageUrl` = ?,`storeLimitedAccess` = ? WHERE `id` = ?";
      }

      // Every binding mirrors the insert adapter's bind; a column change must be made in both
      // methods at the same positions.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final StoreModel2 entity) {
        // Unlike the insert, no nullif is applied here, so an id of 0 is written back as 0.
        statement.bindLong(1, entity.getId());
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getStoreCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStoreCode());
        }
        if (entity.getStoreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStoreName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStatus());
        }
        if (entity.getBrandOid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBrandOid());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandName());
        }
        if (entity.getBrandType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBrandType());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLongitude());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStoreAddress());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCountryName());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCityName());
        }
        if (entity.getMallName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMallName());
        }
        if (entity.getStoreImagePath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getStoreImagePath());
        }
        // The same converter calls as the insert, so an update rewrites every converted column
        // even when only one field of the entity changed.
        final String _tmp = __converter.serializeShippingInfo(entity.getContactPerson());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp);
        }
        final String _tmp_1 = __converter.serializeProductOptionList(entity.getBusinessHourModels());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_1);
        }
        final String _tmp_2 = __converter.serializeTaxLineList(entity.getDeliveryHourModels());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_2);
        }
        final String _tmp_3 = __converter.serializeCartLineList(entity.getAmenities());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getLastModifiedTime());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getLocale());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getRegion());
        }
        // Both flags are rewritten on every update; there is no partial update of single columns.
        final int _tmp_4 = entity.isDeliveryAvailable() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        final int _tmp_5 = entity.isPickupAvailable() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        if (entity.getDeliveryRadius() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDeliveryRadius());
        }
        final String _tmp_6 = __converter.serializeTotals(entity.getStoreServiceModel());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_6);
        }
        if (entity.getIsFrom() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getIsFrom());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getRadius());
        }
        // Null is preserved here just as in the insert, so updating an entity whose isDefaultStore
        // is null sets the stored flag back to NULL.
        final Integer _tmp_7;
        if (entity.getIsDefaultStore() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getIsDefaultStore() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        if (entity.getDeliveryPickupStatus() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getDeliveryPickupStatus());
        }
        if (entity.getBrandImageUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getBrandImageUrl());
        }
        if (entity.getStoreLimitedAccess() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getStoreLimitedAccess());
        }
        // Placeholder 33 feeds the WHERE id test. An entity whose id has no row updates nothing,
        // and handle reports 0.
        statement.bindLong(33, entity.getId());
      }
    };
  }

  // Writes one new row through the insert adapter; a conflict under OR ABORT surfaces as an
  // exception from this call and the row is not kept.
  @Override
  public void insertStoreModel(final StoreModel2 storeModel2) {
    // The flags ask for a writable connection (read-only false) inside a transaction (true), and
    // the call blocks the current thread until the work finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfStoreModel2.insert(_connection, storeModel2);
      // The lambda must return a value, so null stands in for the void result.
      return null;
    });
  }

  // Returns how many rows the UPDATE changed: 1 when a row has the entity's id, 0 when none does.
  @Override
  public int updateStoreModel(final StoreModel2 storeModel2) {
    // The same write-in-transaction flags as insertStoreModel; the lambda's int result is what
    // performBlocking hands back.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // _total starts at 0 and receives the adapter's count once, so with a single entity the sum
      // is just that count.
      _total += __updateAdapterOfStoreModel2.handle(_connection, storeModel2);
      return _total;
    });
  }

  // Empties store_masters entirely; there is no filter, so stores of every locale and isFrom value
  // are removed.
  @Override
  public void deleteAllStores() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Plain SQL with no placeholders, so no binding precedes step.
      final String _sql = "DELETE FROM store_masters";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no rows, so one step runs it to completion and its boolean result is not
        // needed.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close();
      }
    });
  }

  // Counts rows for a locale and isFrom pair whose storeId is not NULL. With three matching rows,
  // one holding a NULL storeId, this returns 2, while countStoresByCode returns 3.
  @Override
  public int countStoresByName(final String locale, final String isFrom) {
    // Reads ask for a read-only connection and no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // count(storeId) instead of count(*) is what leaves out rows whose storeId is NULL.
      final String _sql = "SELECT count(storeId) FROM store_masters WHERE  locale=? AND isFrom=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and locale = NULL is never true in SQL, so a null locale or
        // isFrom matches no rows and the count is 0.
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (isFrom == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, isFrom);
        }
        final int _result;
        // An aggregate without GROUP BY yields exactly one row, so the count is read from column 0
        // and narrowed from long to int.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the id of a row with this storeId and locale, or 0 when none exists. With several
  // matches only the first row stepped is used, and without ORDER BY which row that is is not
  // fixed. The parameter key is compared against the locale column.
  @Override
  public int findIdByStoreId(final int storeId, final String key) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Only id is selected; the trailing space in the SQL text has no effect.
      final String _sql = "SELECT id FROM store_masters WHERE storeId=? AND locale=? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int storeId is bound as a long, so equality compares integers with the stored
        // storeId.
        _stmt.bindLong(_argIndex, storeId);
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        final int _result;
        // The id is read as a long and narrowed to int to fit the return type; no row means 0.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes rows with this storeId and locale and returns how many went. With a null key the
  // locale test never holds, so nothing is deleted and the result is 0.
  @Override
  public int deleteStoreByStoreIdAndLocale(final int storeId, final String key) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // storeId is placeholder 1 and locale is placeholder 2, matching the binding order below.
      final String _sql = "DELETE FROM store_masters WHERE storeId = ? AND locale=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        // The changed-row count has to be read right after this step and before any other write on
        // the connection, so that it describes this DELETE.
        _stmt.step();
        // getTotalChangedRows reports the rows changed by the most recent statement on this
        // connection, the DELETE just stepped; two matching rows give 2.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads every store for a locale and isFrom pair into a new list, which is empty when nothing
  // matches or when either argument is null.
  @Override
  public List<StoreModel2> findStores(final String locale, final String isFrom) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SELECT * returns whatever columns the table has; the lookups below find each needed column
      // by name, so the table's column order does not matter.
      final String _sql = "SELECT * FROM store_masters WHERE locale=? AND isFrom=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (isFrom == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, isFrom);
        }
        // getColumnIndexOrThrow fails at once if a column is absent, so a table missing any of the
        // 32 columns makes the call throw instead of returning partial stores. The indexes are
        // resolved once and reused for every row.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeId");
        final int _cursorIndexOfStoreCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeCode");
        final int _cursorIndexOfStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeName");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBrandOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandOid");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _cursorIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _cursorIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cityName");
        final int _cursorIndexOfMallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mallName");
        final int _cursorIndexOfStoreImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeImagePath");
        final int _cursorIndexOfContactPerson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPerson");
        final int _cursorIndexOfBusinessHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessHours");
        final int _cursorIndexOfDeliveryHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryHours");
        final int _cursorIndexOfAmenities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amenities");
        // The column timeStamp supplies the entity's last-modified time.
        final int _cursorIndexOfLastModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _cursorIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _cursorIndexOfDeliveryAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAvailable");
        final int _cursorIndexOfPickupAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickupAvailable");
        final int _cursorIndexOfDeliveryRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryRadius");
        final int _cursorIndexOfStoreServiceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeService");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFrom");
        final int _cursorIndexOfRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radius");
        final int _cursorIndexOfIsDefaultStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultStore");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfBrandImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandImageUrl");
        final int _cursorIndexOfStoreLimitedAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLimitedAccess");
        // The list is filled in step order, and SQLite guarantees no order here because the query
        // has no ORDER BY.
        final List<StoreModel2> _result = new ArrayList<StoreModel2>();
        // Each true from step is one more row; the loop ends when step returns false after the
        // last row.
        while (_stmt.step()) {
          final StoreModel2 _item;
          // A fresh StoreModel2 is filled through setters, one column at a time.
          _item = new StoreModel2();
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final Integer _tmpStoreId;
          if (_stmt.isNull(_cursorIndexOfStoreId)) {
            _tmpStoreId = null;
          } else {
            // A non-NULL storeId is read as a long and narrowed to Integer; NULL is kept as null,
            // not 0.
            _tmpStoreId = (int) (_stmt.getLong(_cursorIndexOfStoreId));
          }
          _item.setStoreId(_tmpStoreId);
          final String _tmpStoreCode;
          if (_stmt.isNull(_cursorIndexOfStoreCode)) {
            _tmpStoreCode = null;
          } else {
            _tmpStoreCode = _stmt.getText(_cursorIndexOfStoreCode);
          }
          _item.setStoreCode(_tmpStoreCode);
          final String _tmpStoreName;
          if (_stmt.isNull(_cursorIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(_cursorIndexOfStoreName);
          }
          _item.setStoreName(_tmpStoreName);
          final String _tmpStatus;
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final Integer _tmpBrandOid;
          if (_stmt.isNull(_cursorIndexOfBrandOid)) {
            _tmpBrandOid = null;
          } else {
            _tmpBrandOid = (int) (_stmt.getLong(_cursorIndexOfBrandOid));
          }
          _item.setBrandOid(_tmpBrandOid);
          final String _tmpBrandName;
          if (_stmt.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_cursorIndexOfBrandName);
          }
          _item.setBrandName(_tmpBrandName);
          final String _tmpBrandType;
          if (_stmt.isNull(_cursorIndexOfBrandType)) {
            _tmpBrandType = null;
          } else {
            _tmpBrandType = _stmt.getText(_cursorIndexOfBrandType);
          }
          _item.setBrandType(_tmpBrandType);
          final String _tmpLatitude;
          if (_stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
          }
          _item.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
          }
          _item.setLongitude(_tmpLongitude);
          final String _tmpStoreAddress;
          if (_stmt.isNull(_cursorIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = _stmt.getText(_cursorIndexOfStoreAddress);
          }
          _item.setStoreAddress(_tmpStoreAddress);
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          _item.setCountryName(_tmpCountryName);
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          _item.setCityName(_tmpCityName);
          final String _tmpMallName;
          if (_stmt.isNull(_cursorIndexOfMallName)) {
            _tmpMallName = null;
          } else {
            _tmpMallName = _stmt.getText(_cursorIndexOfMallName);
          }
          _item.setMallName(_tmpMallName);
          final String _tmpStoreImagePath;
          if (_stmt.isNull(_cursorIndexOfStoreImagePath)) {
            _tmpStoreImagePath = null;
          } else {
            _tmpStoreImagePath = _stmt.getText(_cursorIndexOfStoreImagePath);
          }
          _item.setStoreImagePath(_tmpStoreImagePath);
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfContactPerson)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfContactPerson);
          }
          // The converted columns are read as text, or as null for NULL, and handed to the
          // matching parse method, which decides what a null input becomes.
          _item.setContactPerson(__converter.parseShippingInfo(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfBusinessHours)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfBusinessHours);
          }
          // parseBusinessHourList reads the text that serializeProductOptionList wrote.
          _item.setBusinessHourModels(__converter.parseBusinessHourList(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfDeliveryHours)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfDeliveryHours);
          }
          // parseTaxLineList reads the text that serializeTaxLineList wrote.
          _item.setDeliveryHourModels(__converter.parseTaxLineList(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfAmenities)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfAmenities);
          }
          // parseAmenityList reads the text that serializeCartLineList wrote.
          _item.setAmenities(__converter.parseAmenityList(_tmp_3));
          final String _tmpLastModifiedTime;
          if (_stmt.isNull(_cursorIndexOfLastModifiedTime)) {
            _tmpLastModifiedTime = null;
          } else {
            _tmpLastModifiedTime = _stmt.getText(_cursorIndexOfLastModifiedTime);
          }
          _item.setLastModifiedTime(_tmpLastModifiedTime);
          final String _tmpLocale;
          if (_stmt.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_cursorIndexOfLocale);
          }
          _item.setLocale(_tmpLocale);
          final String _tmpRegion;
          if (_stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _stmt.getText(_cursorIndexOfRegion);
          }
          _item.setRegion(_tmpRegion);
          final boolean _tmpDeliveryAvailable;
          final int _tmp_4;
          // The availability flags are read with getLong and no NULL check; SQLite returns 0 for a
          // NULL integer, so a NULL here reads as false.
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfDeliveryAvailable));
          _tmpDeliveryAvailable = _tmp_4 != 0;
          _item.setDeliveryAvailable(_tmpDeliveryAvailable);
          final boolean _tmpPickupAvailable;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfPickupAvailable));
          _tmpPickupAvailable = _tmp_5 != 0;
          _item.setPickupAvailable(_tmpPickupAvailable);
          final Integer _tmpDeliveryRadius;
          if (_stmt.isNull(_cursorIndexOfDeliveryRadius)) {
            _tmpDeliveryRadius = null;
          } else {
            _tmpDeliveryRadius = (int) (_stmt.getLong(_cursorIndexOfDeliveryRadius));
          }
          _item.setDeliveryRadius(_tmpDeliveryRadius);
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfStoreServiceModel)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfStoreServiceModel);
          }
          _item.setStoreServiceModel(__converter.parseTotals(_tmp_6));
          final String _tmpIsFrom;
          if (_stmt.isNull(_cursorIndexOfIsFrom)) {
            _tmpIsFrom = null;
          } else {
            _tmpIsFrom = _stmt.getText(_cursorIndexOfIsFrom);
          }
          _item.setIsFrom(_tmpIsFrom);
          final String _tmpRadius;
          if (_stmt.isNull(_cursorIndexOfRadius)) {
            _tmpRadius = null;
          } else {
            _tmpRadius = _stmt.getText(_cursorIndexOfRadius);
          }
          _item.setRadius(_tmpRadius);
          final Boolean _tmpIsDefaultStore;
          final Integer _tmp_7;
          // isDefaultStore goes through a nullable Integer first, so NULL survives as a null
          // Boolean instead of becoming false. A value of 1, or any other non-zero value, gives
          // true, and 0 gives false.
          if (_stmt.isNull(_cursorIndexOfIsDefaultStore)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfIsDefaultStore));
          }
          if (_tmp_7 == null) {
            _tmpIsDefaultStore = null;
          } else {
            _tmpIsDefaultStore = _tmp_7 != 0;
          }
          _item.setIsDefaultStore(_tmpIsDefaultStore);
          final String _tmpDeliveryPickupStatus;
          if (_stmt.isNull(_cursorIndexOfDeliveryPickupStatus)) {
            _tmpDeliveryPickupStatus = null;
          } else {
            _tmpDeliveryPickupStatus = _stmt.getText(_cursorIndexOfDeliveryPickupStatus);
          }
          _item.setDeliveryPickupStatus(_tmpDeliveryPickupStatus);
          final String _tmpBrandImageUrl;
          if (_stmt.isNull(_cursorIndexOfBrandImageUrl)) {
            _tmpBrandImageUrl = null;
          } else {
            _tmpBrandImageUrl = _stmt.getText(_cursorIndexOfBrandImageUrl);
          }
          _item.setBrandImageUrl(_tmpBrandImageUrl);
          final String _tmpStoreLimitedAccess;
          if (_stmt.isNull(_cursorIndexOfStoreLimitedAccess)) {
            _tmpStoreLimitedAccess = null;
          } else {
            _tmpStoreLimitedAccess = _stmt.getText(_cursorIndexOfStoreLimitedAccess);
          }
          _item.setStoreLimitedAccess(_tmpStoreLimitedAccess);
          // The item is added only after all 32 columns have been set.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts every row for a locale and isFrom pair with count(*), including rows with a NULL
  // storeId. countStoresByName counts only rows with a non-NULL storeId.
  @Override
  public int countStoresByCode(final String locale, final String isFrom) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT count(*) FROM store_masters WHERE locale=? AND isFrom=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (isFrom == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, isFrom);
        }
        final int _result;
        // The single aggregate row holds the total in column 0.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows with this storeId and locale, whatever their isFrom. storeId is bound as a value,
  // so rows with a NULL storeId never match, and count(storeId) gives the same total as count(*)
  // would.
  @Override
  public int countStoresByStoreId(final int storeId, final String locale) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT count(storeId) FROM store_masters WHERE storeId =? AND locale=? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        _argIndex = 2;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first row with this storeId across all locales and isFrom values, or null when
  // there is none. If the same storeId is stored under several locales, which copy comes back is
  // not fixed, because the query has no ORDER BY.
  @Override
  public StoreModel2 findStoreById(final int storeId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Only storeId is tested; locale and isFrom play no part.
      final String _sql = "SELECT * FROM store_masters WHERE storeId =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        // Column indexes come from the prepared statement's result columns before any step, so a
        // missing column throws even when no row matches.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeId");
        final int _cursorIndexOfStoreCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeCode");
        final int _cursorIndexOfStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeName");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBrandOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandOid");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _cursorIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _cursorIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cityName");
        final int _cursorIndexOfMallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mallName");
        final int _cursorIndexOfStoreImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeImagePath");
        final int _cursorIndexOfContactPerson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPerson");
        final int _cursorIndexOfBusinessHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessHours");
        final int _cursorIndexOfDeliveryHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryHours");
        final int _cursorIndexOfAmenities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amenities");
        final int _cursorIndexOfLastModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _cursorIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _cursorIndexOfDeliveryAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAvailable");
        final int _cursorIndexOfPickupAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickupAvailable");
        final int _cursorIndexOfDeliveryRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryRadius");
        final int _cursorIndexOfStoreServiceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeService");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFrom");
        final int _cursorIndexOfRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radius");
        final int _cursorIndexOfIsDefaultStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultStore");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfBrandImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandImageUrl");
        final int _cursorIndexOfStoreLimitedAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLimitedAccess");
        final StoreModel2 _result;
        // Only one step is taken; any further matching rows are left unread when the statement is
        // closed.
        if (_stmt.step()) {
          _result = new StoreModel2();
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final Integer _tmpStoreId;
          if (_stmt.isNull(_cursorIndexOfStoreId)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = (int) (_stmt.getLong(_cursorIndexOfStoreId));
          }
          _result.setStoreId(_tmpStoreId);
          final String _tmpStoreCode;
          if (_stmt.isNull(_cursorIndexOfStoreCode)) {
            _tmpStoreCode = null;
          } else {
            _tmpStoreCode = _stmt.getText(_cursorIndexOfStoreCode);
          }
          _result.setStoreCode(_tmpStoreCode);
          final String _tmpStoreName;
          if (_stmt.isNull(_cursorIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(_cursorIndexOfStoreName);
          }
          _result.setStoreName(_tmpStoreName);
          final String _tmpStatus;
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final Integer _tmpBrandOid;
          if (_stmt.isNull(_cursorIndexOfBrandOid)) {
            _tmpBrandOid = null;
          } else {
            _tmpBrandOid = (int) (_stmt.getLong(_cursorIndexOfBrandOid));
          }
          _result.setBrandOid(_tmpBrandOid);
          final String _tmpBrandName;
          if (_stmt.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_cursorIndexOfBrandName);
          }
          _result.setBrandName(_tmpBrandName);
          final String _tmpBrandType;
          if (_stmt.isNull(_cursorIndexOfBrandType)) {
            _tmpBrandType = null;
          } else {
            _tmpBrandType = _stmt.getText(_cursorIndexOfBrandType);
          }
          _result.setBrandType(_tmpBrandType);
          final String _tmpLatitude;
          if (_stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
          }
          _result.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
          }
          _result.setLongitude(_tmpLongitude);
          final String _tmpStoreAddress;
          if (_stmt.isNull(_cursorIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = _stmt.getText(_cursorIndexOfStoreAddress);
          }
          _result.setStoreAddress(_tmpStoreAddress);
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          _result.setCountryName(_tmpCountryName);
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          _result.setCityName(_tmpCityName);
          final String _tmpMallName;
          if (_stmt.isNull(_cursorIndexOfMallName)) {
            _tmpMallName = null;
          } else {
            _tmpMallName = _stmt.getText(_cursorIndexOfMallName);
          }
          _result.setMallName(_tmpMallName);
          final String _tmpStoreImagePath;
          if (_stmt.isNull(_cursorIndexOfStoreImagePath)) {
            _tmpStoreImagePath = null;
          } else {
            _tmpStoreImagePath = _stmt.getText(_cursorIndexOfStoreImagePath);
          }
          _result.setStoreImagePath(_tmpStoreImagePath);
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfContactPerson)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfContactPerson);
          }
          _result.setContactPerson(__converter.parseShippingInfo(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfBusinessHours)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfBusinessHours);
          }
          _result.setBusinessHourModels(__converter.parseBusinessHourList(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfDeliveryHours)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfDeliveryHours);
          }
          _result.setDeliveryHourModels(__converter.parseTaxLineList(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfAmenities)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfAmenities);
          }
          _result.setAmenities(__converter.parseAmenityList(_tmp_3));
          final String _tmpLastModifiedTime;
          if (_stmt.isNull(_cursorIndexOfLastModifiedTime)) {
            _tmpLastModifiedTime = null;
          } else {
            _tmpLastModifiedTime = _stmt.getText(_cursorIndexOfLastModifiedTime);
          }
          _result.setLastModifiedTime(_tmpLastModifiedTime);
          final String _tmpLocale;
          if (_stmt.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_cursorIndexOfLocale);
          }
          _result.setLocale(_tmpLocale);
          final String _tmpRegion;
          if (_stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _stmt.getText(_cursorIndexOfRegion);
          }
          _result.setRegion(_tmpRegion);
          final boolean _tmpDeliveryAvailable;
          final int _tmp_4;
          // The same NULL-reads-as-false rule applies to deliveryAvailable and pickupAvailable as
          // in findStores.
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfDeliveryAvailable));
          _tmpDeliveryAvailable = _tmp_4 != 0;
          _result.setDeliveryAvailable(_tmpDeliveryAvailable);
          final boolean _tmpPickupAvailable;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfPickupAvailable));
          _tmpPickupAvailable = _tmp_5 != 0;
          _result.setPickupAvailable(_tmpPickupAvailable);
          final Integer _tmpDeliveryRadius;
          if (_stmt.isNull(_cursorIndexOfDeliveryRadius)) {
            _tmpDeliveryRadius = null;
          } else {
            _tmpDeliveryRadius = (int) (_stmt.getLong(_cursorIndexOfDeliveryRadius));
          }
          _result.setDeliveryRadius(_tmpDeliveryRadius);
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfStoreServiceModel)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfStoreServiceModel);
          }
          // The storeService text goes through parseTotals; a NULL column passes null in.
          _result.setStoreServiceModel(__converter.parseTotals(_tmp_6));
          final String _tmpIsFrom;
          if (_stmt.isNull(_cursorIndexOfIsFrom)) {
            _tmpIsFrom = null;
          } else {
            _tmpIsFrom = _stmt.getText(_cursorIndexOfIsFrom);
          }
          _result.setIsFrom(_tmpIsFrom);
          final String _tmpRadius;
          if (_stmt.isNull(_cursorIndexOfRadius)) {
            _tmpRadius = null;
          } else {
            _tmpRadius = _stmt.getText(_cursorIndexOfRadius);
          }
          _result.setRadius(_tmpRadius);
          final Boolean _tmpIsDefaultStore;
          final Integer _tmp_7;
          if (_stmt.isNull(_cursorIndexOfIsDefaultStore)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfIsDefaultStore));
          }
          if (_tmp_7 == null) {
            _tmpIsDefaultStore = null;
          } else {
            _tmpIsDefaultStore = _tmp_7 != 0;
          }
          _result.setIsDefaultStore(_tmpIsDefaultStore);
          final String _tmpDeliveryPickupStatus;
          if (_stmt.isNull(_cursorIndexOfDeliveryPickupStatus)) {
            _tmpDeliveryPickupStatus = null;
          } else {
            _tmpDeliveryPickupStatus = _stmt.getText(_cursorIndexOfDeliveryPickupStatus);
          }
          _result.setDeliveryPickupStatus(_tmpDeliveryPickupStatus);
          final String _tmpBrandImageUrl;
          if (_stmt.isNull(_cursorIndexOfBrandImageUrl)) {
            _tmpBrandImageUrl = null;
          } else {
            _tmpBrandImageUrl = _stmt.getText(_cursorIndexOfBrandImageUrl);
          }
          _result.setBrandImageUrl(_tmpBrandImageUrl);
          final String _tmpStoreLimitedAccess;
          if (_stmt.isNull(_cursorIndexOfStoreLimitedAccess)) {
            _tmpStoreLimitedAccess = null;
          } else {
            _tmpStoreLimitedAccess = _stmt.getText(_cursorIndexOfStoreLimitedAccess);
          }
          _result.setStoreLimitedAccess(_tmpStoreLimitedAccess);
        } else {
          // No matching row gives null rather than an empty StoreModel2, so callers must check for
          // it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts non-NULL storeIds for one locale across all isFrom values. The key parameter is matched
  // against locale, so a null key yields 0.
  @Override
  public int countStoreIdByKey(final String key) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // There is a single placeholder, so only locale narrows the count.
      final String _sql = "SELECT count(storeId) FROM store_masters WHERE locale=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the timeStamp of the first row for a locale and isFrom pair. Null comes back both when
  // no row matches and when that row's timeStamp is NULL, and the result does not tell the two
  // cases apart.
  @Override
  public String selectLastModifiedTimeByKey(final String locale, final String isFrom) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // There is no ORDER BY, so if the rows for the pair hold different timeStamp values, which
      // one is returned is not fixed; updateTimeStamp writes one value to all of them.
      final String _sql = "SELECT timeStamp FROM store_masters WHERE locale=? AND isFrom=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 2;
        if (isFrom == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, isFrom);
        }
        final String _result;
        // isNull is checked before getText so that a NULL column gives a Java null.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          // An empty result also gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets timeStamp on every row for the locale and isFrom pair in one statement, so afterwards all
  // those rows share one value. A null timeStamp clears the column, and a null locale or isFrom
  // updates nothing.
  @Override
  public void updateTimeStamp(final String timeStamp, final String locale, final String isFrom) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The new timeStamp is placeholder 1, locale is 2 and isFrom is 3.
      final String _sql = "UPDATE store_masters SET timeStamp =? WHERE  locale=? AND isFrom=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeStamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeStamp);
        }
        _argIndex = 2;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 3;
        if (isFrom == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, isFrom);
        }
        // Nothing is returned, so the caller cannot learn how many rows were updated.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row whose isFrom column equals the argument; the region column is not consulted.
  @Override
  public void deleteStoresByRegion(final String region) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // isFrom is the only column tested.
      final String _sql = "DELETE FROM store_masters WHERE isFrom=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and isFrom = NULL matches nothing, so the delete removes no
        // rows.
        if (region == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, region);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Works like findStoreById but also requires the locale. It returns the first matching row or
  // null, and a null locale always gives null.
  @Override
  public StoreModel2 findStoreByIdAndKey(final int storeId, final String locale) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Both storeId and locale must match.
      final String _sql = "SELECT * FROM store_masters WHERE storeId=? AND locale=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        _argIndex = 2;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeId");
        final int _cursorIndexOfStoreCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeCode");
        final int _cursorIndexOfStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeName");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBrandOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandOid");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _cursorIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _cursorIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cityName");
        final int _cursorIndexOfMallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mallName");
        final int _cursorIndexOfStoreImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeImagePath");
        final int _cursorIndexOfContactPerson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPerson");
        final int _cursorIndexOfBusinessHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessHours");
        final int _cursorIndexOfDeliveryHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryHours");
        final int _cursorIndexOfAmenities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amenities");
        final int _cursorIndexOfLastModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _cursorIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _cursorIndexOfDeliveryAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAvailable");
        final int _cursorIndexOfPickupAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickupAvailable");
        final int _cursorIndexOfDeliveryRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryRadius");
        final int _cursorIndexOfStoreServiceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeService");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFrom");
        final int _cursorIndexOfRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radius");
        final int _cursorIndexOfIsDefaultStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultStore");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfBrandImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandImageUrl");
        final int _cursorIndexOfStoreLimitedAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLimitedAccess");
        final StoreModel2 _result;
        // step moves to the first matching row; if there is none, the result is null and no column
        // is read.
        if (_stmt.step()) {
          _result = new StoreModel2();
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final Integer _tmpStoreId;
          if (_stmt.isNull(_cursorIndexOfStoreId)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = (int) (_stmt.getLong(_cursorIndexOfStoreId));
          }
          _result.setStoreId(_tmpStoreId);
          final String _tmpStoreCode;
          if (_stmt.isNull(_cursorIndexOfStoreCode)) {
            _tmpStoreCode = null;
          } else {
            _tmpStoreCode = _stmt.getText(_cursorIndexOfStoreCode);
          }
          _result.setStoreCode(_tmpStoreCode);
          final String _tmpStoreName;
          if (_stmt.isNull(_cursorIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(_cursorIndexOfStoreName);
          }
          _result.setStoreName(_tmpStoreName);
          final String _tmpStatus;
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final Integer _tmpBrandOid;
          if (_stmt.isNull(_cursorIndexOfBrandOid)) {
            _tmpBrandOid = null;
          } else {
            _tmpBrandOid = (int) (_stmt.getLong(_cursorIndexOfBrandOid));
          }
          _result.setBrandOid(_tmpBrandOid);
          final String _tmpBrandName;
          if (_stmt.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_cursorIndexOfBrandName);
          }
          _result.setBrandName(_tmpBrandName);
          final String _tmpBrandType;
          if (_stmt.isNull(_cursorIndexOfBrandType)) {
            _tmpBrandType = null;
          } else {
            _tmpBrandType = _stmt.getText(_cursorIndexOfBrandType);
          }
          _result.setBrandType(_tmpBrandType);
          final String _tmpLatitude;
          if (_stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
          }
          _result.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
          }
          _result.setLongitude(_tmpLongitude);
          final String _tmpStoreAddress;
          if (_stmt.isNull(_cursorIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = _stmt.getText(_cursorIndexOfStoreAddress);
          }
          _result.setStoreAddress(_tmpStoreAddress);
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          _result.setCountryName(_tmpCountryName);
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          _result.setCityName(_tmpCityName);
          final String _tmpMallName;
          if (_stmt.isNull(_cursorIndexOfMallName)) {
            _tmpMallName = null;
          } else {
            _tmpMallName = _stmt.getText(_cursorIndexOfMallName);
          }
          _result.setMallName(_tmpMallName);
          final String _tmpStoreImagePath;
          if (_stmt.isNull(_cursorIndexOfStoreImagePath)) {
            _tmpStoreImagePath = null;
          } else {
            _tmpStoreImagePath = _stmt.getText(_cursorIndexOfStoreImagePath);
          }
          _result.setStoreImagePath(_tmpStoreImagePath);
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfContactPerson)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfContactPerson);
          }
          // Each converted text column is checked with isNull first, then handed to its parse
          // method.
          _result.setContactPerson(__converter.parseShippingInfo(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfBusinessHours)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfBusinessHours);
          }
          _result.setBusinessHourModels(__converter.parseBusinessHourList(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfDeliveryHours)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfDeliveryHours);
          }
          _result.setDeliveryHourModels(__converter.parseTaxLineList(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfAmenities)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfAmenities);
          }
          _result.setAmenities(__converter.parseAmenityList(_tmp_3));
          final String _tmpLastModifiedTime;
          if (_stmt.isNull(_cursorIndexOfLastModifiedTime)) {
            _tmpLastModifiedTime = null;
          } else {
            _tmpLastModifiedTime = _stmt.getText(_cursorIndexOfLastModifiedTime);
          }
          _result.setLastModifiedTime(_tmpLastModifiedTime);
          final String _tmpLocale;
          if (_stmt.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_cursorIndexOfLocale);
          }
          _result.setLocale(_tmpLocale);
          final String _tmpRegion;
          if (_stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _stmt.getText(_cursorIndexOfRegion);
          }
          _result.setRegion(_tmpRegion);
          final boolean _tmpDeliveryAvailable;
          final int _tmp_4;
          // deliveryAvailable and pickupAvailable have no null branch; only isDefaultStore below
          // can come back as null.
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfDeliveryAvailable));
          _tmpDeliveryAvailable = _tmp_4 != 0;
          _result.setDeliveryAvailable(_tmpDeliveryAvailable);
          final boolean _tmpPickupAvailable;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfPickupAvailable));
          _tmpPickupAvailable = _tmp_5 != 0;
          _result.setPickupAvailable(_tmpPickupAvailable);
          final Integer _tmpDeliveryRadius;
          if (_stmt.isNull(_cursorIndexOfDeliveryRadius)) {
            _tmpDeliveryRadius = null;
          } else {
            _tmpDeliveryRadius = (int) (_stmt.getLong(_cursorIndexOfDeliveryRadius));
          }
          _result.setDeliveryRadius(_tmpDeliveryRadius);
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfStoreServiceModel)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfStoreServiceModel);
          }
          _result.setStoreServiceModel(__converter.parseTotals(_tmp_6));
          final String _tmpIsFrom;
          if (_stmt.isNull(_cursorIndexOfIsFrom)) {
            _tmpIsFrom = null;
          } else {
            _tmpIsFrom = _stmt.getText(_cursorIndexOfIsFrom);
          }
          _result.setIsFrom(_tmpIsFrom);
          final String _tmpRadius;
          if (_stmt.isNull(_cursorIndexOfRadius)) {
            _tmpRadius = null;
          } else {
            _tmpRadius = _stmt.getText(_cursorIndexOfRadius);
          }
          _result.setRadius(_tmpRadius);
          final Boolean _tmpIsDefaultStore;
          final Integer _tmp_7;
          if (_stmt.isNull(_cursorIndexOfIsDefaultStore)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfIsDefaultStore));
          }
          if (_tmp_7 == null) {
            _tmpIsDefaultStore = null;
          } else {
            _tmpIsDefaultStore = _tmp_7 != 0;
          }
          _result.setIsDefaultStore(_tmpIsDefaultStore);
          final String _tmpDeliveryPickupStatus;
          if (_stmt.isNull(_cursorIndexOfDeliveryPickupStatus)) {
            _tmpDeliveryPickupStatus = null;
          } else {
            _tmpDeliveryPickupStatus = _stmt.getText(_cursorIndexOfDeliveryPickupStatus);
          }
          _result.setDeliveryPickupStatus(_tmpDeliveryPickupStatus);
          final String _tmpBrandImageUrl;
          if (_stmt.isNull(_cursorIndexOfBrandImageUrl)) {
            _tmpBrandImageUrl = null;
          } else {
            _tmpBrandImageUrl = _stmt.getText(_cursorIndexOfBrandImageUrl);
          }
          _result.setBrandImageUrl(_tmpBrandImageUrl);
          final String _tmpStoreLimitedAccess;
          if (_stmt.isNull(_cursorIndexOfStoreLimitedAccess)) {
            _tmpStoreLimitedAccess = null;
          } else {
            _tmpStoreLimitedAccess = _stmt.getText(_cursorIndexOfStoreLimitedAccess);
          }
          _result.setStoreLimitedAccess(_tmpStoreLimitedAccess);
        } else {
          // The same null-on-miss rule as findStoreById.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts non-NULL storeIds matching storeId, locale and isFrom together, so a result above 0
  // means at least one row exists for that exact combination. Any null text argument forces 0.
  @Override
  public int countStoresByStatusAndKey(final int storeId, final String locale, final String isFrom) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // All three conditions are joined by AND; a row must satisfy each one.
      final String _sql = "SELECT count(storeId) FROM store_masters WHERE storeId =? AND locale=? AND isFrom=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        _argIndex = 2;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 3;
        if (isFrom == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, isFrom);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows whose storeId, locale and timeStamp all match. timeStamp is compared as text by
  // exact equality, so the two strings must be identical character for character.
  @Override
  public int countMatchingStores(final int storeId, final String locale, final String timeStamp) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT count(storeId) FROM store_masters WHERE storeId =? AND locale=? AND timeStamp=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        _argIndex = 2;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        _argIndex = 3;
        // A null timeStamp binds NULL, which equals nothing, so the count is 0 even for rows whose
        // timeStamp is NULL.
        if (timeStamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeStamp);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first row whose isDefaultStore equals the flag, or null. Passing true matches rows
  // stored as 1 and false matches rows stored as 0. Rows with NULL match neither, and a non-zero
  // value other than 1 is not found by true even though the read paths turn it into true.
  @Override
  public StoreModel2 findDefaultStore(final boolean defaultStore) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // isDefaultStore is compared with an integer, not with a text value.
      final String _sql = "SELECT * FROM store_masters WHERE isDefaultStore =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The boolean is bound as 1 or 0, the same encoding both adapters write.
        final int _tmp = defaultStore ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeId");
        final int _cursorIndexOfStoreCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeCode");
        final int _cursorIndexOfStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeName");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBrandOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandOid");
        final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _cursorIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _cursorIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cityName");
        final int _cursorIndexOfMallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mallName");
        final int _cursorIndexOfStoreImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeImagePath");
        final int _cursorIndexOfContactPerson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPerson");
        final int _cursorIndexOfBusinessHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessHours");
        final int _cursorIndexOfDeliveryHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryHours");
        final int _cursorIndexOfAmenities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amenities");
        final int _cursorIndexOfLastModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _cursorIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _cursorIndexOfDeliveryAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAvailable");
        final int _cursorIndexOfPickupAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickupAvailable");
        final int _cursorIndexOfDeliveryRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryRadius");
        final int _cursorIndexOfStoreServiceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeService");
        final int _cursorIndexOfIsFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFrom");
        final int _cursorIndexOfRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radius");
        final int _cursorIndexOfIsDefaultStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultStore");
        final int _cursorIndexOfDeliveryPickupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPickupStatus");
        final int _cursorIndexOfBrandImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandImageUrl");
        final int _cursorIndexOfStoreLimitedAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLimitedAccess");
        final StoreModel2 _result;
        if (_stmt.step()) {
          _result = new StoreModel2();
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final Integer _tmpStoreId;
          if (_stmt.isNull(_cursorIndexOfStoreId)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = (int) (_stmt.getLong(_cursorIndexOfStoreId));
          }
          _result.setStoreId(_tmpStoreId);
          final String _tmpStoreCode;
          if (_stmt.isNull(_cursorIndexOfStoreCode)) {
            _tmpStoreCode = null;
          } else {
            _tmpStoreCode = _stmt.getText(_cursorIndexOfStoreCode);
          }
          _result.setStoreCode(_tmpStoreCode);
          final String _tmpStoreName;
          if (_stmt.isNull(_cursorIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(_cursorIndexOfStoreName);
          }
          _result.setStoreName(_tmpStoreName);
          final String _tmpStatus;
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final Integer _tmpBrandOid;
          if (_stmt.isNull(_cursorIndexOfBrandOid)) {
            _tmpBrandOid = null;
          } else {
            _tmpBrandOid = (int) (_stmt.getLong(_cursorIndexOfBrandOid));
          }
          _result.setBrandOid(_tmpBrandOid);
          final String _tmpBrandName;
          if (_stmt.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_cursorIndexOfBrandName);
          }
          _result.setBrandName(_tmpBrandName);
          final String _tmpBrandType;
          if (_stmt.isNull(_cursorIndexOfBrandType)) {
            _tmpBrandType = null;
          } else {
            _tmpBrandType = _stmt.getText(_cursorIndexOfBrandType);
          }
          _result.setBrandType(_tmpBrandType);
          final String _tmpLatitude;
          if (_stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
          }
          _result.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
          }
          _result.setLongitude(_tmpLongitude);
          final String _tmpStoreAddress;
          if (_stmt.isNull(_cursorIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = _stmt.getText(_cursorIndexOfStoreAddress);
          }
          _result.setStoreAddress(_tmpStoreAddress);
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          _result.setCountryName(_tmpCountryName);
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          _result.setCityName(_tmpCityName);
          final String _tmpMallName;
          if (_stmt.isNull(_cursorIndexOfMallName)) {
            _tmpMallName = null;
          } else {
            _tmpMallName = _stmt.getText(_cursorIndexOfMallName);
          }
          _result.setMallName(_tmpMallName);
          final String _tmpStoreImagePath;
          if (_stmt.isNull(_cursorIndexOfStoreImagePath)) {
            _tmpStoreImagePath = null;
          } else {
            _tmpStoreImagePath = _stmt.getText(_cursorIndexOfStoreImagePath);
          }
          _result.setStoreImagePath(_tmpStoreImagePath);
          // The temporaries here are numbered one higher than in the other finders because _tmp
          // already holds the bound flag; the mapping itself is unchanged.
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfContactPerson)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfContactPerson);
          }
          _result.setContactPerson(__converter.parseShippingInfo(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfBusinessHours)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfBusinessHours);
          }
          _result.setBusinessHourModels(__converter.parseBusinessHourList(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfDeliveryHours)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfDeliveryHours);
          }
          _result.setDeliveryHourModels(__converter.parseTaxLineList(_tmp_3));
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfAmenities)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfAmenities);
          }
          _result.setAmenities(__converter.parseAmenityList(_tmp_4));
          final String _tmpLastModifiedTime;
          if (_stmt.isNull(_cursorIndexOfLastModifiedTime)) {
            _tmpLastModifiedTime = null;
          } else {
            _tmpLastModifiedTime = _stmt.getText(_cursorIndexOfLastModifiedTime);
          }
          _result.setLastModifiedTime(_tmpLastModifiedTime);
          final String _tmpLocale;
          if (_stmt.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_cursorIndexOfLocale);
          }
          _result.setLocale(_tmpLocale);
          final String _tmpRegion;
          if (_stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _stmt.getText(_cursorIndexOfRegion);
          }
          _result.setRegion(_tmpRegion);
          final boolean _tmpDeliveryAvailable;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfDeliveryAvailable));
          _tmpDeliveryAvailable = _tmp_5 != 0;
          _result.setDeliveryAvailable(_tmpDeliveryAvailable);
          final boolean _tmpPickupAvailable;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfPickupAvailable));
          _tmpPickupAvailable = _tmp_6 != 0;
          _result.setPickupAvailable(_tmpPickupAvailable);
          final Integer _tmpDeliveryRadius;
          if (_stmt.isNull(_cursorIndexOfDeliveryRadius)) {
            _tmpDeliveryRadius = null;
          } else {
            _tmpDeliveryRadius = (int) (_stmt.getLong(_cursorIndexOfDeliveryRadius));
          }
          _result.setDeliveryRadius(_tmpDeliveryRadius);
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfStoreServiceModel)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfStoreServiceModel);
          }
          _result.setStoreServiceModel(__converter.parseTotals(_tmp_7));
          final String _tmpIsFrom;
          if (_stmt.isNull(_cursorIndexOfIsFrom)) {
            _tmpIsFrom = null;
          } else {
            _tmpIsFrom = _stmt.getText(_cursorIndexOfIsFrom);
          }
          _result.setIsFrom(_tmpIsFrom);
          final String _tmpRadius;
          if (_stmt.isNull(_cursorIndexOfRadius)) {
            _tmpRadius = null;
          } else {
            _tmpRadius = _stmt.getText(_cursorIndexOfRadius);
          }
          _result.setRadius(_tmpRadius);
          // The same three-state read as elsewhere, so a matched row always yields a non-null
          // flag, because NULL rows cannot match the WHERE clause.
          final Boolean _tmpIsDefaultStore;
          final Integer _tmp_8;
          if (_stmt.isNull(_cursorIndexOfIsDefaultStore)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfIsDefaultStore));
          }
          if (_tmp_8 == null) {
            _tmpIsDefaultStore = null;
          } else {
            _tmpIsDefaultStore = _tmp_8 != 0;
          }
          _result.setIsDefaultStore(_tmpIsDefaultStore);
          final String _tmpDeliveryPickupStatus;
          if (_stmt.isNull(_cursorIndexOfDeliveryPickupStatus)) {
            _tmpDeliveryPickupStatus = null;
          } else {
            _tmpDeliveryPickupStatus = _stmt.getText(_cursorIndexOfDeliveryPickupStatus);
          }
          _result.setDeliveryPickupStatus(_tmpDeliveryPickupStatus);
          final String _tmpBrandImageUrl;
          if (_stmt.isNull(_cursorIndexOfBrandImageUrl)) {
            _tmpBrandImageUrl = null;
          } else {
            _tmpBrandImageUrl = _stmt.getText(_cursorIndexOfBrandImageUrl);
          }
          _result.setBrandImageUrl(_tmpBrandImageUrl);
          final String _tmpStoreLimitedAccess;
          if (_stmt.isNull(_cursorIndexOfStoreLimitedAccess)) {
            _tmpStoreLimitedAccess = null;
          } else {
            _tmpStoreLimitedAccess = _stmt.getText(_cursorIndexOfStoreLimitedAccess);
          }
          _result.setStoreLimitedAccess(_tmpStoreLimitedAccess);
        } else {
          // With no row holding the requested flag, null is returned.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because the converter is created inside this class rather than supplied
  // from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
