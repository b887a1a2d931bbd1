/*
 * Caches home-screen data in four SQLite tables (rewards, news, social links, coupons) through a
 * Room database, keyed by a user id column. Each write method hands one entity to a prebuilt
 * insert adapter, and each clear method runs one unconditional DELETE; both run as blocking write
 * transactions on a connection from the database. Each read method binds the customer id into a
 * SELECT on userId, walks every result row and rebuilds model objects field by field. List-valued
 * fields are stored as text, and a single converter instance turns them into text on insert and
 * back into lists on read. Booleans are stored as 0 or 1.
 */
package dao;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import app.model3.FreeProductSummary2;
import app.model3.HomeRewardsModel2;
import app.model3.MainCouponModel;
import app.model3.PointSummary2;
import app.model3.PressReleaseList;
import app.model3.SocialMediaLink;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;

import com.telterio.core.utils.database.dao.home.HomeDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HomeDao on top of the RoomDatabase passed in; it holds no row cache of its own, so
 * every call goes to the database.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class HomeDaoImpl implements HomeDao {
  // Database that every public method runs against through DBUtil.performBlocking, which supplies
  // the SQLiteConnection the statements are prepared on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertReward call; it owns the SQL text and
  // how a HomeRewardsModel2 maps onto its placeholders.
  private final EntityInsertAdapter<HomeRewardsModel2> __insertAdapterOfHomeRewardsModel;

  private final EntityInsertAdapter<PressReleaseList> __insertAdapterOfPressReleaseList;

  private final EntityInsertAdapter<SocialMediaLink> __insertAdapterOfSocialMediaLink;

  private final EntityInsertAdapter<MainCouponModel> __insertAdapterOfMainCouponModel;

  // Shared by the reward and coupon adapters and by getRewards and getCoupons, so the text written
  // for a list column is the text those readers parse back.
  private final OrderTypeConverters2 __orderTypeConverters = new OrderTypeConverters2();

  // Stores the database and builds the four insert adapters; nothing here touches the database, so
  // the DAO can be constructed before any connection is opened.
  public HomeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHomeRewardsModel = new EntityInsertAdapter<HomeRewardsModel2>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key when id is an
        // integer primary key; OR REPLACE deletes any row with a clashing key before inserting, so
        // re-inserting id 5 overwrites the old row 5.
        return "INSERT OR REPLACE INTO `Reward_Table` (`id`,`timeStamp`,`profileCompleted`,`profileImage`,`firstName`,`lastName`,`ewalletBalance`,`customerTier`,`currencyCode`,`pointSummary`,`freeProductSummary`,`brandLogo`,`userId`,`walletNotCreated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 14 must follow the column order in the INSERT text; moving one
      // bind shifts a value into the wrong column without any error.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HomeRewardsModel2 entity) {
        // The id goes to the nullif placeholder, so an entity whose id is 0 gets a new key rather
        // than replacing an existing row with key 0.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimeStamp());
        if (entity.getProfileCompleted() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProfileCompleted());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProfileImage());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLastName());
        }
        statement.bindLong(7, entity.getEwalletBalance());
        if (entity.getCustomerTier() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCustomerTier());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        // The point summary list is stored as one text value made by the shared converter; if the
        // converter returns null, the column is set to SQL NULL instead.
        final String _tmp = __orderTypeConverters.fromPointSummaryList(entity.getPointSummary());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        final String _tmp_1 = __orderTypeConverters.fromFreeProductSummaryList(entity.getFreeProductSummary());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_1);
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBrandLogo());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getUserId());
        }
        // The nullable Boolean maps to three states: null to NULL, true to 1, false to 0.
        // getRewards reverses this, so null survives a round trip.
        final Integer _tmp_2 = entity.getWalletNotCreated() == null ? null : (entity.getWalletNotCreated() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
      }
    };
    this.__insertAdapterOfPressReleaseList = new EntityInsertAdapter<PressReleaseList>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same pattern as the reward insert: a primaryKey of 0 becomes NULL so the database picks
        // the key, and a clashing key replaces the stored row.
        return "INSERT OR REPLACE INTO `News_Table` (`primaryKey`,`pressReleaseOid`,`brandOid`,`title`,`content`,`imagePath`,`publishFromDate`,`publishToDate`,`status`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PressReleaseList entity) {
        // primaryKey, pressReleaseOid and brandOid are bound as plain integers with no null check;
        // only the seven text fields after them can be stored as NULL.
        statement.bindLong(1, entity.getPrimaryKey());
        statement.bindLong(2, entity.getPressReleaseOid());
        statement.bindLong(3, entity.getBrandOid());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContent());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getImagePath());
        }
        if (entity.getPublishFromDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPublishFromDate());
        }
        if (entity.getPublishToDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPublishToDate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStatus());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUserId());
        }
      }
    };
    this.__insertAdapterOfSocialMediaLink = new EntityInsertAdapter<SocialMediaLink>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Social links use the same insert-or-replace rule, with an id of 0 passed through nullif
        // so a new key is assigned.
        return "INSERT OR REPLACE INTO `Social_Table` (`id`,`link`,`imagePath`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SocialMediaLink entity) {
        // Positions 1 to 4 follow id, link, imagePath, userId in the INSERT above.
        statement.bindLong(1, entity.getId());
        if (entity.getLink() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLink());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImagePath());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUserId());
        }
      }
    };
    this.__insertAdapterOfMainCouponModel = new EntityInsertAdapter<MainCouponModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Four boolean flag columns follow the coupon list and user id; a zero id again yields a
        // database-assigned key.
        return "INSERT OR REPLACE INTO `Coupon_Table` (`id`,`listofCoupons`,`userId`,`isDeliveryComingsoon`,`pickupFlag`,`curbsideFlag`,`offersFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MainCouponModel entity) {
        statement.bindLong(1, entity.getId());
        // The coupon list is held as a list of plain Object and serialised to one text column by
        // the shared converter; getCoupons parses it with toObjectList.
        final String _tmp = __orderTypeConverters.fromObjectList(entity.getListofCoupons());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserId());
        }
        // These flags are primitive booleans, so every coupon row stores exactly 0 or 1 in these
        // columns and never NULL.
        final int _tmp_1 = entity.isDeliveryComingsoon() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getPickupFlag() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getCurbsideFlag() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getOffersFlag() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
      }
    };
  }

  // Deletes every row of News_Table and nothing else, for all users, inside a write transaction.
  @Override
  public void clearCache() {
    // Arguments are database, read-only false, in-transaction true; the lambda returns null
    // because the delete yields no value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      deleteAllNews(_connection);
      return null;
    });
  }

  // Inserts or replaces one news row in its own write transaction; calling this in a loop opens
  // one transaction per item.
  @Override
  public void insertNews(@NonNull final PressReleaseList news) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPressReleaseList.insert(_connection, news);
      return null;
    });
  }

  // Empties Reward_Table for every user, not just the current one.
  @Override
  public void clearRewards() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      deleteAllRewards(_connection);
      return null;
    });
  }

  // Inserts or replaces a single coupon row; the flag and list fields are converted as described
  // in the coupon adapter.
  @Override
  public void insertCoupon(@NonNull final MainCouponModel coupon) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMainCouponModel.insert(_connection, coupon);
      return null;
    });
  }

  // Writes one reward row; with a non-zero id it replaces the stored row that has that id.
  @Override
  public void insertReward(@NonNull final HomeRewardsModel2 rewardsModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHomeRewardsModel.insert(_connection, rewardsModel);
      return null;
    });
  }

  // Empties the coupon table for every user.
  @Override
  public void clearCoupons() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      deleteAllCoupons(_connection);
      return null;
    });
  }

  // Empties the social link table for every user.
  @Override
  public void clearSocialLinks() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      deleteAllSocial(_connection);
      return null;
    });
  }

  // Returns every coupon row whose userId equals customerId, as a new list that is empty when
  // nothing matches. It runs read-only without an explicit transaction.
  @Override
  @NonNull
  public List<MainCouponModel> getCoupons(final String customerId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SQLite table names are case-insensitive, so COUPON_TABLE is the table the insert writes as
      // Coupon_Table. If customerId is null, the comparison userId = NULL is never true, so the
      // result is empty.
      final String _sql = "SELECT * FROM COUPON_TABLE where userId= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerId);
        }
        // Column positions are found by name once, before the loop; each lookup throws if its
        // column is missing from SELECT *, so renaming a column breaks the read here rather than
        // silently.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfListOfCoupons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listofCoupons");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfIsDeliveryComingsoon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeliveryComingsoon");
        final int _columnIndexOfPickupFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickupFlag");
        final int _columnIndexOfCurbsideFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "curbsideFlag");
        final int _columnIndexOfOffersFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offersFlag");
        final List<MainCouponModel> _result = new ArrayList<MainCouponModel>();
        while (_stmt.step()) {
          final MainCouponModel _item;
          final int _tmpId;
          // The 64-bit column value is narrowed to the int the model's constructor takes.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final List<Object> _tmpListOfCoupons;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfListOfCoupons)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfListOfCoupons);
          }
          // toObjectList gets null when the stored column is NULL; what it returns then is decided
          // by the converter.
          _tmpListOfCoupons = __orderTypeConverters.toObjectList(_tmp);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final boolean _tmpIsDeliveryComingsoon;
          final int _tmp_1;
          // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
          // false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeliveryComingsoon));
          _tmpIsDeliveryComingsoon = _tmp_1 != 0;
          final boolean _tmpPickupFlag;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPickupFlag));
          _tmpPickupFlag = _tmp_2 != 0;
          final boolean _tmpCurbsideFlag;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCurbsideFlag));
          _tmpCurbsideFlag = _tmp_3 != 0;
          final boolean _tmpOffersFlag;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfOffersFlag));
          _tmpOffersFlag = _tmp_4 != 0;
          _item = new MainCouponModel(_tmpId,_tmpListOfCoupons,_tmpUserId,_tmpIsDeliveryComingsoon,_tmpPickupFlag,_tmpCurbsideFlag,_tmpOffersFlag);
          _result.add(_item);
        }
        // The list is built and returned inside the lambda, so rows are fully read before the
        // statement is closed below.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or the
        // converter throws.
        _stmt.close();
      }
    });
  }

  // Counts coupon rows stored for customerId; a null id matches no rows and yields 0.
  @Override
  public long countByKey(final String customerId) {
    // The cast unboxes the Long produced by the lambda into the primitive return type.
    return (long) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT count(*) FROM COUPON_TABLE where userId= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerId);
        }
        final long _result;
        // count(*) without GROUP BY returns exactly one row, so step() succeeds and column 0 holds
        // the count; the 0L branch covers a statement that produces no row.
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          _result = _tmp;
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Inserts or replaces one social link row in its own write transaction.
  @Override
  public void insertSocialLink(@NonNull final SocialMediaLink social) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSocialMediaLink.insert(_connection, social);
      return null;
    });
  }

  // Rebuilds each reward row for customerId, reversing the bind order used by the reward adapter,
  // and returns them in a fresh list.
  @Override
  @NonNull
  public List<HomeRewardsModel2> getRewards(final String customerId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM Reward_Table where userId= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerId);
        }
        // All fourteen positions are resolved before stepping so each row read uses direct index
        // access.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _columnIndexOfProfileCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileCompleted");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileImage");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfEwalletBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ewalletBalance");
        final int _columnIndexOfCustomerTier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerTier");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfPointSummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pointSummary");
        final int _columnIndexOfFreeProductSummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeProductSummary");
        final int _columnIndexOfBrandLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandLogo");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfWalletNotCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "walletNotCreated");
        final List<HomeRewardsModel2> _result = new ArrayList<HomeRewardsModel2>();
        while (_stmt.step()) {
          final HomeRewardsModel2 _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTimeStamp;
          // The stored timestamp is read back through an int cast to match the model's constructor
          // parameter.
          _tmpTimeStamp = (int) (_stmt.getLong(_columnIndexOfTimeStamp));
          final String _tmpProfileCompleted;
          if (_stmt.isNull(_columnIndexOfProfileCompleted)) {
            _tmpProfileCompleted = null;
          } else {
            _tmpProfileCompleted = _stmt.getText(_columnIndexOfProfileCompleted);
          }
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final int _tmpEwalletBalance;
          _tmpEwalletBalance = (int) (_stmt.getLong(_columnIndexOfEwalletBalance));
          final String _tmpCustomerTier;
          if (_stmt.isNull(_columnIndexOfCustomerTier)) {
            _tmpCustomerTier = null;
          } else {
            _tmpCustomerTier = _stmt.getText(_columnIndexOfCustomerTier);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final List<PointSummary2> _tmpPointSummary;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPointSummary)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPointSummary);
          }
          // Both summary lists are rebuilt from their stored text by the same converter instance
          // that serialised them on insert.
          _tmpPointSummary = __orderTypeConverters.toPointSummaryList(_tmp);
          final List<FreeProductSummary2> _tmpFreeProductSummary;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFreeProductSummary)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFreeProductSummary);
          }
          _tmpFreeProductSummary = __orderTypeConverters.toFreeProductSummaryList(_tmp_1);
          final String _tmpBrandLogo;
          if (_stmt.isNull(_columnIndexOfBrandLogo)) {
            _tmpBrandLogo = null;
          } else {
            _tmpBrandLogo = _stmt.getText(_columnIndexOfBrandLogo);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final Boolean _tmpWalletNotCreated;
          final Integer _tmp_2;
          // NULL stays null, and any other value becomes true when non-zero; for example a stored
          // 0 yields false.
          if (_stmt.isNull(_columnIndexOfWalletNotCreated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfWalletNotCreated));
          }
          if (_tmp_2 == null) {
            _tmpWalletNotCreated = null;
          } else {
            _tmpWalletNotCreated = _tmp_2 != 0;
          }
          // Constructor arguments follow the table's column order, the same order the adapter
          // binds positions 1 to 14.
          _item = new HomeRewardsModel2(_tmpId,_tmpTimeStamp,_tmpProfileCompleted,_tmpProfileImage,_tmpFirstName,_tmpLastName,_tmpEwalletBalance,_tmpCustomerTier,_tmpCurrencyCode,_tmpPointSummary,_tmpFreeProductSummary,_tmpBrandLogo,_tmpUserId,_tmpWalletNotCreated);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns all news rows for customerId in a new list; rows with another or a null userId are not
  // included.
  @Override
  @NonNull
  public List<PressReleaseList> getNews(final String customerId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM News_Table where userId= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerId);
        }
        // Ten columns are looked up by name; the three integer ones are read without a null check
        // below, so a NULL there reads as 0.
        final int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
        final int _columnIndexOfPressReleaseOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pressReleaseOid");
        final int _columnIndexOfBrandOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandOid");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagePath");
        final int _columnIndexOfPublishFromDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishFromDate");
        final int _columnIndexOfPublishToDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishToDate");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<PressReleaseList> _result = new ArrayList<PressReleaseList>();
        while (_stmt.step()) {
          final PressReleaseList _item;
          final int _tmpPrimaryKey;
          // Each integer column is narrowed from long to the int the PressReleaseList constructor
          // expects.
          _tmpPrimaryKey = (int) (_stmt.getLong(_columnIndexOfPrimaryKey));
          final int _tmpPressReleaseOid;
          _tmpPressReleaseOid = (int) (_stmt.getLong(_columnIndexOfPressReleaseOid));
          final int _tmpBrandOid;
          _tmpBrandOid = (int) (_stmt.getLong(_columnIndexOfBrandOid));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final String _tmpImagePath;
          if (_stmt.isNull(_columnIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _stmt.getText(_columnIndexOfImagePath);
          }
          final String _tmpPublishFromDate;
          if (_stmt.isNull(_columnIndexOfPublishFromDate)) {
            _tmpPublishFromDate = null;
          } else {
            _tmpPublishFromDate = _stmt.getText(_columnIndexOfPublishFromDate);
          }
          final String _tmpPublishToDate;
          if (_stmt.isNull(_columnIndexOfPublishToDate)) {
            _tmpPublishToDate = null;
          } else {
            _tmpPublishToDate = _stmt.getText(_columnIndexOfPublishToDate);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          // Arguments are passed in column order, matching the positions bound by the news
          // adapter.
          _item = new PressReleaseList(_tmpPrimaryKey,_tmpPressReleaseOid,_tmpBrandOid,_tmpTitle,_tmpContent,_tmpImagePath,_tmpPublishFromDate,_tmpPublishToDate,_tmpStatus,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the social links stored for customerId; an unmatched or null id gives an empty list.
  @Override
  @NonNull
  public List<SocialMediaLink> getSocialLinks(final String customerId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM Social_Table where userId= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
        final int _columnIndexOfImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagePath");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<SocialMediaLink> _result = new ArrayList<SocialMediaLink>();
        while (_stmt.step()) {
          final SocialMediaLink _item;
          final int _tmpId;
          // The id is narrowed to int, and the three text columns that follow keep NULL as null.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLink;
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink);
          }
          final String _tmpImagePath;
          if (_stmt.isNull(_columnIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _stmt.getText(_columnIndexOfImagePath);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item = new SocialMediaLink(_tmpId,_tmpLink,_tmpImagePath,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Takes the connection from the caller's performBlocking block, so the DELETE runs inside
  // clearCache's write transaction. The null return satisfies the Object return type.
  private static Object deleteAllNews(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM News_Table";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A single step() runs the whole DELETE; there are no result rows to iterate.
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return null;
  }

  // Used only by clearRewards; deletes every reward row on the caller's connection and
  // transaction.
  private static Object deleteAllRewards(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM Reward_Table";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return null;
  }

  // Clears every coupon row on the connection passed in; it has no filter on userId.
  private static Object deleteAllCoupons(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM COUPON_TABLE";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return null;
  }

  // SOCIAL_TABLE resolves to the Social_Table used by the insert, since SQLite table names are
  // case-insensitive.
  private static Object deleteAllSocial(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM SOCIAL_TABLE";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return null;
  }

  // Returns an empty, immutable list from Collections.emptyList, declaring no converter classes
  // for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
