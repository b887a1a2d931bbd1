/*
 * Reads and writes brand rows in the tt_brands table, one row per OrderBrand, filtered mostly by
 * locale. Each public method wraps a private helper in DBUtil.performBlocking: reads run read-only
 * and outside a transaction, while writes run writable inside a transaction. Inserts and updates
 * go through two adapters created in the constructor that bind the entity's fields to the SQL
 * placeholders, turning the wallet model into text with the shared OrderTypeConverters. findBrands
 * reverses that mapping, rebuilding entities column by column and parsing the wallet text back
 * with the same converter.
 */
package app.brands;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telterio.core.utils.database.dao.order.BrandsDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters;
import com.telterio.core.utils.database.entity.order.OrderBrand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BrandsDaoImpl implements BrandsDao {
    /**
     * Every public method hands this database to DBUtil.performBlocking, which supplies the
     * connection the private helpers use.
     */
    private final RoomDatabase __db;
    private final EntityInsertAdapter<OrderBrand> __insertAdapterOfOrderBrand;
    /**
     * The one converter instance is shared by both adapters, through getWalletConverter, and by
     * getBrandsByLocale, so stored wallet text and its parsing stay in the same format.
     */
    private final OrderTypeConverters walletConverter = new OrderTypeConverters();
    private final EntityDeleteOrUpdateAdapter<OrderBrand> __updateAdapterOfOrderBrand;

    public BrandsDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        __insertAdapterOfOrderBrand = new EntityInsertAdapter<OrderBrand>() {
            @Override
            @NonNull
            protected String createQuery() {
                // The column list fixes placeholder positions 1 to 11, and bind below must use
                // exactly these indexes; OR ABORT makes a constraint conflict fail the statement
                // with an error rather than replace an existing row.
                return "INSERT OR ABORT INTO `tt_brands` (`_id`,`brandOid`,`brandName`,`deliveryDuration`,`customerWalletBean`,`userId`,`locale`,`modifiedTime`,`currency`,`isDeliveryBrand`,`brandImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SQLiteStatement statement, OrderBrand entity) {
                // A missing row id is bound as SQL NULL instead of a number.
                if (entity.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getRowId());
                }
                Integer brandOid = entity.brandOid;
                if (brandOid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, brandOid.intValue());
                }
                String brandName = entity.brandName;
                if (brandName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, brandName);
                }
                String deliveryDuration = entity.deliveryDuration;
                if (deliveryDuration == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, deliveryDuration);
                }
                // When the converter returns null for the wallet model, the column is stored as
                // NULL rather than as text.
                String walletBean = getWalletConverter(BrandsDaoImpl.this).serializeDiscountInfoList(entity.getCustomerWalletModel());
                if (walletBean == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, walletBean);
                }
                if (entity.getBrandSlug() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getBrandSlug());
                }
                if (entity.getBrandTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getBrandTitle());
                }
                if (entity.getBrandVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getBrandVersion());
                }
                String currency = entity.currency;
                if (currency == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, currency);
                }
                // The boolean is stored as 1 or 0, and getBrandsByLocale reads any non-zero value
                // back as true.
                statement.bindLong(10, (long) (entity.isDeliveryBrand ? 1 : 0));
                String brandImageUrl = entity.brandImageUrl;
                if (brandImageUrl == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, brandImageUrl);
                }
            }
        };
        __updateAdapterOfOrderBrand = new EntityDeleteOrUpdateAdapter<OrderBrand>() {
            @Override
            @NonNull
            protected String createQuery() {
                // There are twelve placeholders: the first eleven set the columns in the same
                // order as the insert, and the twelfth selects the row by its current _id.
                return "UPDATE OR ABORT `tt_brands` SET `_id` = ?,`brandOid` = ?,`brandName` = ?,`deliveryDuration` = ?,`customerWalletBean` = ?,`userId` = ?,`locale` = ?,`modifiedTime` = ?,`currency` = ?,`isDeliveryBrand` = ?,`brandImageUrl` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(@NonNull SQLiteStatement statement, OrderBrand entity) {
                if (entity.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getRowId());
                }
                Integer brandOid = entity.brandOid;
                if (brandOid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, brandOid.intValue());
                }
                String brandName = entity.brandName;
                if (brandName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, brandName);
                }
                String deliveryDuration = entity.deliveryDuration;
                if (deliveryDuration == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, deliveryDuration);
                }
                String walletBean = getWalletConverter(BrandsDaoImpl.this).serializeDiscountInfoList(entity.getCustomerWalletModel());
                if (walletBean == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, walletBean);
                }
                if (entity.getBrandSlug() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getBrandSlug());
                }
                if (entity.getBrandTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getBrandTitle());
                }
                if (entity.getBrandVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getBrandVersion());
                }
                String currency = entity.currency;
                if (currency == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, currency);
                }
                statement.bindLong(10, (long) (entity.isDeliveryBrand ? 1 : 0));
                String brandImageUrl = entity.brandImageUrl;
                if (brandImageUrl == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, brandImageUrl);
                }
                // A null row id binds NULL to the WHERE clause, and because `_id` = NULL is never
                // true in SQL, no row is updated and the adapter reports 0.
                if (entity.getRowId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getRowId());
                }
            }
        };
    }

    // Gives the adapters access to the converter of the outer instance.
    static OrderTypeConverters getWalletConverter(BrandsDaoImpl __this) {
        return __this.walletConverter;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // The only converter used here is built by the field initializer, and this list is empty.
        return Collections.emptyList();
    }

    /**
     * Deletes without a WHERE clause; for a table holding 5 rows the method returns 5, and for an
     * empty table it returns 0.
     */
    private static Integer deleteAllRows(SQLiteConnection _connection) {
        String _sql = "DELETE FROM tt_brands";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.step();
            // The count is read right after step and before the statement is closed, so it
            // reflects this DELETE rather than a later write on the same connection.
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * count(brandOid) skips rows whose brandOid is NULL, so those rows are not counted even when
     * their locale matches.
     */
    private static Integer countBrandsByLocale(String locale, SQLiteConnection _connection) {
        String _sql = "SELECT count(brandOid) FROM tt_brands WHERE locale=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null locale becomes `locale=NULL`, which matches no row, so the result is 0 rather
            // than a count of rows whose locale is NULL.
            if (locale == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, locale);
            }
            Integer _result;
            // An aggregate query always returns one row, so the 0 branch is only a fallback.
            if (_stmt.step()) {
                int _tmp = (int) _stmt.getLong(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static Long queryLatestModifiedTime(String locale, SQLiteConnection _connection) {
        // Without ORDER BY, LIMIT 1 takes whichever row of the locale SQLite returns first; after
        // setModifiedTimeByLocale every row of that locale holds the same value, so the choice of
        // row does not matter until rows with other values are added.
        String _sql = "SELECT modifiedTime FROM tt_brands WHERE locale =? LIMIT 1";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            if (locale == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, locale);
            }
            Long _result;
            if (_stmt.step()) {
                long _tmp = _stmt.getLong(0);
                _result = _tmp;
            } else {
                // A locale with no rows yields 0L rather than null.
                _result = 0L;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns null only because performBlocking needs a value from the lambda; insertBrand
     * discards it.
     */
    private Object insertBrandWithConnection(OrderBrand brand, SQLiteConnection _connection) {
        __insertAdapterOfOrderBrand.insert(_connection, brand);
        return null;
    }

    private static Integer countByBrandOidAndLocale(int brandOid, String locale,
            SQLiteConnection _connection) {
        String _sql = "SELECT count(brandOid) FROM tt_brands WHERE brandOid =? AND locale =?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        // The int key is widened to long before binding, so every int value, negative ones
        // included, binds exactly.
        long _tmp = brandOid;
        try {
            _stmt.bindLong(1, _tmp);
            if (locale == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, locale);
            }
            Integer _result;
            // For brandOid 12 and locale "en", this reads the number of rows matching both; a null
            // locale matches nothing and gives 0.
            if (_stmt.step()) {
                int _tmp1 = (int) _stmt.getLong(0);
                _result = _tmp1;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Builds a new entity for each row and returns an empty list, never null, when no row matches.
     */
    private List getBrandsByLocale(String locale, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM tt_brands WHERE locale =?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            if (locale == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, locale);
            }
            // The indexes are looked up once before the loop; getColumnIndexOrThrow throws if the
            // table no longer has one of these columns, so a schema change shows up here first.
            int _idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int _brandOidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandOid");
            int _brandNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
            int _deliveryDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryDuration");
            int _customerWalletBeanIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerWalletBean");
            int _userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            int _localeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
            int _modifiedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifiedTime");
            int _currencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
            int _isDeliveryBrandIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeliveryBrand");
            int _brandImageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandImageUrl");
            List _result = new ArrayList();
            while (_stmt.step()) {
                OrderBrand _item = new OrderBrand();
                Long _tmp = _stmt.isNull(_idIndex) ? null : _stmt.getLong(_idIndex);
                _item.setRowId(_tmp);
                if (_stmt.isNull(_brandOidIndex)) {
                    _item.brandOid = null;
                } else {
                    int _tmp_1 = (int) _stmt.getLong(_brandOidIndex);
                    _item.brandOid = _tmp_1;
                }
                if (_stmt.isNull(_brandNameIndex)) {
                    _item.brandName = null;
                } else {
                    String _tmp_2 = _stmt.getText(_brandNameIndex);
                    _item.brandName = _tmp_2;
                }
                if (_stmt.isNull(_deliveryDurationIndex)) {
                    _item.deliveryDuration = null;
                } else {
                    String _tmp_3 = _stmt.getText(_deliveryDurationIndex);
                    _item.deliveryDuration = _tmp_3;
                }
                String _tmp_4;
                if (_stmt.isNull(_customerWalletBeanIndex)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getText(_customerWalletBeanIndex);
                }
                // A NULL wallet column is still passed to the converter as null, and whatever
                // parseDiscountInfoList returns for null is what ends up on the entity.
                _item.setCustomerWalletModel(walletConverter.parseDiscountInfoList(_tmp_4));
                String _tmp_5;
                if (_stmt.isNull(_userIdIndex)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_userIdIndex);
                }
                _item.setBrandTitle(_tmp_5);
                String _tmp_6;
                if (_stmt.isNull(_localeIndex)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _stmt.getText(_localeIndex);
                }
                _item.setBrandSlug(_tmp_6);
                Long _tmp_7;
                if (_stmt.isNull(_modifiedTimeIndex)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _stmt.getLong(_modifiedTimeIndex);
                }
                // The modifiedTime column fills brandVersion, the reverse of column 8 in the
                // adapters' bind, so a stored version comes back unchanged.
                _item.setBrandVersion(_tmp_7);
                if (_stmt.isNull(_currencyIndex)) {
                    _item.currency = null;
                } else {
                    String _tmp_8 = _stmt.getText(_currencyIndex);
                    _item.currency = _tmp_8;
                }
                // This column is read without a NULL check, so the flag becomes true exactly when
                // the stored number is non-zero.
                int _tmp_9 = (int) _stmt.getLong(_isDeliveryBrandIndex);
                _item.isDeliveryBrand = _tmp_9 != 0;
                if (_stmt.isNull(_brandImageUrlIndex)) {
                    _item.brandImageUrl = null;
                } else {
                    String _tmp_10 = _stmt.getText(_brandImageUrlIndex);
                    _item.brandImageUrl = _tmp_10;
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * handle returns the number of rows the UPDATE changed, which is 0 when no row has the
     * entity's _id.
     */
    private Integer updateBrandWithConnection(OrderBrand brand, SQLiteConnection _connection) {
        return __updateAdapterOfOrderBrand.handle(_connection, brand);
    }

    /**
     * Sets one value on every row of the locale; with 3 rows stored for "en", calling it with "en"
     * returns 3.
     */
    private static Integer setModifiedTimeByLocale(long modifiedTime, String locale,
            SQLiteConnection _connection) {
        String _sql = "UPDATE tt_brands  SET modifiedTime =? WHERE locale =?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, modifiedTime);
            if (locale == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, locale);
            }
            // The change count is read straight after this step, before the statement is closed,
            // for the same reason as in deleteAllRows.
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    @Override
    public int countByBrandAndLocale(int brandId, String locale) {
        // Runs read-only with no transaction, and returns how many rows have both this brandOid
        // and this locale.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> countByBrandOidAndLocale(brandId, locale, _connection));
    }

    @Override
    public void insertBrand(OrderBrand brand) {
        // Runs in a writable transaction, so a failed insert leaves the table unchanged.
        DBUtil.performBlocking(__db, false, true, (_connection) -> insertBrandWithConnection(brand, _connection));
    }

    @Override
    public int updateBrand(OrderBrand brand) {
        // Returns the number of rows changed, which callers can use to tell whether the brand
        // existed, since 0 means no matching _id.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> updateBrandWithConnection(brand, _connection));

    }

    @Override
    public int countByLocale(String locale) {
        return DBUtil.performBlocking(__db, true, false, (_connection) -> countBrandsByLocale(locale, _connection));
    }

    @Override
    public List<OrderBrand> findBrands(String locale) {
        // Read-only and outside a transaction; a null or unknown locale gives an empty list.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> getBrandsByLocale(locale, _connection));
    }

    /**
     * Runs in a writable transaction, like every other write in this class.
     */
    @Override
    public int deleteAllBrands() {
        // This deletes every row in tt_brands and returns how many rows were removed.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> deleteAllRows(_connection));
    }

    /**
     * Runs in a writable transaction, so all rows of the locale are updated together or none are.
     */
    @Override
    public int updateModifiedTimeByLocale(long modifiedTime, String locale) {
        // This sets modifiedTime for every row of the locale and returns the number of rows changed.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> setModifiedTimeByLocale(modifiedTime, locale, _connection));
    }

    @Override
    public long getModifiedTimeByLocale(String locale) {
        // Read-only; returns 0 when the locale has no rows, so callers cannot tell "no rows" apart
        // from a stored value of 0.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> queryLatestModifiedTime(locale, _connection));
    }
}
