/*
 * Reads and writes reward rows in the rewards_master table through Room. The constructor builds
 * two statement adapters, an insert-or-replace and an update-or-replace, which bind the same 23
 * entity fields in the same column order; the update adds the key once more as its WHERE
 * parameter. findReward runs a blocking read on a connection from the database and hands that
 * connection to queryRewardsByKeys, which binds five filters and maps the first matching row into
 * a RewardModel, or returns null. One converter instance turns the pastRewards list into text when
 * writing and back into a list when reading.
 */
package rewards;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.stamps.RewardModel;

import com.telterio.core.utils.database.dao.loyalty.RewardsDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters;

import java.util.Collections;
import java.util.List;

public final class RewardsDaoImpl implements RewardsDao {
    /**
     * Source of the connection that findReward borrows. The adapters receive their statements from
     * whoever invokes them rather than from this field.
     */
    private final RoomDatabase database;
    /**
     * Its bind step fills all 23 placeholders of the insert statement. Parameter positions must
     * match the column list in createQuery exactly.
     */
    private final EntityInsertAdapter<RewardModel> insertionAdapter;
    /**
     * Shared by both adapters and by the read path, so pastRewards is written and parsed with one
     * text format. A change to that format affects every existing row.
     */
    private final OrderTypeConverters converter = new OrderTypeConverters();
    /**
     * Rewrites every column of the row whose key equals the entity id. Its bind step repeats the
     * insert binding and adds a 24th parameter for the WHERE clause.
     */
    private final EntityDeleteOrUpdateAdapter<RewardModel> updateAdapter;

    public RewardsDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter<RewardModel>() {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE removes any existing row that conflicts on a unique key, then
                // inserts the new one. nullif(?, 0) turns a bound id of 0 into NULL, which lets
                // SQLite choose the key when the column is an integer primary key. A bound id of
                // 42 is stored as 42 and replaces an existing row 42.
                return "INSERT OR REPLACE INTO `rewards_master` (`rewardsPrimaryKey`,`burnRuleId`,`isDisplayHomeScreen`,`brandName`,`ruleName`,`ruleDesc`,`bgColor`,`rewardImage`,`brandLogo`,`programImage`,`rewardType`,`termsAndConditions`,`rewardQty`,`rewardQtyName`,`totalNumber`,`accruedNumber`,`region`,`locale`,`userId`,`totalCount`,`brandOid`,`freeProductType`,`pastRewards`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SQLiteStatement statement, RewardModel entity) {
                // Statement parameters are 1-based and follow the column order of the query. The
                // id and burnRuleId are bound as primitives, so they need no null check.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getBurnRuleId());
                // A nullable field is bound with bindNull when it is null, because bindText and
                // bindLong require a value. Every optional text column below follows this pattern.
                if (entity.getIsDisplayHomeScreen() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getIsDisplayHomeScreen());
                }

