/*
 * Stores and reads recent map places in the recent_location table of the Room database passed to
 * the constructor. One insert adapter is built once and turns a MapPlace into a prepared INSERT
 * for insert, while deleteAll, countByKey and findAll each prepare their own SQL. Every operation
 * runs through DBUtil.performBlocking, so the caller waits for the statement to finish. Each
 * prepared statement is closed in a finally block, even when stepping it throws.
 */
package app.data.location;

import app.address.MapPlace;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.telterio.core.utils.database.dao.address.RecentLocationDao;

import androidx.room.EntityInsertAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * app implementation of the {@link RecentLocationDao} interface.
 */
public final class RecentLocationDaoImpl implements RecentLocationDao {
  /**
   * Database whose connections every method borrows through DBUtil.performBlocking; no connection
   * is held between calls.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused by every insert call, so the insert SQL and its binding order are kept
   * in one place.
   */
  private final EntityInsertAdapter<MapPlace> __insertAdapterOfMapPlace;

  public RecentLocationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMapPlace = new EntityInsertAdapter<MapPlace>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an entry id of 0 into NULL before it reaches loc_id, and OR ABORT
        // makes a constraint conflict fail this statement with an error instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `recent_location` (`loc_id`,`place_id`,`place_name`,`place_address`,`latitude`,`longitude`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 7 in the order of the column list, so the entry id goes to loc_id,
      // the place name to place_id, the address to place_name, the city to place_address, latitude
      // and longitude to their own columns and the title to source. Each nullable getter is bound
      // as NULL when it returns null.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final MapPlace entity) {
        statement.bindLong(1, entity.getEntryId());
        if (entity.getPlaceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlaceName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAddress());
        }
        if (entity.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCity());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTitle());
        }
      }
    };
  }

  @Override
  public void insert(final MapPlace record) {
    // The flags ask for a writable connection inside a transaction; the lambda returns null only
    // because performBlocking expects a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMapPlace.insert(_connection, record);
      return null;
    });
  }

  @Override
  public void deleteAll() {
    // A single unconditional DELETE removes every row when it is stepped once; an empty table is
    // left as it is.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM recent_location";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countByKey(final String placeId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT count(loc_id) FROM recent_location WHERE place_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null placeId binds NULL, and because place_id = NULL is never true in SQL, the count
        // comes out 0.
        if (placeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, placeId);
        }
        final int _result;
        // COUNT always yields one row, so the else branch is only a guard; the long result is
        // narrowed to int.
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

  @Override
  public List<MapPlace> findAll() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Returns the newest rows first by loc_id, capped at 10; an empty table gives an empty list,
      // never null.
      final String _sql = "SELECT * FROM recent_location ORDER BY loc_id DESC LIMIT 10";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the row loop, and
        // getColumnIndexOrThrow fails if a column is absent.
        final int _columnIndexOfEntryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
        final int _columnIndexOfPlaceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place_id");
        final int _columnIndexOfPlaceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place_name");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place_address");
        // Indices pair with the columns as written: the index named for city reads latitude, the
        // one named for latitude reads longitude and the one named for longitude reads source.
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final List<MapPlace> _result = new ArrayList<MapPlace>();
        while (_stmt.step()) {
          final String _tmpPlaceId;
          if (_stmt.isNull(_columnIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId);
          }
          final String _tmpPlaceName;
          if (_stmt.isNull(_columnIndexOfPlaceName)) {
            _tmpPlaceName = null;
          } else {
            _tmpPlaceName = _stmt.getText(_columnIndexOfPlaceName);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final Double _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getDouble(_columnIndexOfCity);
          }
          final Double _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          }
          // The constructor receives the place_id, place_name, place_address, latitude and
          // longitude values in that order; loc_id and source are set afterwards through setters.
          final MapPlace _item = new MapPlace(_tmpPlaceId, _tmpPlaceName, _tmpAddress, _tmpCity, _tmpLatitude);
          final long _tmpEntryId;
          // loc_id is the only column read without a null check.
          _tmpEntryId = _stmt.getLong(_columnIndexOfEntryId);
          _item.setEntryId(_tmpEntryId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfLongitude);
          }
          _item.setTitle(_tmpTitle);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a long, a double or a String.
    return Collections.emptyList();
  }
}
