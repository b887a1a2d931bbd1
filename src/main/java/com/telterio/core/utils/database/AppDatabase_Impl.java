/*
 * Defines the app's Room database. It creates seventeen data tables and room_master_table from SQL
 * strings. When Room validates the schema, it checks each live table's columns against column
 * lists written out in code. It also gives out one lazily built DAO per accessor. Room calls
 * createOpenDelegate() for the delegate whose createAllTables, dropAllTables, onOpen, onPreMigrate
 * and onValidateSchema steps drive creating, opening and migrating the file. Every DAO accessor
 * builds its implementation on first use, passing in this database, under double-checked locking
 * on the database object. The same seventeen table names appear in createAllTables, dropAllTables,
 * onValidateSchema, clearAllTables and createInvalidationTracker, and all five must agree.
 */
package com.telterio.core.utils.database;

import app.brands.BrandsDaoImpl;
import app.brands.ComboCartItemDaoImpl;
import app.brands.ExclusiveProductDaoImpl;
import app.brands.MenuCategoryDaoImpl;
import app.brands.PastOrderDaoImpl;
import app.brands.CouponDaoImpl;
import app.brands.ShoppingCartItemDaoImpl;
import app.brands.StoreMasterDaoImpl;
import dao.HomeDaoImpl;
import app.data.location.AddressDaoImpl;
import app.data.location.RecentLocationDaoImpl;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import rewards.EmptyEarnRuleDao;
import rewards.RewardsDaoImpl;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import com.telterio.core.utils.database.dao.address.AddressDao;
import com.telterio.core.utils.database.dao.address.RecentLocationDao;
import com.telterio.core.utils.database.dao.home.HomeDao;
import com.telterio.core.utils.database.dao.loyalty.EarnRuleDao;
import com.telterio.core.utils.database.dao.loyalty.RewardsDao;
import com.telterio.core.utils.database.dao.order.BrandsDao;
import com.telterio.core.utils.database.dao.order.ComboCartItemDao;
import com.telterio.core.utils.database.dao.order.CouponDao;
import com.telterio.core.utils.database.dao.order.ExclusiveProductDao;
import com.telterio.core.utils.database.dao.order.MenuCategoryDao;
import com.telterio.core.utils.database.dao.order.PastOrderDao;
import com.telterio.core.utils.database.dao.order.ShoppingCartItemDao;
import com.telterio.core.utils.database.dao.order.StoreModelDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the seventeen tables created in createOpenDelegate(); one lazily built DAO per accessor, and a
 * schema check that rejects any table whose shape differs from the declarations below.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache for comboCartItemDao(). It starts null and is set once under the lock on this
     * database. It is never reset, so one instance serves the database's whole life. The field is
     * volatile so that a thread passing the unlocked null check sees a fully constructed object,
     * not a half-built one.
     */
    private volatile ComboCartItemDao _comboCartItemDao;

    /**
     * Cache for pastOrderDao(). Filled on first call, never cleared; volatile for the same
     * unlocked-read reason as the other DAO fields.
     */
    private volatile PastOrderDao _pastOrderDao;

    /**
     * Cache for couponDao(), holding a CouponDaoImpl once built. Read without a lock on every call
     * after the first.
     */
    private volatile CouponDao _couponDao;

    /**
     * Cache for homeDao(); null until the first call builds a HomeDaoImpl around this database.
     */
    private volatile HomeDao _homeDao;

    /**
     * Cache for rewardsDao(); null until the first call builds a RewardsDaoImpl around this
     * database.
     */
    private volatile RewardsDao _rewardsDao;

    /**
     * Cache for recentLocationDao(); written once under the shared lock and read without it
     * afterwards.
     */
    private volatile RecentLocationDao _recentLocationDao;

    /**
     * Cache for addressDao(); written once under the shared lock and read without it afterwards.
     */
    private volatile AddressDao _addressDao;

    /**
     * Declared as StoreModelDao but holds the StoreMasterDaoImpl built in storeModelDao(). Code
     * here relies only on the interface type.
     */
    private volatile StoreModelDao _storeModelDao;

    /**
     * Cache for brandsDao(); written once under the shared lock and read without it afterwards.
     */
    private volatile BrandsDao _brandsDao;

    /**
     * Cache for shoppingCartItemDao(); written once under the shared lock and read without it
     * afterwards.
     */
    private volatile ShoppingCartItemDao _shoppingCartItemDao;

    /**
     * Cache for menuCategoryDao(); written once under the shared lock and read without it
     * afterwards.
     */
    private volatile MenuCategoryDao _menuCategoryDao;

    /**
     * Cache for exclusiveProductDao(); written once under the shared lock and read without it
     * afterwards.
     */
    private volatile ExclusiveProductDao _exclusiveProductDao;

    /**
     * Returns a fresh, empty set on every call, so building this database needs no
     * AutoMigrationSpec instances. This agrees with getAutoMigrations() at the end of the class,
     * which also returns no migrations.
     */
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> __autoMigrationSpecsSet = new HashSet<>();
        return __autoMigrationSpecsSet;
    }

    /**
     * Tells Room which type converter classes each DAO implementation needs, keyed by DAO
     * interface. Each list comes from a static method on the implementation class, so the lists'
     * contents live in those classes. The map is rebuilt on every call and holds thirteen keys
     * after the last put. A DAO interface with no entry here has no converter requirements
     * registered through this map.
     */
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A plain HashMap with default capacity; insertion order does not matter because lookups
        // are by DAO interface.
        final Map<Class<?>, List<Class<?>>> __typeConvertersMap = new HashMap<>();
        // HomeDao's converter list comes from HomeDaoImpl, the same class homeDao() instantiates.
        // If that accessor ever constructs another class, this entry should read that class's list
        // instead.
        __typeConvertersMap.put(HomeDao.class, HomeDaoImpl.getRequiredConverters());
        // EarnRuleDao and RewardsDao are the only two keys filled from emptyTypeList() instead of
        // getRequiredConverters(). EarnRuleDao's list is read from EmptyEarnRuleDao, a class no
        // accessor in this file constructs.
        __typeConvertersMap.put(EarnRuleDao.class, EmptyEarnRuleDao.emptyTypeList());
        __typeConvertersMap.put(RewardsDao.class, RewardsDaoImpl.emptyTypeList());
        // From here on, each key is filled from the implementation class that the matching
        // accessor below constructs, so the converter list and the running DAO stay consistent.
        __typeConvertersMap.put(RecentLocationDao.class, RecentLocationDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(StoreModelDao.class, StoreMasterDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(BrandsDao.class, BrandsDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(ShoppingCartItemDao.class, ShoppingCartItemDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(PastOrderDao.class, PastOrderDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(MenuCategoryDao.class, MenuCategoryDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(ExclusiveProductDao.class, ExclusiveProductDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(ComboCartItemDao.class, ComboCartItemDaoImpl.getRequiredConverters());
        // CouponDao is backed by CouponDaoImpl, both here and in couponDao(); change the two
        // together.
        __typeConvertersMap.put(CouponDao.class, CouponDaoImpl.getRequiredConverters());
        // The caller receives the live map, not a copy; it is newly built on each call, so changes
        // to one result do not affect the next.
        return __typeConvertersMap;
    }

    /**
     * On the first call the field is null, so the method takes the lock on this database. It
     * checks again, because another thread may have built the DAO while this one waited. It then
     * constructs BrandsDaoImpl with this database and returns it. Later calls see the non-null
     * volatile field and return without locking. All twelve accessors lock the same object, so
     * simultaneous first calls to different accessors briefly wait for each other.
     */
    @Override
    public BrandsDao brandsDao() {
        if (_brandsDao != null) {
            return _brandsDao;
        } else {
            synchronized(this) {
                if(_brandsDao == null) {
                    _brandsDao = new BrandsDaoImpl(this);
                }
                return _brandsDao;
            }
        }
    }

    /**
     * Same lazy, double-checked pattern as brandsDao(). The PastOrderDaoImpl made here is handed
     * this database and returned to every later caller.
     */
    @Override
    public PastOrderDao pastOrderDao() {
        if (_pastOrderDao != null) {
            return _pastOrderDao;
        } else {
            synchronized(this) {
                if(_pastOrderDao == null) {
                    _pastOrderDao = new PastOrderDaoImpl(this);
                }
                return _pastOrderDao;
            }
        }
    }

    /**
     * The lock is taken only while _comboCartItemDao is null. The re-check inside the lock keeps
     * two racing first callers from building two ComboCartItemDaoImpl objects; both get the one
     * stored in the field.
     */
    @Override
    public ComboCartItemDao comboCartItemDao() {
        if (_comboCartItemDao != null) {
            return _comboCartItemDao;
        } else {
            synchronized(this) {
                if(_comboCartItemDao == null) {
                    _comboCartItemDao = new ComboCartItemDaoImpl(this);
                }
                return _comboCartItemDao;
            }
        }
    }

    /**
     * Builds CouponDaoImpl at most once. The return inside the synchronized block reads the field
     * after the re-check, so a thread that lost the race returns the winner's instance.
     */
    @Override
    public CouponDao couponDao() {
        if (_couponDao != null) {
            return _couponDao;
        } else {
            synchronized(this) {
                if(_couponDao == null) {
                    _couponDao = new CouponDaoImpl(this);
                }
                return _couponDao;
            }
        }
    }

    /**
     * Builds ExclusiveProductDaoImpl on the first call only. Construction happens under the
     * database lock, so a slow constructor holds up first calls to every other accessor until it
     * finishes.
     */
    @Override
    public ExclusiveProductDao exclusiveProductDao() {
        if (_exclusiveProductDao != null) {
            return _exclusiveProductDao;
        } else {
            synchronized(this) {
                if(_exclusiveProductDao == null) {
                    _exclusiveProductDao = new ExclusiveProductDaoImpl(this);
                }
                return _exclusiveProductDao;
            }
        }
    }

    /**
     * Lazily creates AddressDaoImpl with this database. After the first call, every caller on any
     * thread gets the same object without taking the lock.
     */
    @Override
    public AddressDao addressDao() {
        if (_addressDao != null) {
            return _addressDao;
        } else {
            synchronized(this) {
                if(_addressDao == null) {
                    _addressDao = new AddressDaoImpl(this);
                }
                return _addressDao;
            }
        }
    }

    /**
     * Lazily creates HomeDaoImpl, the implementation whose converter list
     * getRequiredTypeConverters() registers under HomeDao.
     */
    @Override
    public HomeDao homeDao() {
        if (_homeDao != null) {
            return _homeDao;
        } else {
            synchronized(this) {
                if(_homeDao == null) {
                    _homeDao = new HomeDaoImpl(this);
                }
                return _homeDao;
            }
        }
    }

    /**
     * Lazily creates RewardsDaoImpl. Its converter entry in getRequiredTypeConverters() is read
     * from RewardsDaoImpl.emptyTypeList(), so this class provides both the DAO and that list.
     */
    @Override
    public RewardsDao rewardsDao() {
        if (_rewardsDao != null) {
            return _rewardsDao;
        } else {
            synchronized(this) {
                if(_rewardsDao == null) {
                    _rewardsDao = new RewardsDaoImpl(this);
                }
                return _rewardsDao;
            }
        }
    }

    /**
     * Lazily creates MenuCategoryDaoImpl with this database, using the same null check, lock and
     * re-check as the other accessors.
     */
    @Override
    public MenuCategoryDao menuCategoryDao() {
        if (_menuCategoryDao != null) {
            return _menuCategoryDao;
        } else {
            synchronized(this) {
                if(_menuCategoryDao == null) {
                    _menuCategoryDao = new MenuCategoryDaoImpl(this);
                }
                return _menuCategoryDao;
            }
        }
    }

    /**
     * Lazily creates RecentLocationDaoImpl with this database; the instance is kept in a volatile
     * field and reused for all later calls.
     */
    @Override
    public RecentLocationDao recentLocationDao() {
        if (_recentLocationDao != null) {
            return _recentLocationDao;
        } else {
            synchronized(this) {
                if(_recentLocationDao == null) {
                    _recentLocationDao = new RecentLocationDaoImpl(this);
                }
                return _recentLocationDao;
            }
        }
    }

    /**
     * Lazily creates ShoppingCartItemDaoImpl with this database; two threads racing on the first
     * call still end up with the single instance stored in the field.
     */
    @Override
    public ShoppingCartItemDao shoppingCartItemDao() {
        if (_shoppingCartItemDao != null) {
            return _shoppingCartItemDao;
        } else {
            synchronized(this) {
                if(_shoppingCartItemDao == null) {
                    _shoppingCartItemDao = new ShoppingCartItemDaoImpl(this);
                }
                return _shoppingCartItemDao;
            }
        }
    }

    /**
     * Returns StoreModelDao through the same lazy, locked construction. The concrete class built
     * inside has a different stem from the interface.
     */
    @Override
    public StoreModelDao storeModelDao() {
        if (_storeModelDao != null) {
            return _storeModelDao;
        } else {
            synchronized(this) {
                if(_storeModelDao == null) {
                    // StoreModelDao is served by StoreMasterDaoImpl; the converter entry in getRequiredTypeConverters()
                    // uses the same class.
                    _storeModelDao = new StoreMasterDaoImpl(this);
                }
                return _storeModelDao;
            }
        }
    }

    /**
     * Builds the delegate that creates, drops and validates the schema. The version number and
     * both strings passed to RoomOpenDelegate must change whenever any table below changes, or the stored
     * schema and this code will disagree.
     */
    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // The first string must be identical to the identity_hash written into room_master_table
        // in createAllTables(); otherwise the two will not match.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(27, "d6f7a1c9f6957acaa7c6c91b58fd9aa4", "687b3fd54b0d7d81df469a4b9c86d876") {
            // Runs eighteen CREATE TABLE statements in order through SQLite.execSQL on the given
            // connection, then writes the identity row. IF NOT EXISTS means a table already in the
            // file is left alone, rows included, even if its columns differ. Such a mismatch is
            // not corrected here; it shows up when onValidateSchema compares shapes. None of the
            // statements declares a FOREIGN KEY, index or DEFAULT, which is why every validation
            // block below uses empty key and index sets and null defaults.
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // Every column except walletNotCreated carries NOT NULL, so an insert must supply
                // all the TEXT columns too, or SQLite rejects the row. AUTOINCREMENT on id makes
                // SQLite choose a key above any ever used in this table when an insert gives none,
                // so keys of deleted rows are not reused.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Reward_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `profileCompleted` TEXT NOT NULL, `profileImage` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `ewalletBalance` INTEGER NOT NULL, `customerTier` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `pointSummary` TEXT NOT NULL, `freeProductSummary` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `userId` TEXT NOT NULL, `walletNotCreated` INTEGER)");
                // The key column is named primaryKey, not id. All ten columns are NOT NULL.
                // publishFromDate and publishToDate are TEXT, so SQL comparisons on them are
                // string comparisons, not date arithmetic.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `News_Table` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pressReleaseOid` INTEGER NOT NULL, `brandOid` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `publishFromDate` TEXT NOT NULL, `publishToDate` TEXT NOT NULL, `status` TEXT NOT NULL, `userId` TEXT NOT NULL)");
                // Four columns, all NOT NULL, including the autoincrement id.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Social_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `link` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `userId` TEXT NOT NULL)");
                // listofCoupons is one TEXT column, so whatever it holds is stored as a single
                // string per row. The four trailing INTEGER columns are NOT NULL; SQLite has no
                // boolean type, so any true/false values there are stored as integers.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Coupon_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listofCoupons` TEXT NOT NULL, `userId` TEXT NOT NULL, `isDeliveryComingsoon` INTEGER NOT NULL, `pickupFlag` INTEGER NOT NULL, `curbsideFlag` INTEGER NOT NULL, `offersFlag` INTEGER NOT NULL)");
                // Only rewardsPrimaryKey and burnRuleId are NOT NULL; the other twenty-one columns
                // accept NULL. onValidateSchema mirrors this with notNull true on those two and
                // false on the rest.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rewards_master` (`rewardsPrimaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `burnRuleId` INTEGER NOT NULL, `isDisplayHomeScreen` TEXT, `brandName` TEXT, `ruleName` TEXT, `ruleDesc` TEXT, `bgColor` TEXT, `rewardImage` TEXT, `brandLogo` TEXT, `programImage` TEXT, `rewardType` TEXT, `termsAndConditions` TEXT, `rewardQty` INTEGER, `rewardQtyName` TEXT, `totalNumber` INTEGER, `accruedNumber` INTEGER, `region` TEXT, `locale` TEXT, `userId` TEXT, `totalCount` INTEGER, `brandOid` INTEGER, `freeProductType` TEXT, `pastRewards` TEXT)");
                // Besides the key, only pageSize and page are NOT NULL. Inserts must set both,
                // while every descriptive column may be NULL. timeStamp here is TEXT, although
                // Reward_Table stores a column of the same name as INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `earn_rule_masters` (`earnRulePId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `earnRuleId` INTEGER, `status` TEXT, `programId` INTEGER, `pointType` TEXT, `noOfRewards` INTEGER, `ruleName` TEXT, `termsAndCondition` TEXT, `startDate` TEXT, `endDate` TEXT, `isPerpectual` INTEGER, `startTime` TEXT, `endTime` TEXT, `ruleDesc` TEXT, `ruleImgPath` TEXT, `actionType` TEXT, `action` TEXT, `showButton` INTEGER, `buttonLabel` TEXT, `buttonLinkTo` TEXT, `buttonLinkToRefer` TEXT, `rewardType` TEXT, `timeStamp` TEXT, `locale` TEXT, `userId` TEXT, `pageSize` INTEGER NOT NULL, `page` INTEGER NOT NULL)");
                // `_id` has no NOT NULL, unlike the `id` keys of other tables; onValidateSchema() records it with
                // notNull false. Keep the SQL and the check in step.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tt_delivery_address` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `deliveryAddressId` INTEGER NOT NULL, `addressType` TEXT, `houseNo` TEXT, `landMark` TEXT, `location` TEXT, `deliveryNote` TEXT, `latitude` TEXT, `longitude` TEXT, `userId` TEXT, `isCartAddress` INTEGER, `pinCode` INTEGER, `expectedDeliveryTime` TEXT, `address` TEXT, `deliveryAreaName` TEXT, `cityOid` INTEGER, `countryName` TEXT, `cityName` TEXT, `otherAddressDetails` TEXT, `mobileNumber` TEXT, `firstName` TEXT, `lastName` TEXT, `orderingFor` TEXT, `countryCode` TEXT, `name` TEXT, `isSaveContact` INTEGER NOT NULL)");
                // Like tt_delivery_address, its _id key has no NOT NULL, and validation expects
                // notNull false for it. Every other column is nullable. couponDiscount is REAL
                // here, while shopping_Cart_Item and menu_exclusive_product_master declare a
                // column of that name as INTEGER. Values copied between these tables therefore
                // change storage class.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tt_coupons` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `couponId` INTEGER, `couponTitle` TEXT, `couponDescription` TEXT, `startDate` TEXT, `endDate` TEXT, `expiryDate` TEXT, `imagePath` TEXT, `termsAndCondition` TEXT, `couponCode` TEXT, `couponRedeemDate` TEXT, `expiryType` TEXT, `expiryValue` INTEGER, `status` TEXT, `modifiedTime` INTEGER, `startLongDate` INTEGER, `endLongDate` INTEGER, `redeemExpDateTime` INTEGER, `userId` TEXT, `locale` TEXT, `redeemStatus` INTEGER, `storeId` TEXT, `couponType` TEXT, `expiryLongDate` INTEGER, `imgDrawable` INTEGER, `isBogoCoupon` INTEGER, `couponDiscount` REAL, `couponDiscountType` TEXT, `couponBuyQuantity` INTEGER, `couponGetQuantity` INTEGER, `eligibleProductOids` TEXT, `isSpecificProduct` INTEGER, `fixedCouponOfferMessage` TEXT, `buyEligibleProducts` TEXT, `getEligibleProducts` TEXT)");
                // Uses snake_case column names, unlike most tables here. latitude and longitude
                // are REAL, while tt_delivery_address and store_masters keep columns of those
                // names as TEXT.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_location` (`loc_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_id` TEXT, `place_name` TEXT, `place_address` TEXT, `latitude` REAL, `longitude` REAL, `source` TEXT)");
                // Four columns; only the autoincrement id is NOT NULL. store_id is TEXT, although
                // other tables hold a storeId column as INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `store_id` TEXT, `menu_data` TEXT, `last_modified_time` TEXT)");
                // deliveryAvailable and pickupAvailable are the only NOT NULL columns besides id,
                // so inserts must always set them. latitude, longitude and radius are TEXT, while
                // deliveryRadius is INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `store_masters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER, `storeCode` TEXT, `storeName` TEXT, `status` TEXT, `brandOid` INTEGER, `brandName` TEXT, `brandType` TEXT, `latitude` TEXT, `longitude` TEXT, `storeAddress` TEXT, `countryName` TEXT, `cityName` TEXT, `mallName` TEXT, `storeImagePath` TEXT, `contactPerson` TEXT, `businessHours` TEXT, `deliveryHours` TEXT, `amenities` TEXT, `timeStamp` TEXT, `locale` TEXT, `region` TEXT, `deliveryAvailable` INTEGER NOT NULL, `pickupAvailable` INTEGER NOT NULL, `deliveryRadius` INTEGER, `storeService` TEXT, `isFrom` TEXT, `radius` TEXT, `isDefaultStore` INTEGER, `deliveryPickupStatus` TEXT, `brandImageUrl` TEXT, `storeLimitedAccess` TEXT)");
                // Seventy-seven columns. Only id, displayPrice and discount are NOT NULL, so those
                // two REAL values must always be set. Couponapplied (INTEGER) and isCouponApplied
                // (TEXT) are separate columns with different types. The spellings longtitude,
                // scheduletime and addonsIndentifiedID are the real column names; queries must use
                // them exactly as written.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `shopping_Cart_Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER, `imgPath` TEXT, `productSku` TEXT, `shoppingCartItemOid` INTEGER, `productName` TEXT, `productType` TEXT, `languageDirection` TEXT, `quantity` INTEGER, `displayPrice` REAL NOT NULL, `productUnitPrice` REAL, `Couponapplied` INTEGER, `couponCode` TEXT, `ccdShoppingCartItemAddons` TEXT, `discount` REAL NOT NULL, `totalPrice` REAL, `freeProductCount` INTEGER, `type` TEXT, `isFreeProduct` INTEGER, `freeProductAvailed` INTEGER, `freeProductType` TEXT, `variantName` TEXT, `categoryOid` TEXT, `status` TEXT, `deliveryType` TEXT, `couponOid` TEXT, `couponName` TEXT, `bogoCouponCode` TEXT, `couponBuyQuantity` INTEGER, `couponMaxLimit` INTEGER, `couponGetQuantity` INTEGER, `couponDiscountType` TEXT, `couponDiscount` INTEGER, `couponDisplayPercentage` INTEGER, `viewType` INTEGER, `discountEligible` TEXT, `couponDiscountAmount` REAL, `payableAmount` REAL, `freeCount` INTEGER, `couponDisplayAmount` INTEGER, `comboProducts` TEXT, `categoryName` TEXT, `comboDetails` TEXT, `combo` TEXT, `itemInStock` INTEGER, `totalDisplayPrice` REAL, `fixedCouponOfferMessage` TEXT, `isSpecificProduct` INTEGER, `isSelectedForBOGO` INTEGER, `isBuyProduct` INTEGER, `timeStamp` INTEGER, `storeId` INTEGER, `brandName` TEXT, `locale` TEXT, `productModel` TEXT, `shoppingCartModel` TEXT, `comboProductList` TEXT, `userAddress` TEXT, `latitude` TEXT, `longtitude` TEXT, `scheduletime` TEXT, `addNote` TEXT, `currencyCode` TEXT, `addressCode` TEXT, `deliveryPickupStatus` TEXT, `totalPackageCost` REAL, `netPrice` REAL, `skuPrice` REAL, `source` TEXT, `storeDeliveryPickup` TEXT, `userId` TEXT, `productVariant` TEXT, `addon` TEXT, `addonsIndentifiedID` TEXT, `isFrom` TEXT, `skuType` TEXT, `isCouponApplied` TEXT)");
                // NOT NULL applies to pastOrderId, txnOid, pageSize, page, isComplete,
                // favoritesFlag, isIsScheduled and isTransactionCancelled; the other twenty-eight
                // columns are nullable. billAmount and paidAmount are REAL, so amounts are held as
                // floating point.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `past_order` (`pastOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `txnOid` INTEGER NOT NULL, `txnDate` TEXT, `totalBurnPoints` INTEGER, `totalEarnPoints` INTEGER, `totalFreeProducts` INTEGER, `totalEarnStamps` INTEGER, `billAmount` REAL, `paidAmount` REAL, `transactionRatings` TEXT, `txnId` TEXT, `transactionId` TEXT, `orderStatus` TEXT, `locale` TEXT, `timeStamp` TEXT, `userId` TEXT, `pageSize` INTEGER NOT NULL, `page` INTEGER NOT NULL, `currencyCode` TEXT, `brandImage` TEXT, `channelType` TEXT, `feedbackUrl` TEXT, `feedbackRating` TEXT, `npsRating` TEXT, `currentAppStatus` TEXT, `brandOid` INTEGER, `brandName` TEXT, `isComplete` INTEGER NOT NULL, `favoritesFlag` INTEGER NOT NULL, `deliveryType` TEXT, `totalCount` INTEGER, `scheduledTime` TEXT, `isIsScheduled` INTEGER NOT NULL, `isTransactionCancelled` INTEGER NOT NULL, `lineItems` TEXT, `store` TEXT)");
                // categoryPId is the autoincrement key but has no NOT NULL, and validation records
                // it with notNull false. sortOrder here is INTEGER, so ordering by it is numeric.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_category_master` (`categoryPId` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryName` TEXT, `categoryId` TEXT, `status` TEXT, `categoryDiscription` TEXT, `categoryImage` TEXT, `sortOrder` INTEGER, `categoryMetaTag` TEXT, `products` TEXT, `subCategories` TEXT, `availableFrom` TEXT, `availableTo` TEXT, `storeOId` INTEGER, `modifiedTime` TEXT, `locale` TEXT, `exclusiveProduct` TEXT, `userId` TEXT)");
                // exclusive_PId has no NOT NULL, and no other column does either. sortOrder is
                // TEXT in this table, so ORDER BY sortOrder here sorts as strings: "10" comes
                // before "9". In menu_category_master the same name is INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_exclusive_product_master` (`exclusive_PId` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` INTEGER, `status` TEXT, `productMenuStatus` TEXT, `sortOrder` TEXT, `isExclusive` INTEGER, `isLimitedTimeCategory` INTEGER, `isHealthy` INTEGER, `isHotSeller` INTEGER, `quantityThreshold` INTEGER, `availableFrom` TEXT, `availableTo` TEXT, `productType` TEXT, `productName` TEXT, `metaTag` TEXT, `productDesc` TEXT, `productIngredients` TEXT, `productImages` TEXT, `productDieatry` TEXT, `productAlergion` TEXT, `productVarientsModel` TEXT, `productVariants` TEXT, `addon` TEXT, `nutritionalBean` TEXT, `comboDetails` TEXT, `combo` TEXT, `selectionTitle` TEXT, `isFrom` TEXT, `storeId` INTEGER, `locale` TEXT, `couponOid` TEXT, `bogoCouponCode` TEXT, `couponName` TEXT, `couponBuyQuantity` INTEGER, `couponGetQuantity` INTEGER, `couponMaxLimit` INTEGER, `couponDiscountType` TEXT, `couponDiscount` INTEGER, `couponDiscountPercentage` INTEGER, `isSpecificProduct` INTEGER, `fixedCouponOfferMessage` TEXT, `isBuyProduct` INTEGER, `isSelectedForBOGO` INTEGER)");
                // Another _id key without NOT NULL. isDeliveryBrand is the only NOT NULL column,
                // so every insert has to give it a value.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tt_brands` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `brandOid` INTEGER, `brandName` TEXT, `deliveryDuration` TEXT, `customerWalletBean` TEXT, `userId` TEXT, `locale` TEXT, `modifiedTime` INTEGER, `currency` TEXT, `isDeliveryBrand` INTEGER NOT NULL, `brandImageUrl` TEXT)");
                // Forty-seven columns that largely match shopping_Cart_Item's names, with
                // differences. Here isCouponApplied is INTEGER, the addons column is
                // shoppingCartItemAddons, and there is no Couponapplied column. As in the cart
                // table, only id, displayPrice and discount are NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `combo_Cart_Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER, `imgPath` TEXT, `productSku` TEXT, `shoppingCartItemOid` INTEGER, `productName` TEXT, `productType` TEXT, `languageDirection` TEXT, `quantity` INTEGER, `displayPrice` REAL NOT NULL, `isCouponApplied` INTEGER, `couponCode` TEXT, `shoppingCartItemAddons` TEXT, `discount` REAL NOT NULL, `totalPrice` REAL, `freeProductCount` INTEGER, `type` TEXT, `isFreeProduct` INTEGER, `freeProductAvailed` INTEGER, `freeProductType` TEXT, `variantName` TEXT, `categoryOid` TEXT, `status` TEXT, `deliveryType` TEXT, `categoryName` TEXT, `timeStamp` INTEGER, `storeId` INTEGER, `brandName` TEXT, `locale` TEXT, `productModel` TEXT, `userAddress` TEXT, `latitude` TEXT, `longtitude` TEXT, `scheduletime` TEXT, `addNote` TEXT, `currencyCode` TEXT, `addressCode` TEXT, `deliveryPickupStatus` TEXT, `totalPackageCost` REAL, `source` TEXT, `storeDeliveryPickup` TEXT, `userId` TEXT, `productVariant` TEXT, `addon` TEXT, `addonsIndentifiedID` TEXT, `isFrom` TEXT, `skuType` TEXT)");
                // Holds the identity hash written by the next statement. This table appears in
                // none of the data-table lists: it is not dropped in dropAllTables, cleared in
                // clearAllTables, or tracked in createInvalidationTracker.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed row id 42 with INSERT OR REPLACE keeps exactly one row, overwritten on
                // each run. The hash literal must equal the identity string passed to RoomOpenDelegate.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6f7a1c9f6957acaa7c6c91b58fd9aa4')");
            }

            // Drops all seventeen data tables, including their rows. room_master_table is not
            // dropped here. Any table added in createAllTables() must also be added to this list.
            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // IF EXISTS on each drop lets this run on a file where some of the tables were
                // never created, without raising an error.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Reward_Table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `News_Table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Social_Table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Coupon_Table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rewards_master`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `earn_rule_masters`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tt_delivery_address`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tt_coupons`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_location`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_master`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `store_masters`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `shopping_Cart_Item`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `past_order`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_category_master`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_exclusive_product_master`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tt_brands`");
                // Drops run in creation order. Order has no effect because no CREATE statement
                // here declares a reference to another table.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `combo_Cart_Item`");
            }

            // Nothing runs after the tables are first created. A new file holds only the empty
            // data tables and the identity row.
            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            // Passes the connection to internalInitInvalidationTracker on the enclosing database.
            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // This step runs on every open. It passes the live connection to the database's
                // invalidation tracker, which covers the tables named in
                // createInvalidationTracker().
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            // Nothing runs after a migration completes.
            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            // Runs before any migration.
            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                // DBUtil.dropFtsSyncTriggers removes Room's FTS sync triggers from the connection.
                // None of the tables created here is an FTS table, consistent with the empty
                // shadow-table map in createInvalidationTracker().
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Checks all seventeen data tables in creation order. For each, it builds the expected
            // TableInfo from a column map plus empty foreign-key and index sets. It reads the live
            // table with TableInfo.read and compares the two with equals. The first mismatch
            // returns a failed result whose message names the table, its entity class, and both
            // shapes; the remaining tables are not checked. Only when every table matches does it
            // return success.
            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                // Capacity 14 equals the column count. Each Column takes the name, declared type,
                // notNull flag, and primary-key position (1 for the one key column, 0 for others).
                // It then takes a default value, null throughout because no SQL declares DEFAULT,
                // and a trailing 1 used for every column in this method.
                final Map<String, TableInfo.Column> _columnsRewardTable = new HashMap<String, TableInfo.Column>(14);
                // Matches "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL": notNull true and key
                // position 1. Changing either the SQL or this line alone makes the comparison
                // below fail.
                _columnsRewardTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRewardTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                _columnsRewardTable.put("profileCompleted", new TableInfo.Column("profileCompleted", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("profileImage", new TableInfo.Column("profileImage", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("ewalletBalance", new TableInfo.Column("ewalletBalance", "INTEGER", true, 0, null, 1));
                _columnsRewardTable.put("customerTier", new TableInfo.Column("customerTier", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("pointSummary", new TableInfo.Column("pointSummary", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("freeProductSummary", new TableInfo.Column("freeProductSummary", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                // walletNotCreated is the only nullable column, matching its lack of NOT NULL in
                // createAllTables().
                _columnsRewardTable.put("walletNotCreated", new TableInfo.Column("walletNotCreated", "INTEGER", false, 0, null, 1));
                // No FOREIGN KEY clauses and no indices exist in the SQL, so each table's expected
                // sets are empty; here they are sized 0.
                final Set<TableInfo.ForeignKey> _foreignKeysRewardTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesRewardTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRewardTable = new TableInfo("Reward_Table", _columnsRewardTable, _foreignKeysRewardTable, _indicesRewardTable);
                // Reads the table's actual columns, foreign keys and indices from the open
                // connection.
                final TableInfo _existingRewardTable = TableInfo.read(connection, "Reward_Table");
                // Any difference in a column's name, type, nullability or key position makes the
                // two TableInfo objects unequal. For example, if the stored file declared
                // walletNotCreated NOT NULL, the expected column (notNull false) would differ and
                // the open would fail here.
                if (!_infoRewardTable.equals(_existingRewardTable)) {
                    // The message names the table and, in parentheses, the entity class it maps
                    // to. It then prints the expected shape and the one found, which is the
                    // quickest way to see which column disagrees.
                    return new RoomOpenDelegate.ValidationResult(false, "Reward_Table(com.telterio.core.utils.database.entity.home.HomeRewardsModel).\n"
                            + " Expected:\n" + _infoRewardTable + "\n"
                            + " Found:\n" + _existingRewardTable);
                }
                // Ten columns. Every one, including the key column primaryKey, is expected notNull
                // true, matching the all-NOT NULL CREATE statement.
                final Map<String, TableInfo.Column> _columnsNewsTable = new HashMap<String, TableInfo.Column>(10);
                _columnsNewsTable.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
                _columnsNewsTable.put("pressReleaseOid", new TableInfo.Column("pressReleaseOid", "INTEGER", true, 0, null, 1));
                _columnsNewsTable.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", true, 0, null, 1));
                _columnsNewsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("publishFromDate", new TableInfo.Column("publishFromDate", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("publishToDate", new TableInfo.Column("publishToDate", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysNewsTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesNewsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNewsTable = new TableInfo("News_Table", _columnsNewsTable, _foreignKeysNewsTable, _indicesNewsTable);
                final TableInfo _existingNewsTable = TableInfo.read(connection, "News_Table");
                if (!_infoNewsTable.equals(_existingNewsTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "News_Table(com.telterio.core.utils.database.entity.home.PressReleaseList).\n"
                            + " Expected:\n" + _infoNewsTable + "\n"
                            + " Found:\n" + _existingNewsTable);
                }
                // Four columns, all notNull true; only id has key position 1.
                final Map<String, TableInfo.Column> _columnsSocialTable = new HashMap<String, TableInfo.Column>(4);
                _columnsSocialTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSocialTable.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
                _columnsSocialTable.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
                _columnsSocialTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysSocialTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSocialTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSocialTable = new TableInfo("Social_Table", _columnsSocialTable, _foreignKeysSocialTable, _indicesSocialTable);
                final TableInfo _existingSocialTable = TableInfo.read(connection, "Social_Table");
                if (!_infoSocialTable.equals(_existingSocialTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Social_Table(com.telterio.core.utils.database.entity.home.SocialMediaLink).\n"
                            + " Expected:\n" + _infoSocialTable + "\n"
                            + " Found:\n" + _existingSocialTable);
                }
                // Seven columns, all notNull true. The three string columns and four integer
                // columns must all be present and non-null in the stored table.
                final Map<String, TableInfo.Column> _columnsCouponTable = new HashMap<String, TableInfo.Column>(7);
                _columnsCouponTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCouponTable.put("listofCoupons", new TableInfo.Column("listofCoupons", "TEXT", true, 0, null, 1));
                _columnsCouponTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                _columnsCouponTable.put("isDeliveryComingsoon", new TableInfo.Column("isDeliveryComingsoon", "INTEGER", true, 0, null, 1));
                _columnsCouponTable.put("pickupFlag", new TableInfo.Column("pickupFlag", "INTEGER", true, 0, null, 1));
                _columnsCouponTable.put("curbsideFlag", new TableInfo.Column("curbsideFlag", "INTEGER", true, 0, null, 1));
                _columnsCouponTable.put("offersFlag", new TableInfo.Column("offersFlag", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysCouponTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCouponTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCouponTable = new TableInfo("Coupon_Table", _columnsCouponTable, _foreignKeysCouponTable, _indicesCouponTable);
                final TableInfo _existingCouponTable = TableInfo.read(connection, "Coupon_Table");
                if (!_infoCouponTable.equals(_existingCouponTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Coupon_Table(com.telterio.core.utils.database.entity.home.MainCouponModel).\n"
                            + " Expected:\n" + _infoCouponTable + "\n"
                            + " Found:\n" + _existingCouponTable);
                }
                // Twenty-three entries. Only rewardsPrimaryKey (key position 1) and burnRuleId are
                // notNull true. Marking any other column NOT NULL in the SQL without changing it
                // here would fail validation.
                final Map<String, TableInfo.Column> _columnsRewardsMaster = new HashMap<String, TableInfo.Column>(23);
                _columnsRewardsMaster.put("rewardsPrimaryKey", new TableInfo.Column("rewardsPrimaryKey", "INTEGER", true, 1, null, 1));
                _columnsRewardsMaster.put("burnRuleId", new TableInfo.Column("burnRuleId", "INTEGER", true, 0, null, 1));
                _columnsRewardsMaster.put("isDisplayHomeScreen", new TableInfo.Column("isDisplayHomeScreen", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("ruleName", new TableInfo.Column("ruleName", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("ruleDesc", new TableInfo.Column("ruleDesc", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("rewardImage", new TableInfo.Column("rewardImage", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("programImage", new TableInfo.Column("programImage", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("rewardQty", new TableInfo.Column("rewardQty", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("rewardQtyName", new TableInfo.Column("rewardQtyName", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("totalNumber", new TableInfo.Column("totalNumber", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("accruedNumber", new TableInfo.Column("accruedNumber", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("freeProductType", new TableInfo.Column("freeProductType", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("pastRewards", new TableInfo.Column("pastRewards", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysRewardsMaster = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesRewardsMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRewardsMaster = new TableInfo("rewards_master", _columnsRewardsMaster, _foreignKeysRewardsMaster, _indicesRewardsMaster);
                final TableInfo _existingRewardsMaster = TableInfo.read(connection, "rewards_master");
                if (!_infoRewardsMaster.equals(_existingRewardsMaster)) {
                    return new RoomOpenDelegate.ValidationResult(false, "rewards_master(com.telterio.core.utils.database.entity.loyalty.RewardsModelList).\n"
                            + " Expected:\n" + _infoRewardsMaster + "\n"
                            + " Found:\n" + _existingRewardsMaster);
                }
                // Twenty-seven entries. Besides the key, pageSize and page are the only notNull
                // true columns, mirroring the CREATE statement.
                final Map<String, TableInfo.Column> _columnsEarnRuleMasters = new HashMap<String, TableInfo.Column>(27);
                _columnsEarnRuleMasters.put("earnRulePId", new TableInfo.Column("earnRulePId", "INTEGER", true, 1, null, 1));
                _columnsEarnRuleMasters.put("earnRuleId", new TableInfo.Column("earnRuleId", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("programId", new TableInfo.Column("programId", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("pointType", new TableInfo.Column("pointType", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("noOfRewards", new TableInfo.Column("noOfRewards", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("ruleName", new TableInfo.Column("ruleName", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("termsAndCondition", new TableInfo.Column("termsAndCondition", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("isPerpectual", new TableInfo.Column("isPerpectual", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("ruleDesc", new TableInfo.Column("ruleDesc", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("ruleImgPath", new TableInfo.Column("ruleImgPath", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("showButton", new TableInfo.Column("showButton", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("buttonLinkTo", new TableInfo.Column("buttonLinkTo", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("buttonLinkToRefer", new TableInfo.Column("buttonLinkToRefer", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, 1));
                _columnsEarnRuleMasters.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysEarnRuleMasters = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesEarnRuleMasters = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEarnRuleMasters = new TableInfo("earn_rule_masters", _columnsEarnRuleMasters, _foreignKeysEarnRuleMasters, _indicesEarnRuleMasters);
                final TableInfo _existingEarnRuleMasters = TableInfo.read(connection, "earn_rule_masters");
                if (!_infoEarnRuleMasters.equals(_existingEarnRuleMasters)) {
                    return new RoomOpenDelegate.ValidationResult(false, "earn_rule_masters(com.telterio.core.utils.database.entity.loyalty.EarnRule).\n"
                            + " Expected:\n" + _infoEarnRuleMasters + "\n"
                            + " Found:\n" + _existingEarnRuleMasters);
                }
                // Twenty-six entries. deliveryAddressId and isSaveContact are the only notNull
                // true columns. The _id key is expected nullable, as explained beside its CREATE
                // statement.
                final Map<String, TableInfo.Column> _columnsDeliveryAddress = new HashMap<String, TableInfo.Column>(26);
                _columnsDeliveryAddress.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsDeliveryAddress.put("deliveryAddressId", new TableInfo.Column("deliveryAddressId", "INTEGER", true, 0, null, 1));
                _columnsDeliveryAddress.put("addressType", new TableInfo.Column("addressType", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("houseNo", new TableInfo.Column("houseNo", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("landMark", new TableInfo.Column("landMark", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("deliveryNote", new TableInfo.Column("deliveryNote", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("isCartAddress", new TableInfo.Column("isCartAddress", "INTEGER", false, 0, null, 1));
                _columnsDeliveryAddress.put("pinCode", new TableInfo.Column("pinCode", "INTEGER", false, 0, null, 1));
                _columnsDeliveryAddress.put("expectedDeliveryTime", new TableInfo.Column("expectedDeliveryTime", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("deliveryAreaName", new TableInfo.Column("deliveryAreaName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("cityOid", new TableInfo.Column("cityOid", "INTEGER", false, 0, null, 1));
                _columnsDeliveryAddress.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("otherAddressDetails", new TableInfo.Column("otherAddressDetails", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("orderingFor", new TableInfo.Column("orderingFor", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("isSaveContact", new TableInfo.Column("isSaveContact", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysDeliveryAddress = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesDeliveryAddress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDeliveryAddress = new TableInfo("tt_delivery_address", _columnsDeliveryAddress, _foreignKeysDeliveryAddress, _indicesDeliveryAddress);
                final TableInfo _existingDeliveryAddress = TableInfo.read(connection, "tt_delivery_address");
                if (!_infoDeliveryAddress.equals(_existingDeliveryAddress)) {
                    return new RoomOpenDelegate.ValidationResult(false, "tt_delivery_address(com.telterio.core.utils.database.entity.address.DeliveryAddressModel).\n"
                            + " Expected:\n" + _infoDeliveryAddress + "\n"
                            + " Found:\n" + _existingDeliveryAddress);
                }
                // Thirty-five entries. The _id key carries notNull false with key position 1, and
                // every other column is nullable. couponDiscount is expected as REAL here.
                final Map<String, TableInfo.Column> _columnsCouponTab = new HashMap<String, TableInfo.Column>(35);
                _columnsCouponTab.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsCouponTab.put("couponId", new TableInfo.Column("couponId", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("couponTitle", new TableInfo.Column("couponTitle", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponDescription", new TableInfo.Column("couponDescription", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("termsAndCondition", new TableInfo.Column("termsAndCondition", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponRedeemDate", new TableInfo.Column("couponRedeemDate", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("expiryType", new TableInfo.Column("expiryType", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("expiryValue", new TableInfo.Column("expiryValue", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("startLongDate", new TableInfo.Column("startLongDate", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("endLongDate", new TableInfo.Column("endLongDate", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("redeemExpDateTime", new TableInfo.Column("redeemExpDateTime", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("redeemStatus", new TableInfo.Column("redeemStatus", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponType", new TableInfo.Column("couponType", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("expiryLongDate", new TableInfo.Column("expiryLongDate", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("imgDrawable", new TableInfo.Column("imgDrawable", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("isBogoCoupon", new TableInfo.Column("isBogoCoupon", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("couponDiscount", new TableInfo.Column("couponDiscount", "REAL", false, 0, null, 1));
                _columnsCouponTab.put("couponDiscountType", new TableInfo.Column("couponDiscountType", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponBuyQuantity", new TableInfo.Column("couponBuyQuantity", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("couponGetQuantity", new TableInfo.Column("couponGetQuantity", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("eligibleProductOids", new TableInfo.Column("eligibleProductOids", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("isSpecificProduct", new TableInfo.Column("isSpecificProduct", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("fixedCouponOfferMessage", new TableInfo.Column("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("buyEligibleProducts", new TableInfo.Column("buyEligibleProducts", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("getEligibleProducts", new TableInfo.Column("getEligibleProducts", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysCouponTab = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCouponTab = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCouponTab = new TableInfo("tt_coupons", _columnsCouponTab, _foreignKeysCouponTab, _indicesCouponTab);
                final TableInfo _existingCouponTab = TableInfo.read(connection, "tt_coupons");
                if (!_infoCouponTab.equals(_existingCouponTab)) {
                    return new RoomOpenDelegate.ValidationResult(false, "tt_coupons(com.telterio.core.utils.database.entity.order.CouponTab).\n"
                            + " Expected:\n" + _infoCouponTab + "\n"
                            + " Found:\n" + _existingCouponTab);
                }
                // Seven entries. latitude and longitude are expected as REAL, so a file where they
                // are TEXT, as in other tables, fails this check.
                final Map<String, TableInfo.Column> _columnsRecentLocation = new HashMap<String, TableInfo.Column>(7);
                _columnsRecentLocation.put("loc_id", new TableInfo.Column("loc_id", "INTEGER", true, 1, null, 1));
                _columnsRecentLocation.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, 1));
                _columnsRecentLocation.put("place_name", new TableInfo.Column("place_name", "TEXT", false, 0, null, 1));
                _columnsRecentLocation.put("place_address", new TableInfo.Column("place_address", "TEXT", false, 0, null, 1));
                _columnsRecentLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsRecentLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsRecentLocation.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysRecentLocation = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesRecentLocation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentLocation = new TableInfo("recent_location", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
                final TableInfo _existingRecentLocation = TableInfo.read(connection, "recent_location");
                if (!_infoRecentLocation.equals(_existingRecentLocation)) {
                    return new RoomOpenDelegate.ValidationResult(false, "recent_location(com.telterio.core.utils.database.entity.address.RecentLocation).\n"
                            + " Expected:\n" + _infoRecentLocation + "\n"
                            + " Found:\n" + _existingRecentLocation);
                }
                // Four entries; only id is notNull true. The snake_case names must match the SQL
                // exactly.
                final Map<String, TableInfo.Column> _columnsMenuMaster = new HashMap<String, TableInfo.Column>(4);
                _columnsMenuMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMenuMaster.put("store_id", new TableInfo.Column("store_id", "TEXT", false, 0, null, 1));
                _columnsMenuMaster.put("menu_data", new TableInfo.Column("menu_data", "TEXT", false, 0, null, 1));
                _columnsMenuMaster.put("last_modified_time", new TableInfo.Column("last_modified_time", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysMenuMaster = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesMenuMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMenuMaster = new TableInfo("menu_master", _columnsMenuMaster, _foreignKeysMenuMaster, _indicesMenuMaster);
                final TableInfo _existingMenuMaster = TableInfo.read(connection, "menu_master");
                if (!_infoMenuMaster.equals(_existingMenuMaster)) {
                    return new RoomOpenDelegate.ValidationResult(false, "menu_master(com.telterio.core.utils.database.entity.order.MenuMaster).\n"
                            + " Expected:\n" + _infoMenuMaster + "\n"
                            + " Found:\n" + _existingMenuMaster);
                }
                // Thirty-two entries. id, deliveryAvailable and pickupAvailable are the notNull
                // true columns, matching the three NOT NULL markers in the CREATE statement.
                final Map<String, TableInfo.Column> _columnsStoreMaster = new HashMap<String, TableInfo.Column>(32);
                _columnsStoreMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsStoreMaster.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                _columnsStoreMaster.put("storeCode", new TableInfo.Column("storeCode", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", false, 0, null, 1));
                _columnsStoreMaster.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("brandType", new TableInfo.Column("brandType", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("mallName", new TableInfo.Column("mallName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("storeImagePath", new TableInfo.Column("storeImagePath", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("businessHours", new TableInfo.Column("businessHours", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("deliveryHours", new TableInfo.Column("deliveryHours", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("amenities", new TableInfo.Column("amenities", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("deliveryAvailable", new TableInfo.Column("deliveryAvailable", "INTEGER", true, 0, null, 1));
                _columnsStoreMaster.put("pickupAvailable", new TableInfo.Column("pickupAvailable", "INTEGER", true, 0, null, 1));
                _columnsStoreMaster.put("deliveryRadius", new TableInfo.Column("deliveryRadius", "INTEGER", false, 0, null, 1));
                _columnsStoreMaster.put("storeService", new TableInfo.Column("storeService", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("isFrom", new TableInfo.Column("isFrom", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("radius", new TableInfo.Column("radius", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("isDefaultStore", new TableInfo.Column("isDefaultStore", "INTEGER", false, 0, null, 1));
                _columnsStoreMaster.put("deliveryPickupStatus", new TableInfo.Column("deliveryPickupStatus", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("brandImageUrl", new TableInfo.Column("brandImageUrl", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("storeLimitedAccess", new TableInfo.Column("storeLimitedAccess", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysStoreMaster = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesStoreMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStoreMaster = new TableInfo("store_masters", _columnsStoreMaster, _foreignKeysStoreMaster, _indicesStoreMaster);
                final TableInfo _existingStoreMaster = TableInfo.read(connection, "store_masters");
                if (!_infoStoreMaster.equals(_existingStoreMaster)) {
                    return new RoomOpenDelegate.ValidationResult(false, "store_masters(com.telterio.core.utils.database.entity.order.Store).\n"
                            + " Expected:\n" + _infoStoreMaster + "\n"
                            + " Found:\n" + _existingStoreMaster);
                }
                // Seventy-seven entries, the largest table. id, displayPrice and discount are
                // notNull true. Both Couponapplied and isCouponApplied are listed with their
                // different types, so each must exist in the stored table.
                final Map<String, TableInfo.Column> _columnsShoppingCartItem = new HashMap<String, TableInfo.Column>(77);
                _columnsShoppingCartItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsShoppingCartItem.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("imgPath", new TableInfo.Column("imgPath", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("productSku", new TableInfo.Column("productSku", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("shoppingCartItemOid", new TableInfo.Column("shoppingCartItemOid", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("languageDirection", new TableInfo.Column("languageDirection", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("displayPrice", new TableInfo.Column("displayPrice", "REAL", true, 0, null, 1));
                _columnsShoppingCartItem.put("productUnitPrice", new TableInfo.Column("productUnitPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("Couponapplied", new TableInfo.Column("Couponapplied", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("ccdShoppingCartItemAddons", new TableInfo.Column("ccdShoppingCartItemAddons", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, 1));
                _columnsShoppingCartItem.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("freeProductCount", new TableInfo.Column("freeProductCount", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("isFreeProduct", new TableInfo.Column("isFreeProduct", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("freeProductAvailed", new TableInfo.Column("freeProductAvailed", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("freeProductType", new TableInfo.Column("freeProductType", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("variantName", new TableInfo.Column("variantName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("categoryOid", new TableInfo.Column("categoryOid", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponOid", new TableInfo.Column("couponOid", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponName", new TableInfo.Column("couponName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("bogoCouponCode", new TableInfo.Column("bogoCouponCode", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponBuyQuantity", new TableInfo.Column("couponBuyQuantity", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponMaxLimit", new TableInfo.Column("couponMaxLimit", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponGetQuantity", new TableInfo.Column("couponGetQuantity", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponDiscountType", new TableInfo.Column("couponDiscountType", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponDiscount", new TableInfo.Column("couponDiscount", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponDisplayPercentage", new TableInfo.Column("couponDisplayPercentage", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("viewType", new TableInfo.Column("viewType", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("discountEligible", new TableInfo.Column("discountEligible", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponDiscountAmount", new TableInfo.Column("couponDiscountAmount", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("payableAmount", new TableInfo.Column("payableAmount", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("freeCount", new TableInfo.Column("freeCount", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponDisplayAmount", new TableInfo.Column("couponDisplayAmount", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("comboProducts", new TableInfo.Column("comboProducts", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("comboDetails", new TableInfo.Column("comboDetails", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("combo", new TableInfo.Column("combo", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("itemInStock", new TableInfo.Column("itemInStock", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("totalDisplayPrice", new TableInfo.Column("totalDisplayPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("fixedCouponOfferMessage", new TableInfo.Column("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("isSpecificProduct", new TableInfo.Column("isSpecificProduct", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("isSelectedForBOGO", new TableInfo.Column("isSelectedForBOGO", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("isBuyProduct", new TableInfo.Column("isBuyProduct", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("productModel", new TableInfo.Column("productModel", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("shoppingCartModel", new TableInfo.Column("shoppingCartModel", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("comboProductList", new TableInfo.Column("comboProductList", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("userAddress", new TableInfo.Column("userAddress", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("longtitude", new TableInfo.Column("longtitude", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("scheduletime", new TableInfo.Column("scheduletime", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("addNote", new TableInfo.Column("addNote", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("addressCode", new TableInfo.Column("addressCode", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("deliveryPickupStatus", new TableInfo.Column("deliveryPickupStatus", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("totalPackageCost", new TableInfo.Column("totalPackageCost", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("netPrice", new TableInfo.Column("netPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("skuPrice", new TableInfo.Column("skuPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("storeDeliveryPickup", new TableInfo.Column("storeDeliveryPickup", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("productVariant", new TableInfo.Column("productVariant", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("addon", new TableInfo.Column("addon", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("addonsIndentifiedID", new TableInfo.Column("addonsIndentifiedID", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("isFrom", new TableInfo.Column("isFrom", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("skuType", new TableInfo.Column("skuType", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("isCouponApplied", new TableInfo.Column("isCouponApplied", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysShoppingCartItem = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesShoppingCartItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShoppingCartItem = new TableInfo("shopping_Cart_Item", _columnsShoppingCartItem, _foreignKeysShoppingCartItem, _indicesShoppingCartItem);
                final TableInfo _existingShoppingCartItem = TableInfo.read(connection, "shopping_Cart_Item");
                if (!_infoShoppingCartItem.equals(_existingShoppingCartItem)) {
                    return new RoomOpenDelegate.ValidationResult(false, "shopping_Cart_Item(com.telterio.core.utils.database.entity.order.ShoppingCartItemModel).\n"
                            + " Expected:\n" + _infoShoppingCartItem + "\n"
                            + " Found:\n" + _existingShoppingCartItem);
                }
                // Thirty-six entries. The eight notNull true columns are pastOrderId, txnOid,
                // pageSize, page, isComplete, favoritesFlag, isIsScheduled and
                // isTransactionCancelled.
                final Map<String, TableInfo.Column> _columnsPastOrder = new HashMap<String, TableInfo.Column>(36);
                _columnsPastOrder.put("pastOrderId", new TableInfo.Column("pastOrderId", "INTEGER", true, 1, null, 1));
                _columnsPastOrder.put("txnOid", new TableInfo.Column("txnOid", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("txnDate", new TableInfo.Column("txnDate", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("totalBurnPoints", new TableInfo.Column("totalBurnPoints", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("totalEarnPoints", new TableInfo.Column("totalEarnPoints", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("totalFreeProducts", new TableInfo.Column("totalFreeProducts", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("totalEarnStamps", new TableInfo.Column("totalEarnStamps", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("billAmount", new TableInfo.Column("billAmount", "REAL", false, 0, null, 1));
                _columnsPastOrder.put("paidAmount", new TableInfo.Column("paidAmount", "REAL", false, 0, null, 1));
                _columnsPastOrder.put("transactionRatings", new TableInfo.Column("transactionRatings", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("txnId", new TableInfo.Column("txnId", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("brandImage", new TableInfo.Column("brandImage", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("channelType", new TableInfo.Column("channelType", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("feedbackUrl", new TableInfo.Column("feedbackUrl", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("feedbackRating", new TableInfo.Column("feedbackRating", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("npsRating", new TableInfo.Column("npsRating", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("currentAppStatus", new TableInfo.Column("currentAppStatus", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("favoritesFlag", new TableInfo.Column("favoritesFlag", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("scheduledTime", new TableInfo.Column("scheduledTime", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("isIsScheduled", new TableInfo.Column("isIsScheduled", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("isTransactionCancelled", new TableInfo.Column("isTransactionCancelled", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("lineItems", new TableInfo.Column("lineItems", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysPastOrder = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesPastOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPastOrder = new TableInfo("past_order", _columnsPastOrder, _foreignKeysPastOrder, _indicesPastOrder);
                final TableInfo _existingPastOrder = TableInfo.read(connection, "past_order");
                if (!_infoPastOrder.equals(_existingPastOrder)) {
                    return new RoomOpenDelegate.ValidationResult(false, "past_order(com.telterio.core.utils.database.entity.order.PastOrderModel).\n"
                            + " Expected:\n" + _infoPastOrder + "\n"
                            + " Found:\n" + _existingPastOrder);
                }
                // Seventeen entries. The key categoryPId has notNull false with key position 1,
                // and sortOrder is expected as INTEGER.
                final Map<String, TableInfo.Column> _columnsMenuCategoryMaster = new HashMap<String, TableInfo.Column>(17);
                _columnsMenuCategoryMaster.put("categoryPId", new TableInfo.Column("categoryPId", "INTEGER", false, 1, null, 1));
                _columnsMenuCategoryMaster.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("categoryDiscription", new TableInfo.Column("categoryDiscription", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("categoryMetaTag", new TableInfo.Column("categoryMetaTag", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("subCategories", new TableInfo.Column("subCategories", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("availableFrom", new TableInfo.Column("availableFrom", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("availableTo", new TableInfo.Column("availableTo", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("storeOId", new TableInfo.Column("storeOId", "INTEGER", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("exclusiveProduct", new TableInfo.Column("exclusiveProduct", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysMenuCategoryMaster = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesMenuCategoryMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMenuCategoryMaster = new TableInfo("menu_category_master", _columnsMenuCategoryMaster, _foreignKeysMenuCategoryMaster, _indicesMenuCategoryMaster);
                final TableInfo _existingMenuCategoryMaster = TableInfo.read(connection, "menu_category_master");
                if (!_infoMenuCategoryMaster.equals(_existingMenuCategoryMaster)) {
                    return new RoomOpenDelegate.ValidationResult(false, "menu_category_master(com.telterio.core.utils.database.entity.order.Category).\n"
                            + " Expected:\n" + _infoMenuCategoryMaster + "\n"
                            + " Found:\n" + _existingMenuCategoryMaster);
                }
                // Forty-three entries, all notNull false, including the key exclusive_PId at
                // position 1. sortOrder is expected as TEXT, unlike the INTEGER column of the same
                // name in menu_category_master.
                final Map<String, TableInfo.Column> _columnsMenuExclusiveProductMaster = new HashMap<String, TableInfo.Column>(43);
                _columnsMenuExclusiveProductMaster.put("exclusive_PId", new TableInfo.Column("exclusive_PId", "INTEGER", false, 1, null, 1));
                _columnsMenuExclusiveProductMaster.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productMenuStatus", new TableInfo.Column("productMenuStatus", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("sortOrder", new TableInfo.Column("sortOrder", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isExclusive", new TableInfo.Column("isExclusive", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isLimitedTimeCategory", new TableInfo.Column("isLimitedTimeCategory", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isHealthy", new TableInfo.Column("isHealthy", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isHotSeller", new TableInfo.Column("isHotSeller", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("quantityThreshold", new TableInfo.Column("quantityThreshold", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("availableFrom", new TableInfo.Column("availableFrom", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("availableTo", new TableInfo.Column("availableTo", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("metaTag", new TableInfo.Column("metaTag", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productDesc", new TableInfo.Column("productDesc", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productIngredients", new TableInfo.Column("productIngredients", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productImages", new TableInfo.Column("productImages", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productDieatry", new TableInfo.Column("productDieatry", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productAlergion", new TableInfo.Column("productAlergion", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productVarientsModel", new TableInfo.Column("productVarientsModel", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productVariants", new TableInfo.Column("productVariants", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("addon", new TableInfo.Column("addon", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("nutritionalBean", new TableInfo.Column("nutritionalBean", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("comboDetails", new TableInfo.Column("comboDetails", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("combo", new TableInfo.Column("combo", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("selectionTitle", new TableInfo.Column("selectionTitle", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isFrom", new TableInfo.Column("isFrom", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponOid", new TableInfo.Column("couponOid", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("bogoCouponCode", new TableInfo.Column("bogoCouponCode", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponName", new TableInfo.Column("couponName", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponBuyQuantity", new TableInfo.Column("couponBuyQuantity", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponGetQuantity", new TableInfo.Column("couponGetQuantity", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponMaxLimit", new TableInfo.Column("couponMaxLimit", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponDiscountType", new TableInfo.Column("couponDiscountType", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponDiscount", new TableInfo.Column("couponDiscount", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponDiscountPercentage", new TableInfo.Column("couponDiscountPercentage", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isSpecificProduct", new TableInfo.Column("isSpecificProduct", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("fixedCouponOfferMessage", new TableInfo.Column("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isBuyProduct", new TableInfo.Column("isBuyProduct", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isSelectedForBOGO", new TableInfo.Column("isSelectedForBOGO", "INTEGER", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysMenuExclusiveProductMaster = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesMenuExclusiveProductMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMenuExclusiveProductMaster = new TableInfo("menu_exclusive_product_master", _columnsMenuExclusiveProductMaster, _foreignKeysMenuExclusiveProductMaster, _indicesMenuExclusiveProductMaster);
                final TableInfo _existingMenuExclusiveProductMaster = TableInfo.read(connection, "menu_exclusive_product_master");
                if (!_infoMenuExclusiveProductMaster.equals(_existingMenuExclusiveProductMaster)) {
                    return new RoomOpenDelegate.ValidationResult(false, "menu_exclusive_product_master(com.telterio.core.utils.database.entity.order.Product).\n"
                            + " Expected:\n" + _infoMenuExclusiveProductMaster + "\n"
                            + " Found:\n" + _existingMenuExclusiveProductMaster);
                }
                // Eleven entries. Only isDeliveryBrand is notNull true; the _id key is nullable,
                // like the other _id keys.
                final Map<String, TableInfo.Column> _columnsTtBrands = new HashMap<String, TableInfo.Column>(11);
                _columnsTtBrands.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsTtBrands.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", false, 0, null, 1));
                _columnsTtBrands.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("deliveryDuration", new TableInfo.Column("deliveryDuration", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("customerWalletBean", new TableInfo.Column("customerWalletBean", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, 1));
                _columnsTtBrands.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("isDeliveryBrand", new TableInfo.Column("isDeliveryBrand", "INTEGER", true, 0, null, 1));
                _columnsTtBrands.put("brandImageUrl", new TableInfo.Column("brandImageUrl", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysTtBrands = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesTtBrands = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTtBrands = new TableInfo("tt_brands", _columnsTtBrands, _foreignKeysTtBrands, _indicesTtBrands);
                final TableInfo _existingTtBrands = TableInfo.read(connection, "tt_brands");
                if (!_infoTtBrands.equals(_existingTtBrands)) {
                    return new RoomOpenDelegate.ValidationResult(false, "tt_brands(com.telterio.core.utils.database.entity.order.BrandsModel).\n"
                            + " Expected:\n" + _infoTtBrands + "\n"
                            + " Found:\n" + _existingTtBrands);
                }
                // Forty-seven entries. id, displayPrice and discount are notNull true.
                // isCouponApplied is expected as INTEGER, whereas shopping_Cart_Item expects TEXT
                // for the same name.
                final Map<String, TableInfo.Column> _columnsComboCartItem = new HashMap<String, TableInfo.Column>(47);
                _columnsComboCartItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsComboCartItem.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("imgPath", new TableInfo.Column("imgPath", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("productSku", new TableInfo.Column("productSku", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("shoppingCartItemOid", new TableInfo.Column("shoppingCartItemOid", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("languageDirection", new TableInfo.Column("languageDirection", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("displayPrice", new TableInfo.Column("displayPrice", "REAL", true, 0, null, 1));
                _columnsComboCartItem.put("isCouponApplied", new TableInfo.Column("isCouponApplied", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("shoppingCartItemAddons", new TableInfo.Column("shoppingCartItemAddons", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, 1));
                _columnsComboCartItem.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, 1));
                _columnsComboCartItem.put("freeProductCount", new TableInfo.Column("freeProductCount", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("isFreeProduct", new TableInfo.Column("isFreeProduct", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("freeProductAvailed", new TableInfo.Column("freeProductAvailed", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("freeProductType", new TableInfo.Column("freeProductType", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("variantName", new TableInfo.Column("variantName", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("categoryOid", new TableInfo.Column("categoryOid", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("productModel", new TableInfo.Column("productModel", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("userAddress", new TableInfo.Column("userAddress", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("longtitude", new TableInfo.Column("longtitude", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("scheduletime", new TableInfo.Column("scheduletime", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("addNote", new TableInfo.Column("addNote", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("addressCode", new TableInfo.Column("addressCode", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("deliveryPickupStatus", new TableInfo.Column("deliveryPickupStatus", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("totalPackageCost", new TableInfo.Column("totalPackageCost", "REAL", false, 0, null, 1));
                _columnsComboCartItem.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("storeDeliveryPickup", new TableInfo.Column("storeDeliveryPickup", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("productVariant", new TableInfo.Column("productVariant", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("addon", new TableInfo.Column("addon", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("addonsIndentifiedID", new TableInfo.Column("addonsIndentifiedID", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("isFrom", new TableInfo.Column("isFrom", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("skuType", new TableInfo.Column("skuType", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysComboCartItem = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesComboCartItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoComboCartItem = new TableInfo("combo_Cart_Item", _columnsComboCartItem, _foreignKeysComboCartItem, _indicesComboCartItem);
                final TableInfo _existingComboCartItem = TableInfo.read(connection, "combo_Cart_Item");
                if (!_infoComboCartItem.equals(_existingComboCartItem)) {
                    return new RoomOpenDelegate.ValidationResult(false, "combo_Cart_Item(com.telterio.core.utils.database.entity.order.ComboCartItemModel).\n"
                            + " Expected:\n" + _infoComboCartItem + "\n"
                            + " Found:\n" + _existingComboCartItem);
                }
                // Reached only when all seventeen comparisons passed; the null message means there
                // is nothing to report.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        // A new delegate object is returned on each call. The version and hashes are fixed in its
        // constructor call, so every instance behaves the same.
        return _openDelegate;
    }

    /**
     * Passes false and the names of all seventeen data tables to performClear. The list must stay in step
     * with the tables created in createAllTables().
     */
    @Override
    public void clearAllTables() {
        // The table names match the seventeen dropped in dropAllTables. room_master_table is not
        // passed, so the identity row survives a clear. The false argument goes with the schema
        // declaring no foreign keys, as every foreign-key set in onValidateSchema is empty.
        super.performClear(false, "Reward_Table", "News_Table", "Social_Table", "Coupon_Table", "rewards_master", "earn_rule_masters", "tt_delivery_address", "tt_coupons", "recent_location", "menu_master", "store_masters", "shopping_Cart_Item", "past_order", "menu_category_master", "menu_exclusive_product_master", "tt_brands", "combo_Cart_Item");
    }

    /**
     * Builds the tracker that the delegate's onOpen later receives a connection for.
     */
    @Override
    @NonNull
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // Empty: no table here is listed as having an FTS shadow table.
        final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
        // Empty: the database declares no views, so no view depends on any of the tracked tables.
        final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // The table names must match those in createAllTables(), dropAllTables() and clearAllTables(); a table left out here is not
        // tracked.
        return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "Reward_Table","News_Table","Social_Table","Coupon_Table","rewards_master","earn_rule_masters","tt_delivery_address","tt_coupons","recent_location","menu_master","store_masters","shopping_Cart_Item","past_order","menu_category_master","menu_exclusive_product_master","tt_brands","combo_Cart_Item");
    }

    /**
     * Returns a new, empty list, so no automatic migrations are registered; this matches the empty
     * set from getRequiredAutoMigrationSpecs(). The autoMigrationSpecs argument is not read.
     */
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // A mutable ArrayList is returned; because a new one is made per call, a caller adding to
        // it does not affect later calls.
        final List<Migration> migrations = new ArrayList<Migration>();
        return migrations;
    }
}