                if (entity.getBrandName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getBrandName());
                }

                if (entity.getRuleName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getRuleName());
                }

                if (entity.getRuleDesc() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getRuleDesc());
                }

                if (entity.getBgColor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getBgColor());
                }

                if (entity.getRewardImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getRewardImage());
                }

                if (entity.getBrandLogo() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getBrandLogo());
                }

                if (entity.getProgramImage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getProgramImage());
                }

                if (entity.getRewardType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getRewardType());
                }

                if (entity.getTermsAndConditions() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getTermsAndConditions());
                }

                // Integer fields are checked for null before the (long) cast unboxes them. Casting
                // a null Integer would throw a NullPointerException instead of storing NULL.
                if (entity.getRewardQty() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, (long)entity.getRewardQty());
                }

                if (entity.getRewardQtyName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getRewardQtyName());
                }

                if (entity.getTotalNumber() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, (long)entity.getTotalNumber());
                }

                if (entity.getAccruedNumber() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, (long)entity.getAccruedNumber());
                }

                if (entity.getRegion() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getRegion());
                }

                if (entity.getLocale() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getLocale());
                }

                if (entity.getUserId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getUserId());
                }

                if (entity.getTotalCount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, (long)entity.getTotalCount());
                }

                if (entity.getBrandOid() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, (long)entity.getBrandOid());
                }

                if (entity.getFreeProductType() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getFreeProductType());
                }

                // The list is flattened into a single text value by the shared converter. A null
                // result from serializeLabelList is stored as SQL NULL in column 23.
                String serializedPastRewards = RewardsDaoImpl.this.converter.serializeLabelList(entity.getPastRewards());
                if (serializedPastRewards == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, serializedPastRewards);
                }

            }
        };
        // Built alongside the insert adapter so both are ready once the constructor returns. Its
        // query and its binding must change together with the insert adapter whenever the table
        // gains or loses a column.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<RewardModel>() {
            @Override
            @NonNull
            protected String createQuery() {
                // The row is matched by its old key, and every column is overwritten, including
                // the key itself. OR REPLACE resolves a unique-constraint conflict by deleting the
                // other conflicting row. Unlike the insert query, there is no nullif, so an id of
                // 0 is bound as 0.
                return "UPDATE OR REPLACE `rewards_master` SET `rewardsPrimaryKey` = ?,`burnRuleId` = ?,`isDisplayHomeScreen` = ?,`brandName` = ?,`ruleName` = ?,`ruleDesc` = ?,`bgColor` = ?,`rewardImage` = ?,`brandLogo` = ?,`programImage` = ?,`rewardType` = ?,`termsAndConditions` = ?,`rewardQty` = ?,`rewardQtyName` = ?,`totalNumber` = ?,`accruedNumber` = ?,`region` = ?,`locale` = ?,`userId` = ?,`totalCount` = ?,`brandOid` = ?,`freeProductType` = ?,`pastRewards` = ? WHERE `rewardsPrimaryKey` = ?";
            }

            @Override
            protected void bind(@NonNull SQLiteStatement statement, RewardModel entity) {
                // Parameters 1 to 23 mirror the insert binding one for one. If the two bind blocks
                // disagree on an index, columns silently receive the wrong values.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getBurnRuleId());
                if (entity.getIsDisplayHomeScreen() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getIsDisplayHomeScreen());
                }

                if (entity.getBrandName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getBrandName());
                }

                if (entity.getRuleName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getRuleName());
                }

                if (entity.getRuleDesc() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getRuleDesc());
                }

                if (entity.getBgColor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getBgColor());
                }

                if (entity.getRewardImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getRewardImage());
                }

                if (entity.getBrandLogo() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getBrandLogo());
                }

                if (entity.getProgramImage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getProgramImage());
                }

                if (entity.getRewardType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getRewardType());
                }

                if (entity.getTermsAndConditions() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getTermsAndConditions());
                }

                if (entity.getRewardQty() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, (long)entity.getRewardQty());
                }

                if (entity.getRewardQtyName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getRewardQtyName());
                }

                if (entity.getTotalNumber() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, (long)entity.getTotalNumber());
                }

                if (entity.getAccruedNumber() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, (long)entity.getAccruedNumber());
                }

                if (entity.getRegion() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getRegion());
                }

                if (entity.getLocale() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getLocale());
                }

                if (entity.getUserId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getUserId());
                }

                if (entity.getTotalCount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, (long)entity.getTotalCount());
                }

                if (entity.getBrandOid() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, (long)entity.getBrandOid());
                }

                if (entity.getFreeProductType() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getFreeProductType());
                }

                String serializedPastRewards = RewardsDaoImpl.this.converter.serializeLabelList(entity.getPastRewards());
                if (serializedPastRewards == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, serializedPastRewards);
                }

                // The WHERE parameter reuses the id bound at position 1, so the row keeps its key.
                // For example, id 7 yields SET rewardsPrimaryKey = 7 … WHERE rewardsPrimaryKey =
                // 7. An id that matches no row changes nothing.
                statement.bindLong(24, entity.getId());
            }
        };
    }

    /**
     * Returns the shared immutable empty list. Adding to it throws UnsupportedOperationException,
     * so callers needing a mutable list must copy it.
     */
    @NonNull
    public static List<Class<?>> emptyTypeList() {
        return Collections.emptyList();
    }

    /**
     * Blocks the calling thread until the query finishes. The flags true and false request a
     * read-only connection without a transaction, matching the single SELECT that runs inside. The
     * result is null when no row matches all five filters.
     */
    @Override
    public RewardModel findReward(String freeProductType, long brandOid, String userId, String locale, String region) {
        return DBUtil.performBlocking( this.database, true, false,(connection) -> {
            return this.queryRewardsByKeys(freeProductType, brandOid, userId, locale, region, connection);
        });
    }

    /**
     * Runs on a connection the caller supplies and neither opens nor closes that connection. Only
     * the prepared statement is owned and released here.
     */
    private RewardModel queryRewardsByKeys(String freeProductType, long brandOid, String userId, String locale, String region,  SQLiteConnection _connection) {
        // Every filter uses '=', and in SQL NULL = NULL is not true. A null freeProductType,
        // userId, locale or region therefore binds NULL and matches no row, so the method returns
        // null.
        String _sql = "SELECT * FROM rewards_master WHERE freeProductType =? AND brandOid=?  AND userId =? AND locale =? AND region =?";
        SQLiteStatement _stmt = _connection.prepare(_sql);

        // The finally block closes the statement on every path. That includes a
        // getColumnIndexOrThrow failure and an exception thrown while mapping the row.
        try {
            if (freeProductType == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, freeProductType);
            }

            // brandOid is a primitive long, so it is always bound and can never take the NULL
            // branch the other filters have.
            _stmt.bindLong(2, brandOid);
            if (userId == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindText(3, userId);
            }

            if (locale == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindText(4, locale);
            }

            if (region == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindText(5, region);
            }

            RewardModel _entity;
            // Column positions are looked up by name because SELECT * fixes no order in the code.
            // If a column is missing, the lookup throws before any row is read rather than mapping
            // the wrong data.
            int _cursorIndexOfRewardsPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsPrimaryKey");
            int _cursorIndexOfBurnRuleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burnRuleId");
            int _cursorIndexOfIsDisplayHomeScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDisplayHomeScreen");
            int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
            int _cursorIndexOfRuleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ruleName")
                    ;
            int _cursorIndexOfRuleDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ruleDesc");
            int _cursorIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
            int _cursorIndexOfRewardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardImage");
            int _cursorIndexOfBrandLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandLogo");
            int _cursorIndexOfProgramImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programImage");
            int _cursorIndexOfRewardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardType");
            int _cursorIndexOfTermsAndConditions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "termsAndConditions");
            int _cursorIndexOfRewardQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardQty");
            int _cursorIndexOfRewardQtyName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardQtyName");
            int _cursorIndexOfTotalNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalNumber");
            int _cursorIndexOfAccruedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accruedNumber");
            int _cursorIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
            int _cursorIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
            int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            int _cursorIndexOfTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalCount");
            int _cursorIndexOfBrandOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandOid");
            int _cursorIndexOfFreeProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductType");
            int _cursorIndexOfPastRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastRewards");
            // step() moves to the first result row and returns false when there is none. Only that
            // first row is mapped; any further matches are ignored.
            if (_stmt.step()) {
                _entity = new RewardModel();
                // The key and burnRuleId are read as longs without an isNull check, mirroring how
                // they are bound on write.
                _entity.setId(_stmt.getLong(_cursorIndexOfRewardsPrimaryKey));
                _entity.setBurnRuleId(_stmt.getLong(_cursorIndexOfBurnRuleId));
                String _tmpIsDisplayHomeScreen;
                // Each nullable text column is tested with isNull before getText, so SQL NULL
                // becomes a Java null on the entity. The columns that follow repeat this pattern.
                if (_stmt.isNull(_cursorIndexOfIsDisplayHomeScreen)) {
                    _tmpIsDisplayHomeScreen = null;
                } else {
                    _tmpIsDisplayHomeScreen = _stmt.getText(_cursorIndexOfIsDisplayHomeScreen);
                }

                _entity.setIsDisplayHomeScreen(_tmpIsDisplayHomeScreen);
                String _tmpBrandName;
                if (_stmt.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _stmt.getText(_cursorIndexOfBrandName);
                }

                _entity.setBrandName(_tmpBrandName);
                String _tmpRuleName;
                if (_stmt.isNull(_cursorIndexOfRuleName)) {
                    _tmpRuleName = null;
                } else {
                    _tmpRuleName = _stmt.getText(_cursorIndexOfRuleName);
                }

                _entity.setRuleName(_tmpRuleName);
                String _tmpRuleDesc;
                if (_stmt.isNull(_cursorIndexOfRuleDesc)) {
                    _tmpRuleDesc = null;
                } else {
                    _tmpRuleDesc = _stmt.getText(_cursorIndexOfRuleDesc);
                }

                _entity.setRuleDesc(_tmpRuleDesc);
                String _tmpBgColor;
                if (_stmt.isNull(_cursorIndexOfBgColor)) {
                    _tmpBgColor = null;
                } else {
                    _tmpBgColor = _stmt.getText(_cursorIndexOfBgColor);
                }

                _entity.setBgColor(_tmpBgColor);
                String _tmpRewardImage;
                if (_stmt.isNull(_cursorIndexOfRewardImage)) {
                    _tmpRewardImage = null;
                } else {
                    _tmpRewardImage = _stmt.getText(_cursorIndexOfRewardImage);
                }

                _entity.setRewardImage(_tmpRewardImage);
                String _tmpBrandLogo;
                if (_stmt.isNull(_cursorIndexOfBrandLogo)) {
                    _tmpBrandLogo = null;
                } else {
                    _tmpBrandLogo = _stmt.getText(_cursorIndexOfBrandLogo);
                }

                _entity.setBrandLogo(_tmpBrandLogo);
                String _tmpProgramImage;
                if (_stmt.isNull(_cursorIndexOfProgramImage)) {
                    _tmpProgramImage = null;
                } else {
                    _tmpProgramImage = _stmt.getText(_cursorIndexOfProgramImage);
                }

                _entity.setProgramImage(_tmpProgramImage);
                String _tmpRewardType;
                if (_stmt.isNull(_cursorIndexOfRewardType)) {
                    _tmpRewardType = null;
                } else {
                    _tmpRewardType = _stmt.getText(_cursorIndexOfRewardType);
                }

                _entity.setRewardType(_tmpRewardType);
                String _tmpTermsAndConditions;
                if (_stmt.isNull(_cursorIndexOfTermsAndConditions)) {
                    _tmpTermsAndConditions = null;
                } else {
                    _tmpTermsAndConditions = _stmt.getText(_cursorIndexOfTermsAndConditions);
                }

                _entity.setTermsAndConditions(_tmpTermsAndConditions);
                Integer _tmpRewardQty;
                if (_stmt.isNull(_cursorIndexOfRewardQty)) {
                    _tmpRewardQty = null;
                } else {
                    // Integer columns are read as long and narrowed with an (int) cast. Values
                    // outside the int range wrap; for example, 4294967297 becomes 1.
                    _tmpRewardQty = (int)_stmt.getLong(_cursorIndexOfRewardQty);
                }

                _entity.setRewardQty(_tmpRewardQty);
                String _tmpRewardQtyName;
                if (_stmt.isNull(_cursorIndexOfRewardQtyName)) {
                    _tmpRewardQtyName = null;
                } else {
                    _tmpRewardQtyName = _stmt.getText(_cursorIndexOfRewardQtyName);
                }

                _entity.setRewardQtyName(_tmpRewardQtyName);
                Integer _tmpTotalNumber;
                if (_stmt.isNull(_cursorIndexOfTotalNumber)) {
                    _tmpTotalNumber = null;
                } else {
                    _tmpTotalNumber = (int)_stmt.getLong(_cursorIndexOfTotalNumber);
                }

                _entity.setTotalNumber(_tmpTotalNumber);
                Integer _tmpAccruedNumber;
                if (_stmt.isNull(_cursorIndexOfAccruedNumber)) {
                    _tmpAccruedNumber = null;
                } else {
                    _tmpAccruedNumber = (int)_stmt.getLong(_cursorIndexOfAccruedNumber);
                }

                _entity.setAccruedNumber(_tmpAccruedNumber);
                String _tmpRegion;
                if (_stmt.isNull(_cursorIndexOfRegion)) {
                    _tmpRegion = null;
                } else {
                    _tmpRegion = _stmt.getText(_cursorIndexOfRegion);
                }

                _entity.setRegion(_tmpRegion);
                String _tmpLocale;
                if (_stmt.isNull(_cursorIndexOfLocale)) {
                    _tmpLocale = null;
                } else {
                    _tmpLocale = _stmt.getText(_cursorIndexOfLocale);
                }

                _entity.setLocale(_tmpLocale);
                String _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
                }

                _entity.setUserId(_tmpUserId);
                Integer _tmpTotalCount;
                if (_stmt.isNull(_cursorIndexOfTotalCount)) {
                    _tmpTotalCount = null;
                } else {
                    _tmpTotalCount = (int)_stmt.getLong(_cursorIndexOfTotalCount);
                }

                _entity.setTotalCount(_tmpTotalCount);
                Integer _tmpBrandOid;
                if (_stmt.isNull(_cursorIndexOfBrandOid)) {
                    _tmpBrandOid = null;
                } else {
                    // brandOid is narrowed to int here, although it is bound as a long in the
                    // WHERE clause. A stored value above Integer.MAX_VALUE comes back changed.
                    _tmpBrandOid = (int)_stmt.getLong(_cursorIndexOfBrandOid);
                }

                _entity.setBrandOid(_tmpBrandOid);
                String _tmpFreeProductType;
                if (_stmt.isNull(_cursorIndexOfFreeProductType)) {
                    _tmpFreeProductType = null;
                } else {
                    _tmpFreeProductType = _stmt.getText(_cursorIndexOfFreeProductType);
                }

                _entity.setFreeProductType(_tmpFreeProductType);
                String _tmp_pastRewards;
                if (_stmt.isNull(_cursorIndexOfPastRewards)) {
                    _tmp_pastRewards = null;
                } else {
                    _tmp_pastRewards = _stmt.getText(_cursorIndexOfPastRewards);
                }

                // The text is parsed with the same converter that serialized it in the adapters. A
                // NULL column passes null to parseLabelList.
                _entity.setPastRewards(this.converter.parseLabelList(_tmp_pastRewards));
            } else {
                // No row matched. Callers of findReward receive null and must handle it.
                _entity = null;
            }

            return _entity;
        } finally {
            // Releases the prepared statement whether mapping succeeded or threw. The connection
            // itself stays open for the caller.
            _stmt.close();
        }
    }
}
