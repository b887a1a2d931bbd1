/*
 * Maps rows of the SQLite table tt_delivery_address to DeliveryAddress objects and back, using
 * Room's statement API. Writes go through two adapters built once in the constructor, and both
 * bind the same 26 fields in the same column order. Reads go through static helpers that prepare a
 * statement, bind their arguments, copy each selected column into a new object and close the
 * statement in a finally block. The blocking interface methods hand a helper to
 * DBUtil.performBlocking, which runs it on a connection from the shared RoomDatabase: in a
 * transaction for writes and read-only for reads. observeAllByName instead reruns its query
 * through the invalidation tracker whenever the table changes.
 */
package app.data.location;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;

import app.address.DeliveryAddress;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telterio.core.utils.database.dao.address.AddressDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no cache of rows, so every call reads or writes the database. Column names appear
 * literally in each SQL string, in each bind position and in each getColumnIndexOrThrow call, so a
 * schema change has to be applied in all of those places together.
 */
public final class AddressDaoImpl implements AddressDao {
  /**
   * Shared database handle that supplies the connections used by performBlocking and the
   * invalidation tracker used by observeAllByName.
   */
  private final RoomDatabase database;

  /**
   * Created once and reused by every insert; the adapter takes its SQL from createQuery and calls
   * bind once per entity before running the statement.
   */
  private final EntityInsertAdapter<DeliveryAddress> insertAdapter;

  /**
   * Update adapter whose bind fills 27 placeholders, the last one being the WHERE key; its handle
   * method reports how many rows the statement changed.
   */
  private final EntityDeleteOrUpdateAdapter<DeliveryAddress> updateAdapter;

