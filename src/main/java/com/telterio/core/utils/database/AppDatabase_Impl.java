package com.telterio.core.utils.database;

import app.brands.BrandsDaoImpl;
import app.brands.ComboCartItemDaoImpl;
import app.brands.ExclusiveProductDaoImpl;
import app.brands.MenuCategoryDaoImpl;
import app.brands.PastOrderDaoImpl;
import brands.SearchModule;
import app.brands.ShoppingCartItemDaoImpl;
import app.brands.StoreMasterDaoImpl;
import dao.HomeDaoImpl;
import app.data.location.AddressDaoImpl;
import app.data.location.RecentLocationDaoImpl;
import db.migration.Migration;
import util.DbExecutor;
import sql.SqlRunner;
import rewards.EmptyEarnRuleDao;
import rewards.RewardsDaoImpl;

import androidx.annotation.NonNull;
import androidx.room.k_2;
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
 * Room database for the seventeen tables created in q(); one lazily built DAO per accessor, and a
 * schema check that rejects any table whose shape differs from the declarations below.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is volatile so a thread that reads it without the lock sees a fully
     * constructed object, not a half-initialised one.
     */
    private volatile ComboCartItemDao _comboCartItemDao;

    private volatile CouponDao _couponDao;

    private volatile HomeDao _homeDao;

    private volatile RewardsDao _rewardsDao;

    private volatile RecentLocationDao _recentLocationDao;

    private volatile AddressDao _addressDao;

    private volatile StoreModelDao _storeModelDao;

    private volatile BrandsDao _brandsDao;

    private volatile ShoppingCartItemDao _shoppingCartItemDao;

    private volatile MenuCategoryDao _menuCategoryDao;

    private volatile ExclusiveProductDao _exclusiveProductDao;

    /**
     * Returns a new, empty set on every call, so no auto-migration spec classes are registered for
     * this database.
     */
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> B() {
        final Set<Class<? extends AutoMigrationSpec>> __autoMigrationSpecsSet = new HashSet<>();
        return __autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. The
     * implementation class named here must be the same one the matching accessor below constructs.
     */
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> E() {
        final Map<Class<?>, List<Class<?>>> __typeConvertersMap = new HashMap<>();
        __typeConvertersMap.put(HomeDao.class, HomeDaoImpl.getRequiredConverters());
        // EarnRuleDao has no accessor in this class, but its converter entry is still listed.
        __typeConvertersMap.put(EarnRuleDao.class, EmptyEarnRuleDao.emptyTypeList());
        __typeConvertersMap.put(RewardsDao.class, RewardsDaoImpl.emptyTypeList());
        __typeConvertersMap.put(RecentLocationDao.class, RecentLocationDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(StoreModelDao.class, StoreMasterDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(BrandsDao.class, BrandsDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(ShoppingCartItemDao.class, ShoppingCartItemDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(PastOrderDao.class, PastOrderDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(MenuCategoryDao.class, MenuCategoryDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(ExclusiveProductDao.class, ExclusiveProductDaoImpl.getRequiredConverters());
        __typeConvertersMap.put(ComboCartItemDao.class, ComboCartItemDaoImpl.getRequiredConverters());
        // CouponDao is backed by SearchModule, both here and in couponDao(); change the two
        // together.
        __typeConvertersMap.put(CouponDao.class, SearchModule.emptyTypeList());
        return __typeConvertersMap;
    }

    /**
     * Double-checked lazy creation: the unlocked read is the fast path, and the second null check
     * inside the lock stops two racing threads from each building a DAO. The same pattern repeats
     * in every accessor below.
     */
    @Override
    public BrandsDao brandsDao() {
        if (_brandsDao != null) {
            return _brandsDao;
        } else {
            // Locks on the database instance itself, so all accessors share one monitor and any
            // outside code that synchronizes on this object will contend with them.
            synchronized(this) {
                if(_brandsDao == null) {
                    _brandsDao = new BrandsDaoImpl(this);
                }
                return _brandsDao;
            }
        }
    }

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

    @Override
    public CouponDao couponDao() {
        if (_couponDao != null) {
            return _couponDao;
        } else {
            synchronized(this) {
                if(_couponDao == null) {
                    // The CouponDao instance is a SearchModule, not a class named after the
                    // interface.
                    _couponDao = new SearchModule(this);
                }
                return _couponDao;
            }
        }
    }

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

    @Override
    public StoreModelDao storeModelDao() {
        if (_storeModelDao != null) {
            return _storeModelDao;
        } else {
            synchronized(this) {
                if(_storeModelDao == null) {
                    // StoreModelDao is served by StoreMasterDaoImpl; the converter entry in E()
                    // uses the same class.
                    _storeModelDao = new StoreMasterDaoImpl(this);
                }
                return _storeModelDao;
            }
        }
    }

    /**
     * Builds the delegate that creates, drops and validates the schema. The version number and
     * both strings passed to k_2 must change whenever any table below changes, or the stored
     * schema and this code will disagree.
     */
    @Override
    @NonNull
    protected k_2 q() {
        // The first string must be identical to the identity_hash written into room_master_table
        // in a(); otherwise the two will not match.
        final k_2 _openDelegate = new k_2(27, "d6f7a1c9f6957acaa7c6c91b58fd9aa4", "6825dd3d4b5ae8f44ba97619f40cce1f") {
            // Creates every table. IF NOT EXISTS makes a repeat run leave existing tables and rows
            // untouched.
            @Override
            public void a(@NonNull final SQLiteConnection connection) {
                // Every column here except walletNotCreated is NOT NULL, so the entity must supply
                // a value for each of them on insert.
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `Reward_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `profileCompleted` TEXT NOT NULL, `profileImage` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `ewalletBalance` INTEGER NOT NULL, `customerTier` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `pointSummary` TEXT NOT NULL, `freeProductSummary` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `userId` TEXT NOT NULL, `walletNotCreated` INTEGER)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `News_Table` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pressReleaseOid` INTEGER NOT NULL, `brandOid` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `publishFromDate` TEXT NOT NULL, `publishToDate` TEXT NOT NULL, `status` TEXT NOT NULL, `userId` TEXT NOT NULL)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `Social_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `link` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `userId` TEXT NOT NULL)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `Coupon_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listofCoupons` TEXT NOT NULL, `userId` TEXT NOT NULL, `isDeliveryComingsoon` INTEGER NOT NULL, `pickupFlag` INTEGER NOT NULL, `curbsideFlag` INTEGER NOT NULL, `offersFlag` INTEGER NOT NULL)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `rewards_master` (`rewardsPrimaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `burnRuleId` INTEGER NOT NULL, `isDisplayHomeScreen` TEXT, `brandName` TEXT, `ruleName` TEXT, `ruleDesc` TEXT, `bgColor` TEXT, `rewardImage` TEXT, `brandLogo` TEXT, `programImage` TEXT, `rewardType` TEXT, `termsAndConditions` TEXT, `rewardQty` INTEGER, `rewardQtyName` TEXT, `totalNumber` INTEGER, `accruedNumber` INTEGER, `region` TEXT, `locale` TEXT, `userId` TEXT, `totalCount` INTEGER, `brandOid` INTEGER, `freeProductType` TEXT, `pastRewards` TEXT)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `earn_rule_masters` (`earnRulePId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `earnRuleId` INTEGER, `status` TEXT, `programId` INTEGER, `pointType` TEXT, `noOfRewards` INTEGER, `ruleName` TEXT, `termsAndCondition` TEXT, `startDate` TEXT, `endDate` TEXT, `isPerpectual` INTEGER, `startTime` TEXT, `endTime` TEXT, `ruleDesc` TEXT, `ruleImgPath` TEXT, `actionType` TEXT, `action` TEXT, `showButton` INTEGER, `buttonLabel` TEXT, `buttonLinkTo` TEXT, `buttonLinkToRefer` TEXT, `rewardType` TEXT, `timeStamp` TEXT, `locale` TEXT, `userId` TEXT, `pageSize` INTEGER NOT NULL, `page` INTEGER NOT NULL)");
                // `_id` has no NOT NULL, unlike the `id` keys of other tables; j() records it with
                // notNull false. Keep the SQL and the check in step.
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `tt_delivery_address` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `deliveryAddressId` INTEGER NOT NULL, `addressType` TEXT, `houseNo` TEXT, `landMark` TEXT, `location` TEXT, `deliveryNote` TEXT, `latitude` TEXT, `longitude` TEXT, `userId` TEXT, `isCartAddress` INTEGER, `pinCode` INTEGER, `expectedDeliveryTime` TEXT, `address` TEXT, `deliveryAreaName` TEXT, `cityOid` INTEGER, `countryName` TEXT, `cityName` TEXT, `otherAddressDetails` TEXT, `mobileNumber` TEXT, `firstName` TEXT, `lastName` TEXT, `orderingFor` TEXT, `countryCode` TEXT, `name` TEXT, `isSaveContact` INTEGER NOT NULL)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `tt_coupons` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `couponId` INTEGER, `couponTitle` TEXT, `couponDescription` TEXT, `startDate` TEXT, `endDate` TEXT, `expiryDate` TEXT, `imagePath` TEXT, `termsAndCondition` TEXT, `couponCode` TEXT, `couponRedeemDate` TEXT, `expiryType` TEXT, `expiryValue` INTEGER, `status` TEXT, `modifiedTime` INTEGER, `startLongDate` INTEGER, `endLongDate` INTEGER, `redeemExpDateTime` INTEGER, `userId` TEXT, `locale` TEXT, `redeemStatus` INTEGER, `storeId` TEXT, `couponType` TEXT, `expiryLongDate` INTEGER, `imgDrawable` INTEGER, `isBogoCoupon` INTEGER, `couponDiscount` REAL, `couponDiscountType` TEXT, `couponBuyQuantity` INTEGER, `couponGetQuantity` INTEGER, `eligibleProductOids` TEXT, `isSpecificProduct` INTEGER, `fixedCouponOfferMessage` TEXT, `buyEligibleProducts` TEXT, `getEligibleProducts` TEXT)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `recent_location` (`loc_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_id` TEXT, `place_name` TEXT, `place_address` TEXT, `latitude` REAL, `longitude` REAL, `source` TEXT)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `menu_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `store_id` TEXT, `menu_data` TEXT, `last_modified_time` TEXT)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `store_masters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER, `storeCode` TEXT, `storeName` TEXT, `status` TEXT, `brandOid` INTEGER, `brandName` TEXT, `brandType` TEXT, `latitude` TEXT, `longitude` TEXT, `storeAddress` TEXT, `countryName` TEXT, `cityName` TEXT, `mallName` TEXT, `storeImagePath` TEXT, `contactPerson` TEXT, `businessHours` TEXT, `deliveryHours` TEXT, `amenities` TEXT, `timeStamp` TEXT, `locale` TEXT, `region` TEXT, `deliveryAvailable` INTEGER NOT NULL, `pickupAvailable` INTEGER NOT NULL, `deliveryRadius` INTEGER, `storeService` TEXT, `isFrom` TEXT, `radius` TEXT, `isDefaultStore` INTEGER, `deliveryPickupStatus` TEXT, `brandImageUrl` TEXT, `storeLimitedAccess` TEXT)");
                // The column names `Couponapplied` and `isCouponApplied` both exist and are
                // distinct. `longtitude` is spelled as the entity field is; renaming it here alone
                // will fail validation.
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `shopping_Cart_Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER, `imgPath` TEXT, `productSku` TEXT, `shoppingCartItemOid` INTEGER, `productName` TEXT, `productType` TEXT, `languageDirection` TEXT, `quantity` INTEGER, `displayPrice` REAL NOT NULL, `productUnitPrice` REAL, `Couponapplied` INTEGER, `couponCode` TEXT, `ccdShoppingCartItemAddons` TEXT, `discount` REAL NOT NULL, `totalPrice` REAL, `freeProductCount` INTEGER, `type` TEXT, `isFreeProduct` INTEGER, `freeProductAvailed` INTEGER, `freeProductType` TEXT, `variantName` TEXT, `categoryOid` TEXT, `status` TEXT, `deliveryType` TEXT, `couponOid` TEXT, `couponName` TEXT, `bogoCouponCode` TEXT, `couponBuyQuantity` INTEGER, `couponMaxLimit` INTEGER, `couponGetQuantity` INTEGER, `couponDiscountType` TEXT, `couponDiscount` INTEGER, `couponDisplayPercentage` INTEGER, `viewType` INTEGER, `discountEligible` TEXT, `couponDiscountAmount` REAL, `payableAmount` REAL, `freeCount` INTEGER, `couponDisplayAmount` INTEGER, `comboProducts` TEXT, `categoryName` TEXT, `comboDetails` TEXT, `combo` TEXT, `itemInStock` INTEGER, `totalDisplayPrice` REAL, `fixedCouponOfferMessage` TEXT, `isSpecificProduct` INTEGER, `isSelectedForBOGO` INTEGER, `isBuyProduct` INTEGER, `timeStamp` INTEGER, `storeId` INTEGER, `brandName` TEXT, `locale` TEXT, `productModel` TEXT, `shoppingCartModel` TEXT, `comboProductList` TEXT, `userAddress` TEXT, `latitude` TEXT, `longtitude` TEXT, `scheduletime` TEXT, `addNote` TEXT, `currencyCode` TEXT, `addressCode` TEXT, `deliveryPickupStatus` TEXT, `totalPackageCost` REAL, `netPrice` REAL, `skuPrice` REAL, `source` TEXT, `storeDeliveryPickup` TEXT, `userId` TEXT, `productVariant` TEXT, `addon` TEXT, `addonsIndentifiedID` TEXT, `isFrom` TEXT, `skuType` TEXT, `isCouponApplied` TEXT)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `past_order` (`pastOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `txnOid` INTEGER NOT NULL, `txnDate` TEXT, `totalBurnPoints` INTEGER, `totalEarnPoints` INTEGER, `totalFreeProducts` INTEGER, `totalEarnStamps` INTEGER, `billAmount` REAL, `paidAmount` REAL, `transactionRatings` TEXT, `txnId` TEXT, `transactionId` TEXT, `orderStatus` TEXT, `locale` TEXT, `timeStamp` TEXT, `userId` TEXT, `pageSize` INTEGER NOT NULL, `page` INTEGER NOT NULL, `currencyCode` TEXT, `brandImage` TEXT, `channelType` TEXT, `feedbackUrl` TEXT, `feedbackRating` TEXT, `npsRating` TEXT, `currentAppStatus` TEXT, `brandOid` INTEGER, `brandName` TEXT, `isComplete` INTEGER NOT NULL, `favoritesFlag` INTEGER NOT NULL, `deliveryType` TEXT, `totalCount` INTEGER, `scheduledTime` TEXT, `isIsScheduled` INTEGER NOT NULL, `isTransactionCancelled` INTEGER NOT NULL, `lineItems` TEXT, `store` TEXT)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `menu_category_master` (`categoryPId` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryName` TEXT, `categoryId` TEXT, `status` TEXT, `categoryDiscription` TEXT, `categoryImage` TEXT, `sortOrder` INTEGER, `categoryMetaTag` TEXT, `products` TEXT, `subCategories` TEXT, `availableFrom` TEXT, `availableTo` TEXT, `storeOId` INTEGER, `modifiedTime` TEXT, `locale` TEXT, `exclusiveProduct` TEXT, `userId` TEXT)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `menu_exclusive_product_master` (`exclusive_PId` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` INTEGER, `status` TEXT, `productMenuStatus` TEXT, `sortOrder` TEXT, `isExclusive` INTEGER, `isLimitedTimeCategory` INTEGER, `isHealthy` INTEGER, `isHotSeller` INTEGER, `quantityThreshold` INTEGER, `availableFrom` TEXT, `availableTo` TEXT, `productType` TEXT, `productName` TEXT, `metaTag` TEXT, `productDesc` TEXT, `productIngredients` TEXT, `productImages` TEXT, `productDieatry` TEXT, `productAlergion` TEXT, `productVarientsModel` TEXT, `productVariants` TEXT, `addon` TEXT, `nutritionalBean` TEXT, `comboDetails` TEXT, `combo` TEXT, `selectionTitle` TEXT, `isFrom` TEXT, `storeId` INTEGER, `locale` TEXT, `couponOid` TEXT, `bogoCouponCode` TEXT, `couponName` TEXT, `couponBuyQuantity` INTEGER, `couponGetQuantity` INTEGER, `couponMaxLimit` INTEGER, `couponDiscountType` TEXT, `couponDiscount` INTEGER, `couponDiscountPercentage` INTEGER, `isSpecificProduct` INTEGER, `fixedCouponOfferMessage` TEXT, `isBuyProduct` INTEGER, `isSelectedForBOGO` INTEGER)");
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `tt_brands` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `brandOid` INTEGER, `brandName` TEXT, `deliveryDuration` TEXT, `customerWalletBean` TEXT, `userId` TEXT, `locale` TEXT, `modifiedTime` INTEGER, `currency` TEXT, `isDeliveryBrand` INTEGER NOT NULL, `brandImageUrl` TEXT)");
                // `isCouponApplied` is INTEGER in this table but TEXT in shopping_Cart_Item; each
                // table is checked against its own declared type.
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `combo_Cart_Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER, `imgPath` TEXT, `productSku` TEXT, `shoppingCartItemOid` INTEGER, `productName` TEXT, `productType` TEXT, `languageDirection` TEXT, `quantity` INTEGER, `displayPrice` REAL NOT NULL, `isCouponApplied` INTEGER, `couponCode` TEXT, `shoppingCartItemAddons` TEXT, `discount` REAL NOT NULL, `totalPrice` REAL, `freeProductCount` INTEGER, `type` TEXT, `isFreeProduct` INTEGER, `freeProductAvailed` INTEGER, `freeProductType` TEXT, `variantName` TEXT, `categoryOid` TEXT, `status` TEXT, `deliveryType` TEXT, `categoryName` TEXT, `timeStamp` INTEGER, `storeId` INTEGER, `brandName` TEXT, `locale` TEXT, `productModel` TEXT, `userAddress` TEXT, `latitude` TEXT, `longtitude` TEXT, `scheduletime` TEXT, `addNote` TEXT, `currencyCode` TEXT, `addressCode` TEXT, `deliveryPickupStatus` TEXT, `totalPackageCost` REAL, `source` TEXT, `storeDeliveryPickup` TEXT, `userId` TEXT, `productVariant` TEXT, `addon` TEXT, `addonsIndentifiedID` TEXT, `isFrom` TEXT, `skuType` TEXT)");
                // Single-row bookkeeping table that holds the schema identity.
                SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed row id 42 with INSERT OR REPLACE keeps exactly one row, overwritten on
                // each run. The hash literal must equal the identity string passed to k_2.
                SqlRunner.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6f7a1c9f6957acaa7c6c91b58fd9aa4')");
            }

            // Drops all seventeen data tables, including their rows. room_master_table is not
            // dropped here. Any table added in a() must also be added to this list.
            @Override
            public void b(@NonNull final SQLiteConnection connection) {
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `Reward_Table`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `News_Table`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `Social_Table`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `Coupon_Table`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `rewards_master`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `earn_rule_masters`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `tt_delivery_address`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `tt_coupons`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `recent_location`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `menu_master`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `store_masters`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `shopping_Cart_Item`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `past_order`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `menu_category_master`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `menu_exclusive_product_master`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `tt_brands`");
                SqlRunner.execute(connection, "DROP TABLE IF EXISTS `combo_Cart_Item`");
            }

            // Left empty: no work is done at this point.
            @Override
            public void f(@NonNull final SQLiteConnection connection) {
            }

            // Passes the connection to M on the enclosing database.
            @Override
            public void g(@NonNull final SQLiteConnection connection) {
                AppDatabase_Impl.this.M(connection);
            }

            // Left empty: no work is done at this point.
            @Override
            public void h(@NonNull final SQLiteConnection connection) {
            }

            // Hands the connection to DbExecutor.run; nothing else happens in this method.
            @Override
            public void i(@NonNull final SQLiteConnection connection) {
                DbExecutor.run(connection);
            }

            // Compares each expected table layout with what the connection actually holds. It
            // returns a failure for the first table that differs, so later tables go unchecked in
            // that call. It returns success only if all seventeen match.
            @Override
            @NonNull
            public k_2.a_2 j(@NonNull final SQLiteConnection connection) {
                // Initial map capacity equals the column count (14 here). A wrong count only costs
                // a resize and does not affect the check.
                final Map<String, TableInfo.a_2> _columnsRewardTable = new HashMap<String, TableInfo.a_2>(14);
                // Arguments, in order: name, SQL type, not-null flag, primary-key position (1 for
                // the key column, 0 otherwise), no default, and 1. Type and not-null must match
                // the CREATE statement exactly.
                _columnsRewardTable.put("id", new TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsRewardTable.put("timeStamp", new TableInfo.a_2("timeStamp", "INTEGER", true, 0, null, 1));
                _columnsRewardTable.put("profileCompleted", new TableInfo.a_2("profileCompleted", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("profileImage", new TableInfo.a_2("profileImage", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("firstName", new TableInfo.a_2("firstName", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("lastName", new TableInfo.a_2("lastName", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("ewalletBalance", new TableInfo.a_2("ewalletBalance", "INTEGER", true, 0, null, 1));
                _columnsRewardTable.put("customerTier", new TableInfo.a_2("customerTier", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("currencyCode", new TableInfo.a_2("currencyCode", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("pointSummary", new TableInfo.a_2("pointSummary", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("freeProductSummary", new TableInfo.a_2("freeProductSummary", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("brandLogo", new TableInfo.a_2("brandLogo", "TEXT", true, 0, null, 1));
                _columnsRewardTable.put("userId", new TableInfo.a_2("userId", "TEXT", true, 0, null, 1));
                // walletNotCreated is the only nullable column, matching its lack of NOT NULL in
                // a().
                _columnsRewardTable.put("walletNotCreated", new TableInfo.a_2("walletNotCreated", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices are expected; adding one to the SQL without adding it
                // here would make the comparison fail.
                final Set<TableInfo.c_2> _foreignKeysRewardTable = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesRewardTable = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoRewardTable = new TableInfo("Reward_Table", _columnsRewardTable, _foreignKeysRewardTable, _indicesRewardTable);
                // Reads the live table shape so it can be compared with the expected one.
                final TableInfo _existingRewardTable = TableInfo.a(connection, "Reward_Table");
                // A missing table or any differing column makes the tables unequal.
                if (!_infoRewardTable.equals(_existingRewardTable)) {
                    // The failure message names the table and its entity class, then prints both
                    // the expected and the found layouts for diagnosis.
                    return new a_2(false, "Reward_Table(com.telterio.core.utils.database.entity.home.HomeRewardsModel).\n"
                            + " Expected:\n" + _infoRewardTable + "\n"
                            + " Found:\n" + _existingRewardTable);
                }
                final Map<String, TableInfo.a_2> _columnsNewsTable = new HashMap<String, TableInfo.a_2>(10);
                _columnsNewsTable.put("primaryKey", new TableInfo.a_2("primaryKey", "INTEGER", true, 1, null, 1));
                _columnsNewsTable.put("pressReleaseOid", new TableInfo.a_2("pressReleaseOid", "INTEGER", true, 0, null, 1));
                _columnsNewsTable.put("brandOid", new TableInfo.a_2("brandOid", "INTEGER", true, 0, null, 1));
                _columnsNewsTable.put("title", new TableInfo.a_2("title", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("content", new TableInfo.a_2("content", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("imagePath", new TableInfo.a_2("imagePath", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("publishFromDate", new TableInfo.a_2("publishFromDate", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("publishToDate", new TableInfo.a_2("publishToDate", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("status", new TableInfo.a_2("status", "TEXT", true, 0, null, 1));
                _columnsNewsTable.put("userId", new TableInfo.a_2("userId", "TEXT", true, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysNewsTable = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesNewsTable = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoNewsTable = new TableInfo("News_Table", _columnsNewsTable, _foreignKeysNewsTable, _indicesNewsTable);
                final TableInfo _existingNewsTable = TableInfo.a(connection, "News_Table");
                if (!_infoNewsTable.equals(_existingNewsTable)) {
                    return new a_2(false, "News_Table(com.telterio.core.utils.database.entity.home.PressReleaseList).\n"
                            + " Expected:\n" + _infoNewsTable + "\n"
                            + " Found:\n" + _existingNewsTable);
                }
                final Map<String, TableInfo.a_2> _columnsSocialTable = new HashMap<String, TableInfo.a_2>(4);
                _columnsSocialTable.put("id", new TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsSocialTable.put("link", new TableInfo.a_2("link", "TEXT", true, 0, null, 1));
                _columnsSocialTable.put("imagePath", new TableInfo.a_2("imagePath", "TEXT", true, 0, null, 1));
                _columnsSocialTable.put("userId", new TableInfo.a_2("userId", "TEXT", true, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysSocialTable = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesSocialTable = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoSocialTable = new TableInfo("Social_Table", _columnsSocialTable, _foreignKeysSocialTable, _indicesSocialTable);
                final TableInfo _existingSocialTable = TableInfo.a(connection, "Social_Table");
                if (!_infoSocialTable.equals(_existingSocialTable)) {
                    return new a_2(false, "Social_Table(com.telterio.core.utils.database.entity.home.SocialMediaLink).\n"
                            + " Expected:\n" + _infoSocialTable + "\n"
                            + " Found:\n" + _existingSocialTable);
                }
                final Map<String, TableInfo.a_2> _columnsCouponTable = new HashMap<String, TableInfo.a_2>(7);
                _columnsCouponTable.put("id", new TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCouponTable.put("listofCoupons", new TableInfo.a_2("listofCoupons", "TEXT", true, 0, null, 1));
                _columnsCouponTable.put("userId", new TableInfo.a_2("userId", "TEXT", true, 0, null, 1));
                _columnsCouponTable.put("isDeliveryComingsoon", new TableInfo.a_2("isDeliveryComingsoon", "INTEGER", true, 0, null, 1));
                _columnsCouponTable.put("pickupFlag", new TableInfo.a_2("pickupFlag", "INTEGER", true, 0, null, 1));
                _columnsCouponTable.put("curbsideFlag", new TableInfo.a_2("curbsideFlag", "INTEGER", true, 0, null, 1));
                _columnsCouponTable.put("offersFlag", new TableInfo.a_2("offersFlag", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysCouponTable = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesCouponTable = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoCouponTable = new TableInfo("Coupon_Table", _columnsCouponTable, _foreignKeysCouponTable, _indicesCouponTable);
                final TableInfo _existingCouponTable = TableInfo.a(connection, "Coupon_Table");
                if (!_infoCouponTable.equals(_existingCouponTable)) {
                    return new a_2(false, "Coupon_Table(com.telterio.core.utils.database.entity.home.MainCouponModel).\n"
                            + " Expected:\n" + _infoCouponTable + "\n"
                            + " Found:\n" + _existingCouponTable);
                }
                final Map<String, TableInfo.a_2> _columnsRewardsMaster = new HashMap<String, TableInfo.a_2>(23);
                _columnsRewardsMaster.put("rewardsPrimaryKey", new TableInfo.a_2("rewardsPrimaryKey", "INTEGER", true, 1, null, 1));
                // burnRuleId is the only NOT NULL column besides the key in rewards_master.
                _columnsRewardsMaster.put("burnRuleId", new TableInfo.a_2("burnRuleId", "INTEGER", true, 0, null, 1));
                _columnsRewardsMaster.put("isDisplayHomeScreen", new TableInfo.a_2("isDisplayHomeScreen", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("brandName", new TableInfo.a_2("brandName", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("ruleName", new TableInfo.a_2("ruleName", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("ruleDesc", new TableInfo.a_2("ruleDesc", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("bgColor", new TableInfo.a_2("bgColor", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("rewardImage", new TableInfo.a_2("rewardImage", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("brandLogo", new TableInfo.a_2("brandLogo", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("programImage", new TableInfo.a_2("programImage", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("rewardType", new TableInfo.a_2("rewardType", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("termsAndConditions", new TableInfo.a_2("termsAndConditions", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("rewardQty", new TableInfo.a_2("rewardQty", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("rewardQtyName", new TableInfo.a_2("rewardQtyName", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("totalNumber", new TableInfo.a_2("totalNumber", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("accruedNumber", new TableInfo.a_2("accruedNumber", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("region", new TableInfo.a_2("region", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("userId", new TableInfo.a_2("userId", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("totalCount", new TableInfo.a_2("totalCount", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("brandOid", new TableInfo.a_2("brandOid", "INTEGER", false, 0, null, 1));
                _columnsRewardsMaster.put("freeProductType", new TableInfo.a_2("freeProductType", "TEXT", false, 0, null, 1));
                _columnsRewardsMaster.put("pastRewards", new TableInfo.a_2("pastRewards", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysRewardsMaster = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesRewardsMaster = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoRewardsMaster = new TableInfo("rewards_master", _columnsRewardsMaster, _foreignKeysRewardsMaster, _indicesRewardsMaster);
                final TableInfo _existingRewardsMaster = TableInfo.a(connection, "rewards_master");
                if (!_infoRewardsMaster.equals(_existingRewardsMaster)) {
                    return new a_2(false, "rewards_master(com.telterio.core.utils.database.entity.loyalty.RewardsModelList).\n"
                            + " Expected:\n" + _infoRewardsMaster + "\n"
                            + " Found:\n" + _existingRewardsMaster);
                }
                final Map<String, TableInfo.a_2> _columnsEarnRuleMasters = new HashMap<String, TableInfo.a_2>(27);
                _columnsEarnRuleMasters.put("earnRulePId", new TableInfo.a_2("earnRulePId", "INTEGER", true, 1, null, 1));
                _columnsEarnRuleMasters.put("earnRuleId", new TableInfo.a_2("earnRuleId", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("status", new TableInfo.a_2("status", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("programId", new TableInfo.a_2("programId", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("pointType", new TableInfo.a_2("pointType", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("noOfRewards", new TableInfo.a_2("noOfRewards", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("ruleName", new TableInfo.a_2("ruleName", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("termsAndCondition", new TableInfo.a_2("termsAndCondition", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("startDate", new TableInfo.a_2("startDate", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("endDate", new TableInfo.a_2("endDate", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("isPerpectual", new TableInfo.a_2("isPerpectual", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("startTime", new TableInfo.a_2("startTime", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("endTime", new TableInfo.a_2("endTime", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("ruleDesc", new TableInfo.a_2("ruleDesc", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("ruleImgPath", new TableInfo.a_2("ruleImgPath", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("actionType", new TableInfo.a_2("actionType", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("action", new TableInfo.a_2("action", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("showButton", new TableInfo.a_2("showButton", "INTEGER", false, 0, null, 1));
                _columnsEarnRuleMasters.put("buttonLabel", new TableInfo.a_2("buttonLabel", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("buttonLinkTo", new TableInfo.a_2("buttonLinkTo", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("buttonLinkToRefer", new TableInfo.a_2("buttonLinkToRefer", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("rewardType", new TableInfo.a_2("rewardType", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("timeStamp", new TableInfo.a_2("timeStamp", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsEarnRuleMasters.put("userId", new TableInfo.a_2("userId", "TEXT", false, 0, null, 1));
                // pageSize and page are NOT NULL, while every other non-key column in
                // earn_rule_masters may be null.
                _columnsEarnRuleMasters.put("pageSize", new TableInfo.a_2("pageSize", "INTEGER", true, 0, null, 1));
                _columnsEarnRuleMasters.put("page", new TableInfo.a_2("page", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysEarnRuleMasters = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesEarnRuleMasters = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoEarnRuleMasters = new TableInfo("earn_rule_masters", _columnsEarnRuleMasters, _foreignKeysEarnRuleMasters, _indicesEarnRuleMasters);
                final TableInfo _existingEarnRuleMasters = TableInfo.a(connection, "earn_rule_masters");
                if (!_infoEarnRuleMasters.equals(_existingEarnRuleMasters)) {
                    return new a_2(false, "earn_rule_masters(com.telterio.core.utils.database.entity.loyalty.EarnRule).\n"
                            + " Expected:\n" + _infoEarnRuleMasters + "\n"
                            + " Found:\n" + _existingEarnRuleMasters);
                }
                final Map<String, TableInfo.a_2> _columnsDeliveryAddress = new HashMap<String, TableInfo.a_2>(26);
                // Here the key is not-null false, because the SQL declares `_id` without NOT NULL.
                _columnsDeliveryAddress.put("_id", new TableInfo.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsDeliveryAddress.put("deliveryAddressId", new TableInfo.a_2("deliveryAddressId", "INTEGER", true, 0, null, 1));
                _columnsDeliveryAddress.put("addressType", new TableInfo.a_2("addressType", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("houseNo", new TableInfo.a_2("houseNo", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("landMark", new TableInfo.a_2("landMark", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("location", new TableInfo.a_2("location", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("deliveryNote", new TableInfo.a_2("deliveryNote", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("latitude", new TableInfo.a_2("latitude", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("longitude", new TableInfo.a_2("longitude", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("userId", new TableInfo.a_2("userId", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("isCartAddress", new TableInfo.a_2("isCartAddress", "INTEGER", false, 0, null, 1));
                _columnsDeliveryAddress.put("pinCode", new TableInfo.a_2("pinCode", "INTEGER", false, 0, null, 1));
                _columnsDeliveryAddress.put("expectedDeliveryTime", new TableInfo.a_2("expectedDeliveryTime", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("address", new TableInfo.a_2("address", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("deliveryAreaName", new TableInfo.a_2("deliveryAreaName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("cityOid", new TableInfo.a_2("cityOid", "INTEGER", false, 0, null, 1));
                _columnsDeliveryAddress.put("countryName", new TableInfo.a_2("countryName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("cityName", new TableInfo.a_2("cityName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("otherAddressDetails", new TableInfo.a_2("otherAddressDetails", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("mobileNumber", new TableInfo.a_2("mobileNumber", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("firstName", new TableInfo.a_2("firstName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("lastName", new TableInfo.a_2("lastName", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("orderingFor", new TableInfo.a_2("orderingFor", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("countryCode", new TableInfo.a_2("countryCode", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("name", new TableInfo.a_2("name", "TEXT", false, 0, null, 1));
                _columnsDeliveryAddress.put("isSaveContact", new TableInfo.a_2("isSaveContact", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysDeliveryAddress = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesDeliveryAddress = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoDeliveryAddress = new TableInfo("tt_delivery_address", _columnsDeliveryAddress, _foreignKeysDeliveryAddress, _indicesDeliveryAddress);
                final TableInfo _existingDeliveryAddress = TableInfo.a(connection, "tt_delivery_address");
                if (!_infoDeliveryAddress.equals(_existingDeliveryAddress)) {
                    return new a_2(false, "tt_delivery_address(com.telterio.core.utils.database.entity.address.DeliveryAddressModel).\n"
                            + " Expected:\n" + _infoDeliveryAddress + "\n"
                            + " Found:\n" + _existingDeliveryAddress);
                }
                final Map<String, TableInfo.a_2> _columnsCouponTab = new HashMap<String, TableInfo.a_2>(35);
                // Same nullable-key rule as tt_delivery_address.
                _columnsCouponTab.put("_id", new TableInfo.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsCouponTab.put("couponId", new TableInfo.a_2("couponId", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("couponTitle", new TableInfo.a_2("couponTitle", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponDescription", new TableInfo.a_2("couponDescription", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("startDate", new TableInfo.a_2("startDate", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("endDate", new TableInfo.a_2("endDate", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("expiryDate", new TableInfo.a_2("expiryDate", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("imagePath", new TableInfo.a_2("imagePath", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("termsAndCondition", new TableInfo.a_2("termsAndCondition", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponCode", new TableInfo.a_2("couponCode", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponRedeemDate", new TableInfo.a_2("couponRedeemDate", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("expiryType", new TableInfo.a_2("expiryType", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("expiryValue", new TableInfo.a_2("expiryValue", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("status", new TableInfo.a_2("status", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("modifiedTime", new TableInfo.a_2("modifiedTime", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("startLongDate", new TableInfo.a_2("startLongDate", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("endLongDate", new TableInfo.a_2("endLongDate", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("redeemExpDateTime", new TableInfo.a_2("redeemExpDateTime", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("userId", new TableInfo.a_2("userId", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("redeemStatus", new TableInfo.a_2("redeemStatus", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("storeId", new TableInfo.a_2("storeId", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponType", new TableInfo.a_2("couponType", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("expiryLongDate", new TableInfo.a_2("expiryLongDate", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("imgDrawable", new TableInfo.a_2("imgDrawable", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("isBogoCoupon", new TableInfo.a_2("isBogoCoupon", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("couponDiscount", new TableInfo.a_2("couponDiscount", "REAL", false, 0, null, 1));
                _columnsCouponTab.put("couponDiscountType", new TableInfo.a_2("couponDiscountType", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("couponBuyQuantity", new TableInfo.a_2("couponBuyQuantity", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("couponGetQuantity", new TableInfo.a_2("couponGetQuantity", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("eligibleProductOids", new TableInfo.a_2("eligibleProductOids", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("isSpecificProduct", new TableInfo.a_2("isSpecificProduct", "INTEGER", false, 0, null, 1));
                _columnsCouponTab.put("fixedCouponOfferMessage", new TableInfo.a_2("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("buyEligibleProducts", new TableInfo.a_2("buyEligibleProducts", "TEXT", false, 0, null, 1));
                _columnsCouponTab.put("getEligibleProducts", new TableInfo.a_2("getEligibleProducts", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysCouponTab = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesCouponTab = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoCouponTab = new TableInfo("tt_coupons", _columnsCouponTab, _foreignKeysCouponTab, _indicesCouponTab);
                final TableInfo _existingCouponTab = TableInfo.a(connection, "tt_coupons");
                if (!_infoCouponTab.equals(_existingCouponTab)) {
                    return new a_2(false, "tt_coupons(com.telterio.core.utils.database.entity.order.CouponTab).\n"
                            + " Expected:\n" + _infoCouponTab + "\n"
                            + " Found:\n" + _existingCouponTab);
                }
                final Map<String, TableInfo.a_2> _columnsRecentLocation = new HashMap<String, TableInfo.a_2>(7);
                _columnsRecentLocation.put("loc_id", new TableInfo.a_2("loc_id", "INTEGER", true, 1, null, 1));
                _columnsRecentLocation.put("place_id", new TableInfo.a_2("place_id", "TEXT", false, 0, null, 1));
                _columnsRecentLocation.put("place_name", new TableInfo.a_2("place_name", "TEXT", false, 0, null, 1));
                _columnsRecentLocation.put("place_address", new TableInfo.a_2("place_address", "TEXT", false, 0, null, 1));
                // latitude and longitude are REAL here but TEXT in tt_delivery_address and
                // store_masters; each table is checked with its own type.
                _columnsRecentLocation.put("latitude", new TableInfo.a_2("latitude", "REAL", false, 0, null, 1));
                _columnsRecentLocation.put("longitude", new TableInfo.a_2("longitude", "REAL", false, 0, null, 1));
                _columnsRecentLocation.put("source", new TableInfo.a_2("source", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysRecentLocation = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesRecentLocation = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoRecentLocation = new TableInfo("recent_location", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
                final TableInfo _existingRecentLocation = TableInfo.a(connection, "recent_location");
                if (!_infoRecentLocation.equals(_existingRecentLocation)) {
                    return new a_2(false, "recent_location(com.telterio.core.utils.database.entity.address.RecentLocation).\n"
                            + " Expected:\n" + _infoRecentLocation + "\n"
                            + " Found:\n" + _existingRecentLocation);
                }
                final Map<String, TableInfo.a_2> _columnsMenuMaster = new HashMap<String, TableInfo.a_2>(4);
                _columnsMenuMaster.put("id", new TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMenuMaster.put("store_id", new TableInfo.a_2("store_id", "TEXT", false, 0, null, 1));
                _columnsMenuMaster.put("menu_data", new TableInfo.a_2("menu_data", "TEXT", false, 0, null, 1));
                _columnsMenuMaster.put("last_modified_time", new TableInfo.a_2("last_modified_time", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysMenuMaster = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesMenuMaster = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoMenuMaster = new TableInfo("menu_master", _columnsMenuMaster, _foreignKeysMenuMaster, _indicesMenuMaster);
                final TableInfo _existingMenuMaster = TableInfo.a(connection, "menu_master");
                if (!_infoMenuMaster.equals(_existingMenuMaster)) {
                    return new a_2(false, "menu_master(com.telterio.core.utils.database.entity.order.MenuMaster).\n"
                            + " Expected:\n" + _infoMenuMaster + "\n"
                            + " Found:\n" + _existingMenuMaster);
                }
                final Map<String, TableInfo.a_2> _columnsStoreMaster = new HashMap<String, TableInfo.a_2>(32);
                _columnsStoreMaster.put("id", new TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsStoreMaster.put("storeId", new TableInfo.a_2("storeId", "INTEGER", false, 0, null, 1));
                _columnsStoreMaster.put("storeCode", new TableInfo.a_2("storeCode", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("storeName", new TableInfo.a_2("storeName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("status", new TableInfo.a_2("status", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("brandOid", new TableInfo.a_2("brandOid", "INTEGER", false, 0, null, 1));
                _columnsStoreMaster.put("brandName", new TableInfo.a_2("brandName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("brandType", new TableInfo.a_2("brandType", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("latitude", new TableInfo.a_2("latitude", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("longitude", new TableInfo.a_2("longitude", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("storeAddress", new TableInfo.a_2("storeAddress", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("countryName", new TableInfo.a_2("countryName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("cityName", new TableInfo.a_2("cityName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("mallName", new TableInfo.a_2("mallName", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("storeImagePath", new TableInfo.a_2("storeImagePath", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("contactPerson", new TableInfo.a_2("contactPerson", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("businessHours", new TableInfo.a_2("businessHours", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("deliveryHours", new TableInfo.a_2("deliveryHours", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("amenities", new TableInfo.a_2("amenities", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("timeStamp", new TableInfo.a_2("timeStamp", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("region", new TableInfo.a_2("region", "TEXT", false, 0, null, 1));
                // deliveryAvailable and pickupAvailable are NOT NULL, so a store row must always
                // carry both flags.
                _columnsStoreMaster.put("deliveryAvailable", new TableInfo.a_2("deliveryAvailable", "INTEGER", true, 0, null, 1));
                _columnsStoreMaster.put("pickupAvailable", new TableInfo.a_2("pickupAvailable", "INTEGER", true, 0, null, 1));
                _columnsStoreMaster.put("deliveryRadius", new TableInfo.a_2("deliveryRadius", "INTEGER", false, 0, null, 1));
                _columnsStoreMaster.put("storeService", new TableInfo.a_2("storeService", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("isFrom", new TableInfo.a_2("isFrom", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("radius", new TableInfo.a_2("radius", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("isDefaultStore", new TableInfo.a_2("isDefaultStore", "INTEGER", false, 0, null, 1));
                _columnsStoreMaster.put("deliveryPickupStatus", new TableInfo.a_2("deliveryPickupStatus", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("brandImageUrl", new TableInfo.a_2("brandImageUrl", "TEXT", false, 0, null, 1));
                _columnsStoreMaster.put("storeLimitedAccess", new TableInfo.a_2("storeLimitedAccess", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysStoreMaster = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesStoreMaster = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoStoreMaster = new TableInfo("store_masters", _columnsStoreMaster, _foreignKeysStoreMaster, _indicesStoreMaster);
                final TableInfo _existingStoreMaster = TableInfo.a(connection, "store_masters");
                if (!_infoStoreMaster.equals(_existingStoreMaster)) {
                    return new a_2(false, "store_masters(com.telterio.core.utils.database.entity.order.Store).\n"
                            + " Expected:\n" + _infoStoreMaster + "\n"
                            + " Found:\n" + _existingStoreMaster);
                }
                // The capacity of 77 equals the number of columns in shopping_Cart_Item.
                final Map<String, TableInfo.a_2> _columnsShoppingCartItem = new HashMap<String, TableInfo.a_2>(77);
                _columnsShoppingCartItem.put("id", new TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsShoppingCartItem.put("productId", new TableInfo.a_2("productId", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("imgPath", new TableInfo.a_2("imgPath", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("productSku", new TableInfo.a_2("productSku", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("shoppingCartItemOid", new TableInfo.a_2("shoppingCartItemOid", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("productName", new TableInfo.a_2("productName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("productType", new TableInfo.a_2("productType", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("languageDirection", new TableInfo.a_2("languageDirection", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("quantity", new TableInfo.a_2("quantity", "INTEGER", false, 0, null, 1));
                // displayPrice and discount are the only NOT NULL columns besides the key in this
                // table.
                _columnsShoppingCartItem.put("displayPrice", new TableInfo.a_2("displayPrice", "REAL", true, 0, null, 1));
                _columnsShoppingCartItem.put("productUnitPrice", new TableInfo.a_2("productUnitPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("Couponapplied", new TableInfo.a_2("Couponapplied", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponCode", new TableInfo.a_2("couponCode", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("ccdShoppingCartItemAddons", new TableInfo.a_2("ccdShoppingCartItemAddons", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("discount", new TableInfo.a_2("discount", "REAL", true, 0, null, 1));
                _columnsShoppingCartItem.put("totalPrice", new TableInfo.a_2("totalPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("freeProductCount", new TableInfo.a_2("freeProductCount", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("type", new TableInfo.a_2("type", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("isFreeProduct", new TableInfo.a_2("isFreeProduct", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("freeProductAvailed", new TableInfo.a_2("freeProductAvailed", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("freeProductType", new TableInfo.a_2("freeProductType", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("variantName", new TableInfo.a_2("variantName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("categoryOid", new TableInfo.a_2("categoryOid", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("status", new TableInfo.a_2("status", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("deliveryType", new TableInfo.a_2("deliveryType", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponOid", new TableInfo.a_2("couponOid", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponName", new TableInfo.a_2("couponName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("bogoCouponCode", new TableInfo.a_2("bogoCouponCode", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponBuyQuantity", new TableInfo.a_2("couponBuyQuantity", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponMaxLimit", new TableInfo.a_2("couponMaxLimit", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponGetQuantity", new TableInfo.a_2("couponGetQuantity", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponDiscountType", new TableInfo.a_2("couponDiscountType", "TEXT", false, 0, null, 1));
                // couponDiscount is INTEGER here but REAL in tt_coupons.
                _columnsShoppingCartItem.put("couponDiscount", new TableInfo.a_2("couponDiscount", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponDisplayPercentage", new TableInfo.a_2("couponDisplayPercentage", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("viewType", new TableInfo.a_2("viewType", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("discountEligible", new TableInfo.a_2("discountEligible", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponDiscountAmount", new TableInfo.a_2("couponDiscountAmount", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("payableAmount", new TableInfo.a_2("payableAmount", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("freeCount", new TableInfo.a_2("freeCount", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("couponDisplayAmount", new TableInfo.a_2("couponDisplayAmount", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("comboProducts", new TableInfo.a_2("comboProducts", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("categoryName", new TableInfo.a_2("categoryName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("comboDetails", new TableInfo.a_2("comboDetails", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("combo", new TableInfo.a_2("combo", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("itemInStock", new TableInfo.a_2("itemInStock", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("totalDisplayPrice", new TableInfo.a_2("totalDisplayPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("fixedCouponOfferMessage", new TableInfo.a_2("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("isSpecificProduct", new TableInfo.a_2("isSpecificProduct", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("isSelectedForBOGO", new TableInfo.a_2("isSelectedForBOGO", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("isBuyProduct", new TableInfo.a_2("isBuyProduct", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("timeStamp", new TableInfo.a_2("timeStamp", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("storeId", new TableInfo.a_2("storeId", "INTEGER", false, 0, null, 1));
                _columnsShoppingCartItem.put("brandName", new TableInfo.a_2("brandName", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("productModel", new TableInfo.a_2("productModel", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("shoppingCartModel", new TableInfo.a_2("shoppingCartModel", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("comboProductList", new TableInfo.a_2("comboProductList", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("userAddress", new TableInfo.a_2("userAddress", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("latitude", new TableInfo.a_2("latitude", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("longtitude", new TableInfo.a_2("longtitude", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("scheduletime", new TableInfo.a_2("scheduletime", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("addNote", new TableInfo.a_2("addNote", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("currencyCode", new TableInfo.a_2("currencyCode", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("addressCode", new TableInfo.a_2("addressCode", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("deliveryPickupStatus", new TableInfo.a_2("deliveryPickupStatus", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("totalPackageCost", new TableInfo.a_2("totalPackageCost", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("netPrice", new TableInfo.a_2("netPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("skuPrice", new TableInfo.a_2("skuPrice", "REAL", false, 0, null, 1));
                _columnsShoppingCartItem.put("source", new TableInfo.a_2("source", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("storeDeliveryPickup", new TableInfo.a_2("storeDeliveryPickup", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("userId", new TableInfo.a_2("userId", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("productVariant", new TableInfo.a_2("productVariant", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("addon", new TableInfo.a_2("addon", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("addonsIndentifiedID", new TableInfo.a_2("addonsIndentifiedID", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("isFrom", new TableInfo.a_2("isFrom", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("skuType", new TableInfo.a_2("skuType", "TEXT", false, 0, null, 1));
                _columnsShoppingCartItem.put("isCouponApplied", new TableInfo.a_2("isCouponApplied", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysShoppingCartItem = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesShoppingCartItem = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoShoppingCartItem = new TableInfo("shopping_Cart_Item", _columnsShoppingCartItem, _foreignKeysShoppingCartItem, _indicesShoppingCartItem);
                final TableInfo _existingShoppingCartItem = TableInfo.a(connection, "shopping_Cart_Item");
                if (!_infoShoppingCartItem.equals(_existingShoppingCartItem)) {
                    return new a_2(false, "shopping_Cart_Item(com.telterio.core.utils.database.entity.order.ShoppingCartItemModel).\n"
                            + " Expected:\n" + _infoShoppingCartItem + "\n"
                            + " Found:\n" + _existingShoppingCartItem);
                }
                final Map<String, TableInfo.a_2> _columnsPastOrder = new HashMap<String, TableInfo.a_2>(36);
                _columnsPastOrder.put("pastOrderId", new TableInfo.a_2("pastOrderId", "INTEGER", true, 1, null, 1));
                _columnsPastOrder.put("txnOid", new TableInfo.a_2("txnOid", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("txnDate", new TableInfo.a_2("txnDate", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("totalBurnPoints", new TableInfo.a_2("totalBurnPoints", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("totalEarnPoints", new TableInfo.a_2("totalEarnPoints", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("totalFreeProducts", new TableInfo.a_2("totalFreeProducts", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("totalEarnStamps", new TableInfo.a_2("totalEarnStamps", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("billAmount", new TableInfo.a_2("billAmount", "REAL", false, 0, null, 1));
                _columnsPastOrder.put("paidAmount", new TableInfo.a_2("paidAmount", "REAL", false, 0, null, 1));
                _columnsPastOrder.put("transactionRatings", new TableInfo.a_2("transactionRatings", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("txnId", new TableInfo.a_2("txnId", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("transactionId", new TableInfo.a_2("transactionId", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("orderStatus", new TableInfo.a_2("orderStatus", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("timeStamp", new TableInfo.a_2("timeStamp", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("userId", new TableInfo.a_2("userId", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("pageSize", new TableInfo.a_2("pageSize", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("page", new TableInfo.a_2("page", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("currencyCode", new TableInfo.a_2("currencyCode", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("brandImage", new TableInfo.a_2("brandImage", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("channelType", new TableInfo.a_2("channelType", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("feedbackUrl", new TableInfo.a_2("feedbackUrl", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("feedbackRating", new TableInfo.a_2("feedbackRating", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("npsRating", new TableInfo.a_2("npsRating", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("currentAppStatus", new TableInfo.a_2("currentAppStatus", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("brandOid", new TableInfo.a_2("brandOid", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("brandName", new TableInfo.a_2("brandName", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("isComplete", new TableInfo.a_2("isComplete", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("favoritesFlag", new TableInfo.a_2("favoritesFlag", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("deliveryType", new TableInfo.a_2("deliveryType", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("totalCount", new TableInfo.a_2("totalCount", "INTEGER", false, 0, null, 1));
                _columnsPastOrder.put("scheduledTime", new TableInfo.a_2("scheduledTime", "TEXT", false, 0, null, 1));
                // The four NOT NULL flag columns in past_order (isComplete, favoritesFlag,
                // isIsScheduled, isTransactionCancelled) and txnOid must always be written.
                _columnsPastOrder.put("isIsScheduled", new TableInfo.a_2("isIsScheduled", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("isTransactionCancelled", new TableInfo.a_2("isTransactionCancelled", "INTEGER", true, 0, null, 1));
                _columnsPastOrder.put("lineItems", new TableInfo.a_2("lineItems", "TEXT", false, 0, null, 1));
                _columnsPastOrder.put("store", new TableInfo.a_2("store", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysPastOrder = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesPastOrder = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoPastOrder = new TableInfo("past_order", _columnsPastOrder, _foreignKeysPastOrder, _indicesPastOrder);
                final TableInfo _existingPastOrder = TableInfo.a(connection, "past_order");
                if (!_infoPastOrder.equals(_existingPastOrder)) {
                    return new a_2(false, "past_order(com.telterio.core.utils.database.entity.order.PastOrderModel).\n"
                            + " Expected:\n" + _infoPastOrder + "\n"
                            + " Found:\n" + _existingPastOrder);
                }
                final Map<String, TableInfo.a_2> _columnsMenuCategoryMaster = new HashMap<String, TableInfo.a_2>(17);
                // The key is nullable here, because `categoryPId` is declared without NOT NULL.
                _columnsMenuCategoryMaster.put("categoryPId", new TableInfo.a_2("categoryPId", "INTEGER", false, 1, null, 1));
                _columnsMenuCategoryMaster.put("categoryName", new TableInfo.a_2("categoryName", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("categoryId", new TableInfo.a_2("categoryId", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("status", new TableInfo.a_2("status", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("categoryDiscription", new TableInfo.a_2("categoryDiscription", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("categoryImage", new TableInfo.a_2("categoryImage", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("sortOrder", new TableInfo.a_2("sortOrder", "INTEGER", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("categoryMetaTag", new TableInfo.a_2("categoryMetaTag", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("products", new TableInfo.a_2("products", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("subCategories", new TableInfo.a_2("subCategories", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("availableFrom", new TableInfo.a_2("availableFrom", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("availableTo", new TableInfo.a_2("availableTo", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("storeOId", new TableInfo.a_2("storeOId", "INTEGER", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("modifiedTime", new TableInfo.a_2("modifiedTime", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("exclusiveProduct", new TableInfo.a_2("exclusiveProduct", "TEXT", false, 0, null, 1));
                _columnsMenuCategoryMaster.put("userId", new TableInfo.a_2("userId", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysMenuCategoryMaster = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesMenuCategoryMaster = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoMenuCategoryMaster = new TableInfo("menu_category_master", _columnsMenuCategoryMaster, _foreignKeysMenuCategoryMaster, _indicesMenuCategoryMaster);
                final TableInfo _existingMenuCategoryMaster = TableInfo.a(connection, "menu_category_master");
                if (!_infoMenuCategoryMaster.equals(_existingMenuCategoryMaster)) {
                    return new a_2(false, "menu_category_master(com.telterio.core.utils.database.entity.order.Category).\n"
                            + " Expected:\n" + _infoMenuCategoryMaster + "\n"
                            + " Found:\n" + _existingMenuCategoryMaster);
                }
                final Map<String, TableInfo.a_2> _columnsMenuExclusiveProductMaster = new HashMap<String, TableInfo.a_2>(43);
                // The key is nullable here, because `exclusive_PId` is declared without NOT NULL.
                _columnsMenuExclusiveProductMaster.put("exclusive_PId", new TableInfo.a_2("exclusive_PId", "INTEGER", false, 1, null, 1));
                _columnsMenuExclusiveProductMaster.put("productId", new TableInfo.a_2("productId", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("status", new TableInfo.a_2("status", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productMenuStatus", new TableInfo.a_2("productMenuStatus", "TEXT", false, 0, null, 1));
                // sortOrder is TEXT in this table but INTEGER in menu_category_master.
                _columnsMenuExclusiveProductMaster.put("sortOrder", new TableInfo.a_2("sortOrder", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isExclusive", new TableInfo.a_2("isExclusive", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isLimitedTimeCategory", new TableInfo.a_2("isLimitedTimeCategory", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isHealthy", new TableInfo.a_2("isHealthy", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isHotSeller", new TableInfo.a_2("isHotSeller", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("quantityThreshold", new TableInfo.a_2("quantityThreshold", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("availableFrom", new TableInfo.a_2("availableFrom", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("availableTo", new TableInfo.a_2("availableTo", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productType", new TableInfo.a_2("productType", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productName", new TableInfo.a_2("productName", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("metaTag", new TableInfo.a_2("metaTag", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productDesc", new TableInfo.a_2("productDesc", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productIngredients", new TableInfo.a_2("productIngredients", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productImages", new TableInfo.a_2("productImages", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productDieatry", new TableInfo.a_2("productDieatry", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productAlergion", new TableInfo.a_2("productAlergion", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productVarientsModel", new TableInfo.a_2("productVarientsModel", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("productVariants", new TableInfo.a_2("productVariants", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("addon", new TableInfo.a_2("addon", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("nutritionalBean", new TableInfo.a_2("nutritionalBean", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("comboDetails", new TableInfo.a_2("comboDetails", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("combo", new TableInfo.a_2("combo", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("selectionTitle", new TableInfo.a_2("selectionTitle", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isFrom", new TableInfo.a_2("isFrom", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("storeId", new TableInfo.a_2("storeId", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponOid", new TableInfo.a_2("couponOid", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("bogoCouponCode", new TableInfo.a_2("bogoCouponCode", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponName", new TableInfo.a_2("couponName", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponBuyQuantity", new TableInfo.a_2("couponBuyQuantity", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponGetQuantity", new TableInfo.a_2("couponGetQuantity", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponMaxLimit", new TableInfo.a_2("couponMaxLimit", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponDiscountType", new TableInfo.a_2("couponDiscountType", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponDiscount", new TableInfo.a_2("couponDiscount", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("couponDiscountPercentage", new TableInfo.a_2("couponDiscountPercentage", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isSpecificProduct", new TableInfo.a_2("isSpecificProduct", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("fixedCouponOfferMessage", new TableInfo.a_2("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isBuyProduct", new TableInfo.a_2("isBuyProduct", "INTEGER", false, 0, null, 1));
                _columnsMenuExclusiveProductMaster.put("isSelectedForBOGO", new TableInfo.a_2("isSelectedForBOGO", "INTEGER", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysMenuExclusiveProductMaster = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesMenuExclusiveProductMaster = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoMenuExclusiveProductMaster = new TableInfo("menu_exclusive_product_master", _columnsMenuExclusiveProductMaster, _foreignKeysMenuExclusiveProductMaster, _indicesMenuExclusiveProductMaster);
                final TableInfo _existingMenuExclusiveProductMaster = TableInfo.a(connection, "menu_exclusive_product_master");
                if (!_infoMenuExclusiveProductMaster.equals(_existingMenuExclusiveProductMaster)) {
                    return new a_2(false, "menu_exclusive_product_master(com.telterio.core.utils.database.entity.order.Product).\n"
                            + " Expected:\n" + _infoMenuExclusiveProductMaster + "\n"
                            + " Found:\n" + _existingMenuExclusiveProductMaster);
                }
                final Map<String, TableInfo.a_2> _columnsTtBrands = new HashMap<String, TableInfo.a_2>(11);
                _columnsTtBrands.put("_id", new TableInfo.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsTtBrands.put("brandOid", new TableInfo.a_2("brandOid", "INTEGER", false, 0, null, 1));
                _columnsTtBrands.put("brandName", new TableInfo.a_2("brandName", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("deliveryDuration", new TableInfo.a_2("deliveryDuration", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("customerWalletBean", new TableInfo.a_2("customerWalletBean", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("userId", new TableInfo.a_2("userId", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsTtBrands.put("modifiedTime", new TableInfo.a_2("modifiedTime", "INTEGER", false, 0, null, 1));
                _columnsTtBrands.put("currency", new TableInfo.a_2("currency", "TEXT", false, 0, null, 1));
                // isDeliveryBrand is the only NOT NULL column in tt_brands besides none on the
                // key.
                _columnsTtBrands.put("isDeliveryBrand", new TableInfo.a_2("isDeliveryBrand", "INTEGER", true, 0, null, 1));
                _columnsTtBrands.put("brandImageUrl", new TableInfo.a_2("brandImageUrl", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysTtBrands = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesTtBrands = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoTtBrands = new TableInfo("tt_brands", _columnsTtBrands, _foreignKeysTtBrands, _indicesTtBrands);
                final TableInfo _existingTtBrands = TableInfo.a(connection, "tt_brands");
                if (!_infoTtBrands.equals(_existingTtBrands)) {
                    return new a_2(false, "tt_brands(com.telterio.core.utils.database.entity.order.BrandsModel).\n"
                            + " Expected:\n" + _infoTtBrands + "\n"
                            + " Found:\n" + _existingTtBrands);
                }
                final Map<String, TableInfo.a_2> _columnsComboCartItem = new HashMap<String, TableInfo.a_2>(47);
                _columnsComboCartItem.put("id", new TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsComboCartItem.put("productId", new TableInfo.a_2("productId", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("imgPath", new TableInfo.a_2("imgPath", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("productSku", new TableInfo.a_2("productSku", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("shoppingCartItemOid", new TableInfo.a_2("shoppingCartItemOid", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("productName", new TableInfo.a_2("productName", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("productType", new TableInfo.a_2("productType", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("languageDirection", new TableInfo.a_2("languageDirection", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("quantity", new TableInfo.a_2("quantity", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("displayPrice", new TableInfo.a_2("displayPrice", "REAL", true, 0, null, 1));
                _columnsComboCartItem.put("isCouponApplied", new TableInfo.a_2("isCouponApplied", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("couponCode", new TableInfo.a_2("couponCode", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("shoppingCartItemAddons", new TableInfo.a_2("shoppingCartItemAddons", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("discount", new TableInfo.a_2("discount", "REAL", true, 0, null, 1));
                _columnsComboCartItem.put("totalPrice", new TableInfo.a_2("totalPrice", "REAL", false, 0, null, 1));
                _columnsComboCartItem.put("freeProductCount", new TableInfo.a_2("freeProductCount", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("type", new TableInfo.a_2("type", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("isFreeProduct", new TableInfo.a_2("isFreeProduct", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("freeProductAvailed", new TableInfo.a_2("freeProductAvailed", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("freeProductType", new TableInfo.a_2("freeProductType", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("variantName", new TableInfo.a_2("variantName", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("categoryOid", new TableInfo.a_2("categoryOid", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("status", new TableInfo.a_2("status", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("deliveryType", new TableInfo.a_2("deliveryType", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("categoryName", new TableInfo.a_2("categoryName", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("timeStamp", new TableInfo.a_2("timeStamp", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("storeId", new TableInfo.a_2("storeId", "INTEGER", false, 0, null, 1));
                _columnsComboCartItem.put("brandName", new TableInfo.a_2("brandName", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("locale", new TableInfo.a_2("locale", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("productModel", new TableInfo.a_2("productModel", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("userAddress", new TableInfo.a_2("userAddress", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("latitude", new TableInfo.a_2("latitude", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("longtitude", new TableInfo.a_2("longtitude", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("scheduletime", new TableInfo.a_2("scheduletime", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("addNote", new TableInfo.a_2("addNote", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("currencyCode", new TableInfo.a_2("currencyCode", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("addressCode", new TableInfo.a_2("addressCode", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("deliveryPickupStatus", new TableInfo.a_2("deliveryPickupStatus", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("totalPackageCost", new TableInfo.a_2("totalPackageCost", "REAL", false, 0, null, 1));
                _columnsComboCartItem.put("source", new TableInfo.a_2("source", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("storeDeliveryPickup", new TableInfo.a_2("storeDeliveryPickup", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("userId", new TableInfo.a_2("userId", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("productVariant", new TableInfo.a_2("productVariant", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("addon", new TableInfo.a_2("addon", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("addonsIndentifiedID", new TableInfo.a_2("addonsIndentifiedID", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("isFrom", new TableInfo.a_2("isFrom", "TEXT", false, 0, null, 1));
                _columnsComboCartItem.put("skuType", new TableInfo.a_2("skuType", "TEXT", false, 0, null, 1));
                final Set<TableInfo.c_2> _foreignKeysComboCartItem = new HashSet<TableInfo.c_2>(0);
                final Set<TableInfo.d_2> _indicesComboCartItem = new HashSet<TableInfo.d_2>(0);
                final TableInfo _infoComboCartItem = new TableInfo("combo_Cart_Item", _columnsComboCartItem, _foreignKeysComboCartItem, _indicesComboCartItem);
                final TableInfo _existingComboCartItem = TableInfo.a(connection, "combo_Cart_Item");
                if (!_infoComboCartItem.equals(_existingComboCartItem)) {
                    return new a_2(false, "combo_Cart_Item(com.telterio.core.utils.database.entity.order.ComboCartItemModel).\n"
                            + " Expected:\n" + _infoComboCartItem + "\n"
                            + " Found:\n" + _existingComboCartItem);
                }
                // Reached only when every table matches.
                return new a_2(true, null);
            }
        };
        return _openDelegate;
    }

    /**
     * Passes false and the names of all seventeen data tables to R. The list must stay in step
     * with the tables created in a().
     */
    @Override
    public void k() {
        super.R(false, "Reward_Table", "News_Table", "Social_Table", "Coupon_Table", "rewards_master", "earn_rule_masters", "tt_delivery_address", "tt_coupons", "recent_location", "menu_master", "store_masters", "shopping_Cart_Item", "past_order", "menu_category_master", "menu_exclusive_product_master", "tt_brands", "combo_Cart_Item");
    }

    /**
     * Builds the change tracker over the same seventeen tables. There are no shadow tables and no
     * views, so both maps are empty.
     */
    @Override
    @NonNull
    protected androidx.room.c_2 p() {
        final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // The table names must match those in a(), b() and k(); a table left out here is not
        // tracked.
        return new androidx.room.c_2(this, shadowTablesMap, viewTables, "Reward_Table","News_Table","Social_Table","Coupon_Table","rewards_master","earn_rule_masters","tt_delivery_address","tt_coupons","recent_location","menu_master","store_masters","shopping_Cart_Item","past_order","menu_category_master","menu_exclusive_product_master","tt_brands","combo_Cart_Item");
    }

    /**
     * Returns a new, empty list, so this class supplies no migrations and ignores the spec map it
     * is given.
     */
    @Override
    @NonNull
    public List<Migration> u(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> migrations = new ArrayList<Migration>();
        return migrations;
    }
}