  /**
   * Both adapters are anonymous subclasses created here from fixed SQL text, so the DAO needs only
   * the database to be usable; no statement is prepared until a method runs.
   */
  public AddressDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<DeliveryAddress>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder n takes the value for the n-th column in the list, so bind must fill
        // positions 1 to 26 in exactly this order. OR ABORT makes a constraint violation fail this
        // statement with an exception, and no row is written.
        return "INSERT OR ABORT INTO `tt_delivery_address` (`_id`,`deliveryAddressId`,`addressType`,`houseNo`,`landMark`,`location`,`deliveryNote`,`latitude`,`longitude`,`userId`,`isCartAddress`,`pinCode`,`expectedDeliveryTime`,`address`,`deliveryAreaName`,`cityOid`,`countryName`,`cityName`,`otherAddressDetails`,`mobileNumber`,`firstName`,`lastName`,`orderingFor`,`countryCode`,`name`,`isSaveContact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DeliveryAddress entity) {
        // A null row id is written as SQL NULL rather than a number, leaving the value to the
        // column's own definition; a non-null id is written exactly as given.
        if (entity.getRowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRowId());
        }
        // deliveryAddressId has no null branch, unlike the nullable fields around it, so this
        // column receives an integer on every insert.
        statement.bindLong(2, entity.getDeliveryAddressId());
        if (entity.getAddressType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAddressType());
        }
        if (entity.getHouseNo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getHouseNo());
        }
        if (entity.getLandMark() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLandMark());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocation());
        }
        if (entity.getDeliveryNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDeliveryNote());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLongitude());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUserId());
        }
        // The nullable cart flag is stored in three states: null becomes SQL NULL, true becomes 1
        // and false becomes 0. The readers below turn these back into null, true and false.
        final Integer _tmp = entity.getCartAddress() == null ? null : (entity.getCartAddress() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        // pinCode and, further down, cityOid are bound as integers; latitude, longitude and the
        // other fields are bound as text, even when they hold numbers.
        if (entity.getPinCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getPinCode());
        }
        if (entity.getExpectedDeliveryTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getExpectedDeliveryTime());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getAddress());
        }
        if (entity.getDeliveryAreaName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDeliveryAreaName());
        }
        if (entity.getCityOid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCityOid());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCountryName());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCityName());
        }
        if (entity.getOtherAddressDetails() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOtherAddressDetails());
        }
        if (entity.getMobileNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getMobileNumber());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getLastName());
        }
        if (entity.getOrderingFor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getOrderingFor());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getCountryCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getName());
        }
        // isSaveContact has no null branch, so this adapter always writes 1 or 0 into the column
        // and never NULL.
        final int _tmp_1 = entity.isSaveContact() ? 1 : 0;
        statement.bindLong(26, _tmp_1);
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<DeliveryAddress>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column from the object, including _id itself, then picks the target row by
        // the 27th placeholder. UPDATE OR ABORT makes a constraint violation throw instead of
        // leaving the change half applied.
        return "UPDATE OR ABORT `tt_delivery_address` SET `_id` = ?,`deliveryAddressId` = ?,`addressType` = ?,`houseNo` = ?,`landMark` = ?,`location` = ?,`deliveryNote` = ?,`latitude` = ?,`longitude` = ?,`userId` = ?,`isCartAddress` = ?,`pinCode` = ?,`expectedDeliveryTime` = ?,`address` = ?,`deliveryAreaName` = ?,`cityOid` = ?,`countryName` = ?,`cityName` = ?,`otherAddressDetails` = ?,`mobileNumber` = ?,`firstName` = ?,`lastName` = ?,`orderingFor` = ?,`countryCode` = ?,`name` = ?,`isSaveContact` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DeliveryAddress entity) {
        // Positions 1 to 26 repeat the insert adapter's bindings one for one. Adding or reordering
        // a column means editing both bind methods and both SQL strings in the same way.
        if (entity.getRowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRowId());
        }
        // Bound directly, as on insert, so the update always writes an integer here.
        statement.bindLong(2, entity.getDeliveryAddressId());
        if (entity.getAddressType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAddressType());
        }
        if (entity.getHouseNo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getHouseNo());
        }
        if (entity.getLandMark() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLandMark());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocation());
        }
        if (entity.getDeliveryNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDeliveryNote());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLongitude());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUserId());
        }
        // Same three-state encoding as the insert: null gives NULL, true gives 1 and false gives
        // 0.
        final Integer _tmp = entity.getCartAddress() == null ? null : (entity.getCartAddress() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getPinCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getPinCode());
        }
        if (entity.getExpectedDeliveryTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getExpectedDeliveryTime());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getAddress());
        }
        if (entity.getDeliveryAreaName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDeliveryAreaName());
        }
        if (entity.getCityOid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCityOid());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCountryName());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCityName());
        }
        if (entity.getOtherAddressDetails() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOtherAddressDetails());
        }
        if (entity.getMobileNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getMobileNumber());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getLastName());
        }
        if (entity.getOrderingFor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getOrderingFor());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getCountryCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getName());
        }
        // As on insert, the boolean becomes 1 or 0 with no NULL case.
        final int _tmp_1 = entity.isSaveContact() ? 1 : 0;
        statement.bindLong(26, _tmp_1);
        // Position 27 is the WHERE key, taken from the same row id as position 1. When the row id
        // is null, `_id` = NULL is never true in SQL, so no row matches and the update changes 0
        // rows instead of failing. For example, an object whose getRowId() returns null makes
        // update return 0.
        if (entity.getRowId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getRowId());
        }
      }
    };
  }

  /**
   * Runs the insert on a writable connection inside a transaction and blocks the caller until it
   * finishes; the key of the new row is not returned.
   */
  @Override
  public void insert(final DeliveryAddress deliveryAddress) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      this.insertInTransaction(deliveryAddress,_connection);
      return null;
    });
  }

  /**
   * Runs inside a write transaction and returns the count of rows the adapter changed, which is 0
   * when no row carries the object's _id.
   */
  @Override
  public int update(final DeliveryAddress deliveryAddress) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      return this.updateInTransaction(deliveryAddress,_connection);
    });
  }

  /**
   * Reads on a read-only connection outside a transaction. It returns null when no row has this
   * deliveryAddressId, and only the first row stepped when several do.
   */
  @Override
  public DeliveryAddress findById(final int id) {
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
      return queryByAddressId(id, _connection);
    });
  }

  /**
   * The helper's Integer result is unboxed by the int cast. It counts rows that match both the
   * address id and the user.
   */
  @Override
  public int countByIdAndUser(final int id, final String token) {
    return (int) DBUtil.performBlocking(database, true, false, (_connection) -> {
      return queryCountAddress(id, token, _connection);
    });
  }

  /**
   * Blocking read of every address whose userId equals token. The list is empty, not null, when
   * nothing matches.
   */
  @Override
  public List<DeliveryAddress> findAllByName(final String token) {
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
      return queryListByUser(token, _connection);
    });
  }

  /**
   * Returns a list, not a single object, so every row that matches both the id and the user is
   * included. The list is empty when none do.
   */
  @Override
  public List<DeliveryAddress> findAllByIdAndName(final int id, final String token) {
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
      return queryByAddressIdAndUser(id, token, _connection);
    });
  }

  /**
   * Deletes inside a write transaction and returns the number of rows removed. A null id or a null
   * token matches no row, so the result is 0.
   */
  @Override
  public int deleteByIdAndUser(final Integer id, final String token) {
    return (int) DBUtil.performBlocking(database, false, true, (_connection) -> {
      return deleteByAddressIdAndUser(id, token, _connection);
    });
  }

  /**
   * Removes every row in the table, whatever its user, in one write transaction.
   */
  @Override
  public void deleteAll() {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      deleteAllRows(_connection);
      return null;
    });
  }

  /**
   * The LiveData runs queryAllByUser when it becomes active. It runs the query again whenever the
   * invalidation tracker reports a write to tt_delivery_address, even a write for another user or
   * from another DAO. The false flag runs that query outside a transaction.
   */
  @Override
  public LiveData<List<DeliveryAddress>> observeAllByName(final String token) {
    return this.database.getInvalidationTracker().createLiveData(new String[] {"tt_delivery_address"}, false, (_connection) -> {
      return queryAllByUser(token, _connection);
    });
  }

  /**
   * Uses the connection passed in by performBlocking, so the insert joins that transaction. The
   * null return exists only so the call can serve as the lambda's result.
   */
  private Object insertInTransaction(final DeliveryAddress deliveryAddress,
      final SQLiteConnection _connection) {
    this.insertAdapter.insert(_connection, deliveryAddress);
    return null;
  }

  /**
   * Passes on the changed-row count from the adapter, which update then returns.
   */
  private Integer updateInTransaction(final DeliveryAddress deliveryAddress,
      final SQLiteConnection _connection) {
    return this.updateAdapter.handle(_connection, deliveryAddress);
  }

  /**
   * Empty because every column maps to text, an integer, or a boolean stored as 0 or 1, so no type
   * converter classes are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Single-row lookup behind findById; the caller supplies the connection and its transaction
   * mode.
   */
  private static DeliveryAddress queryByAddressId(final int id,
      final SQLiteConnection _connection) {
    // There is no LIMIT, so the query can match several rows; the code below reads only the first
    // row that SQLite returns.
    final String _sql = "SELECT * FROM tt_delivery_address WHERE deliveryAddressId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Column positions are looked up by name once per call, before stepping. A name missing from
      // the result set throws here instead of reading the wrong column.
      final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfDeliveryAddressId = getColumnIndexOrThrow(_stmt, "deliveryAddressId");
      final int _columnIndexOfAddressType = getColumnIndexOrThrow(_stmt, "addressType");
      final int _columnIndexOfHouseNo = getColumnIndexOrThrow(_stmt, "houseNo");
      final int _columnIndexOfLandMark = getColumnIndexOrThrow(_stmt, "landMark");
      final int _columnIndexOfLocation = getColumnIndexOrThrow(_stmt, "location");
      final int _columnIndexOfDeliveryNote = getColumnIndexOrThrow(_stmt, "deliveryNote");
      final int _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude");
      final int _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude");
      final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
      final int _columnIndexOfCartAddress = getColumnIndexOrThrow(_stmt, "isCartAddress");
      final int _columnIndexOfPinCode = getColumnIndexOrThrow(_stmt, "pinCode");
      final int _columnIndexOfExpectedDeliveryTime = getColumnIndexOrThrow(_stmt, "expectedDeliveryTime");
      final int _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address");
      final int _columnIndexOfDeliveryAreaName = getColumnIndexOrThrow(_stmt, "deliveryAreaName");
      final int _columnIndexOfCityOid = getColumnIndexOrThrow(_stmt, "cityOid");
      final int _columnIndexOfCountryName = getColumnIndexOrThrow(_stmt, "countryName");
      final int _columnIndexOfCityName = getColumnIndexOrThrow(_stmt, "cityName");
      final int _columnIndexOfOtherAddressDetails = getColumnIndexOrThrow(_stmt, "otherAddressDetails");
      final int _columnIndexOfMobileNumber = getColumnIndexOrThrow(_stmt, "mobileNumber");
      final int _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt, "firstName");
      final int _columnIndexOfLastName = getColumnIndexOrThrow(_stmt, "lastName");
      final int _columnIndexOfOrderingFor = getColumnIndexOrThrow(_stmt, "orderingFor");
      final int _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "countryCode");
      final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfSaveContact = getColumnIndexOrThrow(_stmt, "isSaveContact");
      final DeliveryAddress _result;
      // A single step is taken. True means at least one row matched; false means none matched,
      // which yields null.
      if (_stmt.step()) {
        _result = new DeliveryAddress();
        // _id is read as a nullable Long, so a NULL _id stays null on the object. An object with a
        // null row id can later match nothing in an update.
        _result.setRowId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getLong(_columnIndexOfId));
        // The stored integer is narrowed to int by the cast, which keeps only its low 32 bits.
        // Values that were written from an int come back unchanged.
        _result.setDeliveryAddressId((int) (_stmt.getLong(_columnIndexOfDeliveryAddressId)));
        if (_stmt.isNull(_columnIndexOfAddressType)) {
          _result.setAddressType(null);
        } else {
          _result.setAddressType(_stmt.getText(_columnIndexOfAddressType));
        }
        if (_stmt.isNull(_columnIndexOfHouseNo)) {
          _result.setHouseNo(null);
        } else {
          _result.setHouseNo(_stmt.getText(_columnIndexOfHouseNo));
        }
        if (_stmt.isNull(_columnIndexOfLandMark)) {
          _result.setLandMark(null);
        } else {
          _result.setLandMark(_stmt.getText(_columnIndexOfLandMark));
        }
        if (_stmt.isNull(_columnIndexOfLocation)) {
          _result.setLocation(null);
        } else {
          _result.setLocation(_stmt.getText(_columnIndexOfLocation));
        }
        if (_stmt.isNull(_columnIndexOfDeliveryNote)) {
          _result.setDeliveryNote(null);
        } else {
          _result.setDeliveryNote(_stmt.getText(_columnIndexOfDeliveryNote));
        }
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _result.setLatitude(null);
        } else {
          _result.setLatitude(_stmt.getText(_columnIndexOfLatitude));
        }
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _result.setLongitude(null);
        } else {
          _result.setLongitude(_stmt.getText(_columnIndexOfLongitude));
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _result.setUserId(null);
        } else {
          _result.setUserId(_stmt.getText(_columnIndexOfUserId));
        }
        // Reverses the insert encoding: NULL gives null, 0 gives false, and any other integer
        // gives true. For example, a stored 2 reads as true.
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfCartAddress)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfCartAddress));
        }
        _result.setCartAddress(_tmp == null ? null : _tmp != 0);
        if (_stmt.isNull(_columnIndexOfPinCode)) {
          _result.setPinCode(null);
        } else {
          // Uses the same narrowing cast as deliveryAddressId; cityOid below keeps the full long
          // value.
          _result.setPinCode((int) (_stmt.getLong(_columnIndexOfPinCode)));
        }
        if (_stmt.isNull(_columnIndexOfExpectedDeliveryTime)) {
          _result.setExpectedDeliveryTime(null);
        } else {
          _result.setExpectedDeliveryTime(_stmt.getText(_columnIndexOfExpectedDeliveryTime));
        }
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _result.setAddress(null);
        } else {
          _result.setAddress(_stmt.getText(_columnIndexOfAddress));
        }
        if (_stmt.isNull(_columnIndexOfDeliveryAreaName)) {
          _result.setDeliveryAreaName(null);
        } else {
          _result.setDeliveryAreaName(_stmt.getText(_columnIndexOfDeliveryAreaName));
        }
        if (_stmt.isNull(_columnIndexOfCityOid)) {
          _result.setCityOid(null);
        } else {
          _result.setCityOid(_stmt.getLong(_columnIndexOfCityOid));
        }
        if (_stmt.isNull(_columnIndexOfCountryName)) {
          _result.setCountryName(null);
        } else {
          _result.setCountryName(_stmt.getText(_columnIndexOfCountryName));
        }
        if (_stmt.isNull(_columnIndexOfCityName)) {
          _result.setCityName(null);
        } else {
          _result.setCityName(_stmt.getText(_columnIndexOfCityName));
        }
        if (_stmt.isNull(_columnIndexOfOtherAddressDetails)) {
          _result.setOtherAddressDetails(null);
        } else {
          _result.setOtherAddressDetails(_stmt.getText(_columnIndexOfOtherAddressDetails));
        }
        if (_stmt.isNull(_columnIndexOfMobileNumber)) {
          _result.setMobileNumber(null);
        } else {
          _result.setMobileNumber(_stmt.getText(_columnIndexOfMobileNumber));
        }
        if (_stmt.isNull(_columnIndexOfFirstName)) {
          _result.setFirstName(null);
        } else {
          _result.setFirstName(_stmt.getText(_columnIndexOfFirstName));
        }
        if (_stmt.isNull(_columnIndexOfLastName)) {
          _result.setLastName(null);
        } else {
          _result.setLastName(_stmt.getText(_columnIndexOfLastName));
        }
        if (_stmt.isNull(_columnIndexOfOrderingFor)) {
          _result.setOrderingFor(null);
        } else {
          _result.setOrderingFor(_stmt.getText(_columnIndexOfOrderingFor));
        }
        if (_stmt.isNull(_columnIndexOfCountryCode)) {
          _result.setCountryCode(null);
        } else {
          _result.setCountryCode(_stmt.getText(_columnIndexOfCountryCode));
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_stmt.getText(_columnIndexOfName));
        }
        // There is no isNull check here. SQLite reports a NULL integer column as 0, so a NULL
        // isSaveContact reads as false.
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaveContact));
        _result.setSaveContact(_tmp_1 != 0);
      } else {
        // No matching row: the caller gets null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // The statement is closed in finally, so it is released both after a result and after an
      // exception, including one thrown by getColumnIndexOrThrow.
      _stmt.close();
    }
  }

  /**
   * Behind findAllByIdAndName. It uses the same column mapping as queryByAddressId, adds a user
   * filter, and collects every matching row into a raw List of DeliveryAddress items.
   */
  private static List queryByAddressIdAndUser(final int addressId, final String token,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM tt_delivery_address WHERE deliveryAddressId=? AND userId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, addressId);
      _argIndex = 2;
      // A null token binds SQL NULL, and userId = NULL is never true, so the result is empty
      // rather than the rows that have no user.
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, token);
      }
      // Lookups are done once, outside the loop, so every row reuses the same column positions.
      final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfDeliveryAddressId = getColumnIndexOrThrow(_stmt, "deliveryAddressId");
      final int _columnIndexOfAddressType = getColumnIndexOrThrow(_stmt, "addressType");
      final int _columnIndexOfHouseNo = getColumnIndexOrThrow(_stmt, "houseNo");
      final int _columnIndexOfLandMark = getColumnIndexOrThrow(_stmt, "landMark");
      final int _columnIndexOfLocation = getColumnIndexOrThrow(_stmt, "location");
      final int _columnIndexOfDeliveryNote = getColumnIndexOrThrow(_stmt, "deliveryNote");
      final int _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude");
      final int _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude");
      final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
      final int _columnIndexOfCartAddress = getColumnIndexOrThrow(_stmt, "isCartAddress");
      final int _columnIndexOfPinCode = getColumnIndexOrThrow(_stmt, "pinCode");
      final int _columnIndexOfExpectedDeliveryTime = getColumnIndexOrThrow(_stmt, "expectedDeliveryTime");
      final int _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address");
      final int _columnIndexOfDeliveryAreaName = getColumnIndexOrThrow(_stmt, "deliveryAreaName");
      final int _columnIndexOfCityOid = getColumnIndexOrThrow(_stmt, "cityOid");
      final int _columnIndexOfCountryName = getColumnIndexOrThrow(_stmt, "countryName");
      final int _columnIndexOfCityName = getColumnIndexOrThrow(_stmt, "cityName");
      final int _columnIndexOfOtherAddressDetails = getColumnIndexOrThrow(_stmt, "otherAddressDetails");
      final int _columnIndexOfMobileNumber = getColumnIndexOrThrow(_stmt, "mobileNumber");
      final int _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt, "firstName");
      final int _columnIndexOfLastName = getColumnIndexOrThrow(_stmt, "lastName");
      final int _columnIndexOfOrderingFor = getColumnIndexOrThrow(_stmt, "orderingFor");
      final int _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "countryCode");
      final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfSaveContact = getColumnIndexOrThrow(_stmt, "isSaveContact");
      // A new list is made on each call; it stays empty when the first step returns false.
      final List<DeliveryAddress> _result = new ArrayList<DeliveryAddress>();
      // Each successful step moves to the next row. The loop ends when step returns false after
      // the last row.
      while (_stmt.step()) {
        final DeliveryAddress _item;
        _item = new DeliveryAddress();
        _item.setRowId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getLong(_columnIndexOfId));
        // Narrowed to int by the cast, the same way as in the single-row reader.
        _item.setDeliveryAddressId((int) (_stmt.getLong(_columnIndexOfDeliveryAddressId)));
        if (_stmt.isNull(_columnIndexOfAddressType)) {
          _item.setAddressType(null);
        } else {
          _item.setAddressType(_stmt.getText(_columnIndexOfAddressType));
        }
        if (_stmt.isNull(_columnIndexOfHouseNo)) {
          _item.setHouseNo(null);
        } else {
          _item.setHouseNo(_stmt.getText(_columnIndexOfHouseNo));
        }
        if (_stmt.isNull(_columnIndexOfLandMark)) {
          _item.setLandMark(null);
        } else {
          _item.setLandMark(_stmt.getText(_columnIndexOfLandMark));
        }
        if (_stmt.isNull(_columnIndexOfLocation)) {
          _item.setLocation(null);
        } else {
          _item.setLocation(_stmt.getText(_columnIndexOfLocation));
        }
        if (_stmt.isNull(_columnIndexOfDeliveryNote)) {
          _item.setDeliveryNote(null);
        } else {
          _item.setDeliveryNote(_stmt.getText(_columnIndexOfDeliveryNote));
        }
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_stmt.getText(_columnIndexOfLatitude));
        }
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_stmt.getText(_columnIndexOfLongitude));
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _item.setUserId(null);
        } else {
          _item.setUserId(_stmt.getText(_columnIndexOfUserId));
        }
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfCartAddress)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfCartAddress));
        }
        // NULL, 0 and any other integer become null, false and true.
        _item.setCartAddress(_tmp == null ? null : _tmp != 0);
        if (_stmt.isNull(_columnIndexOfPinCode)) {
          _item.setPinCode(null);
        } else {
          _item.setPinCode((int) (_stmt.getLong(_columnIndexOfPinCode)));
        }
        if (_stmt.isNull(_columnIndexOfExpectedDeliveryTime)) {
          _item.setExpectedDeliveryTime(null);
        } else {
          _item.setExpectedDeliveryTime(_stmt.getText(_columnIndexOfExpectedDeliveryTime));
        }
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _item.setAddress(null);
        } else {
          _item.setAddress(_stmt.getText(_columnIndexOfAddress));
        }
        if (_stmt.isNull(_columnIndexOfDeliveryAreaName)) {
          _item.setDeliveryAreaName(null);
        } else {
          _item.setDeliveryAreaName(_stmt.getText(_columnIndexOfDeliveryAreaName));
        }
        if (_stmt.isNull(_columnIndexOfCityOid)) {
          _item.setCityOid(null);
        } else {
          _item.setCityOid(_stmt.getLong(_columnIndexOfCityOid));
        }
        if (_stmt.isNull(_columnIndexOfCountryName)) {
          _item.setCountryName(null);
        } else {
          _item.setCountryName(_stmt.getText(_columnIndexOfCountryName));
        }
        if (_stmt.isNull(_columnIndexOfCityName)) {
          _item.setCityName(null);
        } else {
          _item.setCityName(_stmt.getText(_columnIndexOfCityName));
        }
        if (_stmt.isNull(_columnIndexOfOtherAddressDetails)) {
          _item.setOtherAddressDetails(null);
        } else {
          _item.setOtherAddressDetails(_stmt.getText(_columnIndexOfOtherAddressDetails));
        }
        if (_stmt.isNull(_columnIndexOfMobileNumber)) {
          _item.setMobileNumber(null);
        } else {
          _item.setMobileNumber(_stmt.getText(_columnIndexOfMobileNumber));
        }
        if (_stmt.isNull(_columnIndexOfFirstName)) {
          _item.setFirstName(null);
        } else {
          _item.setFirstName(_stmt.getText(_columnIndexOfFirstName));
        }
        if (_stmt.isNull(_columnIndexOfLastName)) {
          _item.setLastName(null);
        } else {
          _item.setLastName(_stmt.getText(_columnIndexOfLastName));
        }
        if (_stmt.isNull(_columnIndexOfOrderingFor)) {
          _item.setOrderingFor(null);
        } else {
          _item.setOrderingFor(_stmt.getText(_columnIndexOfOrderingFor));
        }
        if (_stmt.isNull(_columnIndexOfCountryCode)) {
          _item.setCountryCode(null);
        } else {
          _item.setCountryCode(_stmt.getText(_columnIndexOfCountryCode));
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_stmt.getText(_columnIndexOfName));
        }
        final int _tmp_1;
        // A NULL column reads as 0 and so becomes false.
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaveContact));
        _item.setSaveContact(_tmp_1 != 0);
        // The item is added only after all its setters have run, so every element in the list is
        // fully filled.
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Behind countByIdAndUser; it binds the same two arguments as the list query but returns only a
   * number.
   */
  private static Integer queryCountAddress(final int addressId, final String token,
      final SQLiteConnection _connection) {
    // count(deliveryAddressId) skips rows whose deliveryAddressId is NULL. An aggregate without
    // GROUP BY yields exactly one row, holding 0 when nothing matches.
    final String _sql = "SELECT count(deliveryAddressId) FROM tt_delivery_address WHERE deliveryAddressId =? AND userId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, addressId);
      _argIndex = 2;
      // A null token binds NULL, so userId = NULL matches nothing and the count is 0.
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, token);
      }
      final Integer _result;
      // The aggregate's single row is expected here. The else branch gives 0, the same value an
      // empty match would report.
      if (_stmt.step()) {
        final int _tmp;
        // The count is read from column 0, the only column selected.
        _tmp = (int) (_stmt.getLong(0));
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Behind deleteByIdAndUser. Here id is a nullable Integer, unlike the int taken by the query
   * helpers, so it gets its own null branch.
   */
  private static Integer deleteByAddressIdAndUser(final Integer id, final String token,
      final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM tt_delivery_address WHERE deliveryAddressId=? AND userId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null id binds SQL NULL, and deliveryAddressId=NULL matches nothing, so no row is
      // deleted.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _argIndex = 2;
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, token);
      }
      // A DELETE returns no rows, so one step runs it to completion.
      _stmt.step();
      // The changed-row count is read from the same connection right after the step, so it
      // reflects this delete. For example, if two rows have address 7 for user token u, the result
      // is 2.
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  /**
   * Behind the LiveData in observeAllByName. The tracker calls it again after each change to the
   * table, and every call builds a fresh list from the current rows.
   */
  private static List queryAllByUser(final String token, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM tt_delivery_address WHERE userId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null token binds NULL, so userId = NULL matches no row and the observed list is empty.
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, token);
      }
      final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfDeliveryAddressId = getColumnIndexOrThrow(_stmt, "deliveryAddressId");
      final int _columnIndexOfAddressType = getColumnIndexOrThrow(_stmt, "addressType");
      final int _columnIndexOfHouseNo = getColumnIndexOrThrow(_stmt, "houseNo");
      final int _columnIndexOfLandMark = getColumnIndexOrThrow(_stmt, "landMark");
      final int _columnIndexOfLocation = getColumnIndexOrThrow(_stmt, "location");
      final int _columnIndexOfDeliveryNote = getColumnIndexOrThrow(_stmt, "deliveryNote");
      final int _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude");
      final int _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude");
      final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
      final int _columnIndexOfCartAddress = getColumnIndexOrThrow(_stmt, "isCartAddress");
      final int _columnIndexOfPinCode = getColumnIndexOrThrow(_stmt, "pinCode");
      final int _columnIndexOfExpectedDeliveryTime = getColumnIndexOrThrow(_stmt, "expectedDeliveryTime");
      final int _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address");
      final int _columnIndexOfDeliveryAreaName = getColumnIndexOrThrow(_stmt, "deliveryAreaName");
      final int _columnIndexOfCityOid = getColumnIndexOrThrow(_stmt, "cityOid");
      final int _columnIndexOfCountryName = getColumnIndexOrThrow(_stmt, "countryName");
      final int _columnIndexOfCityName = getColumnIndexOrThrow(_stmt, "cityName");
      final int _columnIndexOfOtherAddressDetails = getColumnIndexOrThrow(_stmt, "otherAddressDetails");
      final int _columnIndexOfMobileNumber = getColumnIndexOrThrow(_stmt, "mobileNumber");
      final int _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt, "firstName");
      final int _columnIndexOfLastName = getColumnIndexOrThrow(_stmt, "lastName");
      final int _columnIndexOfOrderingFor = getColumnIndexOrThrow(_stmt, "orderingFor");
      final int _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "countryCode");
      final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfSaveContact = getColumnIndexOrThrow(_stmt, "isSaveContact");
      // The list is new on each run, so each value the LiveData receives is a separate list.
      final List<DeliveryAddress> _result = new ArrayList<DeliveryAddress>();
      while (_stmt.step()) {
        final DeliveryAddress _item;
        _item = new DeliveryAddress();
        _item.setRowId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getLong(_columnIndexOfId));
        // Narrowed to int, as in the other readers.
        _item.setDeliveryAddressId((int) (_stmt.getLong(_columnIndexOfDeliveryAddressId)));
        if (_stmt.isNull(_columnIndexOfAddressType)) {
          _item.setAddressType(null);
        } else {
          _item.setAddressType(_stmt.getText(_columnIndexOfAddressType));
        }
        if (_stmt.isNull(_columnIndexOfHouseNo)) {
          _item.setHouseNo(null);
        } else {
          _item.setHouseNo(_stmt.getText(_columnIndexOfHouseNo));
        }
        if (_stmt.isNull(_columnIndexOfLandMark)) {
          _item.setLandMark(null);
        } else {
          _item.setLandMark(_stmt.getText(_columnIndexOfLandMark));
        }
        if (_stmt.isNull(_columnIndexOfLocation)) {
          _item.setLocation(null);
        } else {
          _item.setLocation(_stmt.getText(_columnIndexOfLocation));
        }
        if (_stmt.isNull(_columnIndexOfDeliveryNote)) {
          _item.setDeliveryNote(null);
        } else {
          _item.setDeliveryNote(_stmt.getText(_columnIndexOfDeliveryNote));
        }
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_stmt.getText(_columnIndexOfLatitude));
        }
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_stmt.getText(_columnIndexOfLongitude));
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _item.setUserId(null);
        } else {
          _item.setUserId(_stmt.getText(_columnIndexOfUserId));
        }
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfCartAddress)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfCartAddress));
        }
        // NULL, 0 and any other integer become null, false and true.
        _item.setCartAddress(_tmp == null ? null : _tmp != 0);
        if (_stmt.isNull(_columnIndexOfPinCode)) {
          _item.setPinCode(null);
        } else {
          _item.setPinCode((int) (_stmt.getLong(_columnIndexOfPinCode)));
        }
        if (_stmt.isNull(_columnIndexOfExpectedDeliveryTime)) {
          _item.setExpectedDeliveryTime(null);
        } else {
          _item.setExpectedDeliveryTime(_stmt.getText(_columnIndexOfExpectedDeliveryTime));
        }
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _item.setAddress(null);
        } else {
          _item.setAddress(_stmt.getText(_columnIndexOfAddress));
        }
        if (_stmt.isNull(_columnIndexOfDeliveryAreaName)) {
          _item.setDeliveryAreaName(null);
        } else {
          _item.setDeliveryAreaName(_stmt.getText(_columnIndexOfDeliveryAreaName));
        }
        if (_stmt.isNull(_columnIndexOfCityOid)) {
          _item.setCityOid(null);
        } else {
          _item.setCityOid(_stmt.getLong(_columnIndexOfCityOid));
        }
        if (_stmt.isNull(_columnIndexOfCountryName)) {
          _item.setCountryName(null);
        } else {
          _item.setCountryName(_stmt.getText(_columnIndexOfCountryName));
        }
        if (_stmt.isNull(_columnIndexOfCityName)) {
          _item.setCityName(null);
        } else {
          _item.setCityName(_stmt.getText(_columnIndexOfCityName));
        }
        if (_stmt.isNull(_columnIndexOfOtherAddressDetails)) {
          _item.setOtherAddressDetails(null);
        } else {
          _item.setOtherAddressDetails(_stmt.getText(_columnIndexOfOtherAddressDetails));
        }
        if (_stmt.isNull(_columnIndexOfMobileNumber)) {
          _item.setMobileNumber(null);
        } else {
          _item.setMobileNumber(_stmt.getText(_columnIndexOfMobileNumber));
        }
        if (_stmt.isNull(_columnIndexOfFirstName)) {
          _item.setFirstName(null);
        } else {
          _item.setFirstName(_stmt.getText(_columnIndexOfFirstName));
        }
        if (_stmt.isNull(_columnIndexOfLastName)) {
          _item.setLastName(null);
        } else {
          _item.setLastName(_stmt.getText(_columnIndexOfLastName));
        }
        if (_stmt.isNull(_columnIndexOfOrderingFor)) {
          _item.setOrderingFor(null);
        } else {
          _item.setOrderingFor(_stmt.getText(_columnIndexOfOrderingFor));
        }
        if (_stmt.isNull(_columnIndexOfCountryCode)) {
          _item.setCountryCode(null);
        } else {
          _item.setCountryCode(_stmt.getText(_columnIndexOfCountryCode));
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_stmt.getText(_columnIndexOfName));
        }
        final int _tmp_1;
        // A NULL column reads as 0 and so becomes false.
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaveContact));
        _item.setSaveContact(_tmp_1 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Behind deleteAll. With no WHERE clause, rows of every user are removed.
   */
  private static Object deleteAllRows(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM tt_delivery_address";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // One step runs the delete. The null return only satisfies the lambda, and the number of
      // removed rows is not reported to the caller.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Behind findAllByName. It uses the same user filter and column mapping as queryAllByUser, but
   * runs once per call instead of on each table change.
   */
  private static List queryListByUser(final String token, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM tt_delivery_address  WHERE userId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null token binds NULL, so the result is an empty list.
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, token);
      }
      final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfDeliveryAddressId = getColumnIndexOrThrow(_stmt, "deliveryAddressId");
      final int _columnIndexOfAddressType = getColumnIndexOrThrow(_stmt, "addressType");
      final int _columnIndexOfHouseNo = getColumnIndexOrThrow(_stmt, "houseNo");
      final int _columnIndexOfLandMark = getColumnIndexOrThrow(_stmt, "landMark");
      final int _columnIndexOfLocation = getColumnIndexOrThrow(_stmt, "location");
      final int _columnIndexOfDeliveryNote = getColumnIndexOrThrow(_stmt, "deliveryNote");
      final int _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude");
      final int _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude");
      final int _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId");
      final int _columnIndexOfCartAddress = getColumnIndexOrThrow(_stmt, "isCartAddress");
      final int _columnIndexOfPinCode = getColumnIndexOrThrow(_stmt, "pinCode");
      final int _columnIndexOfExpectedDeliveryTime = getColumnIndexOrThrow(_stmt, "expectedDeliveryTime");
      final int _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address");
      final int _columnIndexOfDeliveryAreaName = getColumnIndexOrThrow(_stmt, "deliveryAreaName");
      final int _columnIndexOfCityOid = getColumnIndexOrThrow(_stmt, "cityOid");
      final int _columnIndexOfCountryName = getColumnIndexOrThrow(_stmt, "countryName");
      final int _columnIndexOfCityName = getColumnIndexOrThrow(_stmt, "cityName");
      final int _columnIndexOfOtherAddressDetails = getColumnIndexOrThrow(_stmt, "otherAddressDetails");
      final int _columnIndexOfMobileNumber = getColumnIndexOrThrow(_stmt, "mobileNumber");
      final int _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt, "firstName");
      final int _columnIndexOfLastName = getColumnIndexOrThrow(_stmt, "lastName");
      final int _columnIndexOfOrderingFor = getColumnIndexOrThrow(_stmt, "orderingFor");
      final int _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmt, "countryCode");
      final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfSaveContact = getColumnIndexOrThrow(_stmt, "isSaveContact");
      // The list is new on each call and empty when no row has this user.
      final List<DeliveryAddress> _result = new ArrayList<DeliveryAddress>();
      while (_stmt.step()) {
        final DeliveryAddress _item;
        _item = new DeliveryAddress();
        _item.setRowId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getLong(_columnIndexOfId));
        // The cast narrows the stored integer to int, as in every reader here.
        _item.setDeliveryAddressId((int) (_stmt.getLong(_columnIndexOfDeliveryAddressId)));
        if (_stmt.isNull(_columnIndexOfAddressType)) {
          _item.setAddressType(null);
        } else {
          _item.setAddressType(_stmt.getText(_columnIndexOfAddressType));
        }
        if (_stmt.isNull(_columnIndexOfHouseNo)) {
          _item.setHouseNo(null);
        } else {
          _item.setHouseNo(_stmt.getText(_columnIndexOfHouseNo));
        }
        if (_stmt.isNull(_columnIndexOfLandMark)) {
          _item.setLandMark(null);
        } else {
          _item.setLandMark(_stmt.getText(_columnIndexOfLandMark));
        }
        if (_stmt.isNull(_columnIndexOfLocation)) {
          _item.setLocation(null);
        } else {
          _item.setLocation(_stmt.getText(_columnIndexOfLocation));
        }
        if (_stmt.isNull(_columnIndexOfDeliveryNote)) {
          _item.setDeliveryNote(null);
        } else {
          _item.setDeliveryNote(_stmt.getText(_columnIndexOfDeliveryNote));
        }
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_stmt.getText(_columnIndexOfLatitude));
        }
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_stmt.getText(_columnIndexOfLongitude));
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _item.setUserId(null);
        } else {
          _item.setUserId(_stmt.getText(_columnIndexOfUserId));
        }
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfCartAddress)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfCartAddress));
        }
        // NULL, 0 and any other integer become null, false and true.
        _item.setCartAddress(_tmp == null ? null : _tmp != 0);
        if (_stmt.isNull(_columnIndexOfPinCode)) {
          _item.setPinCode(null);
        } else {
          _item.setPinCode((int) (_stmt.getLong(_columnIndexOfPinCode)));
        }
        if (_stmt.isNull(_columnIndexOfExpectedDeliveryTime)) {
          _item.setExpectedDeliveryTime(null);
        } else {
          _item.setExpectedDeliveryTime(_stmt.getText(_columnIndexOfExpectedDeliveryTime));
        }
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _item.setAddress(null);
        } else {
          _item.setAddress(_stmt.getText(_columnIndexOfAddress));
        }
        if (_stmt.isNull(_columnIndexOfDeliveryAreaName)) {
          _item.setDeliveryAreaName(null);
        } else {
          _item.setDeliveryAreaName(_stmt.getText(_columnIndexOfDeliveryAreaName));
        }
        if (_stmt.isNull(_columnIndexOfCityOid)) {
          _item.setCityOid(null);
        } else {
          _item.setCityOid(_stmt.getLong(_columnIndexOfCityOid));
        }
        if (_stmt.isNull(_columnIndexOfCountryName)) {
          _item.setCountryName(null);
        } else {
          _item.setCountryName(_stmt.getText(_columnIndexOfCountryName));
        }
        if (_stmt.isNull(_columnIndexOfCityName)) {
          _item.setCityName(null);
        } else {
          _item.setCityName(_stmt.getText(_columnIndexOfCityName));
        }
        if (_stmt.isNull(_columnIndexOfOtherAddressDetails)) {
          _item.setOtherAddressDetails(null);
        } else {
          _item.setOtherAddressDetails(_stmt.getText(_columnIndexOfOtherAddressDetails));
        }
        if (_stmt.isNull(_columnIndexOfMobileNumber)) {
          _item.setMobileNumber(null);
        } else {
          _item.setMobileNumber(_stmt.getText(_columnIndexOfMobileNumber));
        }
        if (_stmt.isNull(_columnIndexOfFirstName)) {
          _item.setFirstName(null);
        } else {
          _item.setFirstName(_stmt.getText(_columnIndexOfFirstName));
        }
        if (_stmt.isNull(_columnIndexOfLastName)) {
          _item.setLastName(null);
        } else {
          _item.setLastName(_stmt.getText(_columnIndexOfLastName));
        }
        if (_stmt.isNull(_columnIndexOfOrderingFor)) {
          _item.setOrderingFor(null);
        } else {
          _item.setOrderingFor(_stmt.getText(_columnIndexOfOrderingFor));
        }
        if (_stmt.isNull(_columnIndexOfCountryCode)) {
          _item.setCountryCode(null);
        } else {
          _item.setCountryCode(_stmt.getText(_columnIndexOfCountryCode));
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_stmt.getText(_columnIndexOfName));
        }
        final int _tmp_1;
        // A NULL column reads as 0 and so becomes false.
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaveContact));
        _item.setSaveContact(_tmp_1 != 0);
        _result.add(_item);
      }
      // The items hold values already copied out of the statement, so closing it in finally leaves
      // the returned list intact.
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
