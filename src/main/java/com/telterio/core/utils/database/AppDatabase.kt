package com.telterio.core.utils.database

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.crypto3.AesCipher
import app.model3.HomeRewardsModel2
import app.model3.MainCouponModel
import app.model3.PressReleaseList
import app.model3.SocialMediaLink
import app.stamps.RewardModel
import app.address.DeliveryAddress
import app.address.MapPlace
import app2.MainApplication
import com.telterio.core.utils.database.dao.address.AddressDao
import com.telterio.core.utils.database.dao.address.RecentLocationDao
import com.telterio.core.utils.database.dao.home.HomeDao
import com.telterio.core.utils.database.dao.loyalty.EarnRuleDao
import com.telterio.core.utils.database.dao.loyalty.RewardsDao
import com.telterio.core.utils.database.dao.order.BrandsDao
import com.telterio.core.utils.database.dao.order.ComboCartItemDao
import com.telterio.core.utils.database.dao.order.CouponDao
import com.telterio.core.utils.database.dao.order.ExclusiveProductDao
import com.telterio.core.utils.database.dao.order.MenuCategoryDao
import com.telterio.core.utils.database.dao.order.PastOrderDao
import com.telterio.core.utils.database.dao.order.ShoppingCartItemDao
import com.telterio.core.utils.database.dao.order.StoreModelDao
import com.telterio.core.utils.database.data_converter.OrderTypeConverters
import com.telterio.core.utils.database.data_converter.OrderTypeConverters2
import com.telterio.core.utils.database.entity.order.OrderBrand
import com.telterio.core.utils.database.entity.order.OrderCategory
import com.telterio.core.utils.database.entity.order.OrderCoupon
import com.telterio.core.utils.database.entity.order.PastOrder
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.ShoppingCartItem2
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.core.utils.database.entity.order.StoreModel2
import java.nio.charset.StandardCharsets
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import rewards.EmptyEarnRuleDao

// The entities are the classes the DAO implementations read and write. Tables with no DAO of
// their own (menu_master, earn_rule_masters) have no entity class here; AppDatabase_Impl still
// creates and checks them.
@Database(
	entities = [
		HomeRewardsModel2::class, PressReleaseList::class, SocialMediaLink::class,
		MainCouponModel::class, RewardModel::class, DeliveryAddress::class, OrderCoupon::class,
		MapPlace::class, StoreModel2::class, ShoppingCartItemModel::class, PastOrder::class,
		OrderCategory::class, Product::class, OrderBrand::class, ShoppingCartItem2::class,
	],
	version = 27,
)
@TypeConverters(value = [OrderTypeConverters::class, OrderTypeConverters2::class])
abstract class AppDatabase : RoomDatabase() {
	
	abstract fun addressDao(): AddressDao
	abstract fun shoppingCartItemDao(): ShoppingCartItemDao
	abstract fun comboCartItemDao(): ComboCartItemDao
	abstract fun storeModelDao(): StoreModelDao
	abstract fun brandsDao(): BrandsDao
	abstract fun couponDao(): CouponDao
	abstract fun exclusiveProductDao(): ExclusiveProductDao
	abstract fun menuCategoryDao(): MenuCategoryDao
	abstract fun recentLocationDao(): RecentLocationDao
	abstract fun homeDao(): HomeDao
	abstract fun rewardsDao(): RewardsDao
	
	// The same DAOs read as properties, as several callers do.
	val homeDao: HomeDao get() = homeDao()
	val brandsDao: BrandsDao get() = brandsDao()
	val addressDao: AddressDao get() = addressDao()
	val recentLocationDao: RecentLocationDao get() = recentLocationDao()
	val shoppingCartItemDao: ShoppingCartItemDao get() = shoppingCartItemDao()
	val storeModelDao: StoreModelDao get() = storeModelDao()
	val storeDao: StoreModelDao get() = storeModelDao()
	
	// The cart table (shopping_Cart_Item) under the other names callers give it: the cart, the
	// order being put together, its delivery/pickup status and its stored values.
	fun cartDao(): ShoppingCartItemDao = shoppingCartItemDao()
	fun getCartDao(): ShoppingCartItemDao = shoppingCartItemDao()
	fun orderDao(): ShoppingCartItemDao = shoppingCartItemDao()
	fun deliveryDao(): ShoppingCartItemDao = shoppingCartItemDao()
	fun getKeyValueDao(): ShoppingCartItemDao = shoppingCartItemDao()
	
	fun shoppingCartDao(): ShoppingCartItemDao = shoppingCartItemDao()
	fun cartItemDao(): ShoppingCartItemDao = shoppingCartItemDao()
	fun settingsDao(): ShoppingCartItemDao = shoppingCartItemDao()
	val cartStore: ShoppingCartItemDao get() = shoppingCartItemDao()
	
	// The store table (store_masters).
	fun storeDao(): StoreModelDao = storeModelDao()
	// Named apart on the JVM from the storeDao property's getter, which Java callers reach as
	// getStoreDao() already.
	@JvmName("storeDaoByGetterName")
	fun getStoreDao(): StoreModelDao = storeModelDao()
	val outletStore: StoreModelDao get() = storeModelDao()
	
	// The menu tables: categories (menu_category_master), the menu's products
	// (menu_exclusive_product_master), brands (tt_brands), combo lines (combo_Cart_Item).
	fun categoryDao(): MenuCategoryDao = menuCategoryDao()
	fun productDao(): ExclusiveProductDao = exclusiveProductDao()
	fun menuDao(): ExclusiveProductDao = exclusiveProductDao()
	val menuStore: ExclusiveProductDao get() = exclusiveProductDao()
	fun brandDao(): BrandsDao = brandsDao()
	fun comboDao(): ComboCartItemDao = comboCartItemDao()
	// The offers (coupons) table, tt_coupons.
	fun offerDao(): CouponDao = couponDao()
	
	// The recent places table (recent_location).
	@JvmName("recentLocationDaoByGetterName")
	fun getRecentLocationDao(): RecentLocationDao = recentLocationDao()
	val mapPlaceDao: RecentLocationDao get() = recentLocationDao()
	
	abstract fun pastOrderDao(): PastOrderDao
	
	// This DAO declares no queries, so its implementation holds no state and needs no database.
	open fun earnRuleDao(): EarnRuleDao = EmptyEarnRuleDao()
	
	companion object {
		// Shared across callers; it is null until first use and again after clearInstance.
		private var instance: AppDatabase? = null
		
		// The first call builds the database with encryption on and memory hardening off. Later
		// calls return the same object until clearInstance.
		fun getDatabase(): AppDatabase? {
			if (instance == null) {
				instance = createDatabase(MainApplication.appContext, true, false)
			}
			return instance
		}
		
		@JvmStatic
		fun getInstance(): AppDatabase = getDatabase()!!
		
		@JvmStatic
		fun clearInstance() {
			instance = null
		}
		
		private fun createDatabase(
			context: Context,
			useEncryption: Boolean,
			enableMemoryHardening: Boolean,
		): AppDatabase {
			val builder = Room.databaseBuilder(
				MainApplication.appContext,
				AppDatabase::class.java,
				"ccd.db"
			)
			// The sqlcipher native library has to be loaded before any SQLCipher class touches the
			// database. It exists for Android devices only; on a JVM host (Robolectric) it cannot
			// load, and the SupportOpenHelperFactory stand-in in stubs/ needs none.
			try {
				System.loadLibrary("sqlcipher")
			} catch (e: UnsatisfiedLinkError) {
				Log.w("AppDatabase", "sqlcipher native library not loaded", e)
			}
			if (useEncryption) {
				val aesCipher = AesCipher()
				// The key comes from a keystore key named by a string resource. Its toString()
				// text is then encoded as UTF-8 bytes.
				val key = aesCipher
					.createKeyStoreKey(context.resources.getString(com.telterio.core.R.string.key))
					.toString().toByteArray(StandardCharsets.UTF_8)
				
				builder.openHelperFactory(
					SupportOpenHelperFactory(key, CipherMemoryHook(enableMemoryHardening), false)
				)
			}
			// DAO methods are called from the main thread, and the schema has no migrations, so a
			// changed schema version rebuilds the tables.
			return builder.allowMainThreadQueries().fallbackToDestructiveMigration(true).build()
		}
		
		// Sets cipher_memory_security on each connection it is given. Hardening on sends ON,
		// otherwise OFF.
		private class CipherMemoryHook(private val enableMemoryHardening: Boolean) : SQLiteDatabaseHook {
			override fun postKey(connection: SQLiteConnection?) {
				if (enableMemoryHardening) {
					connection?.execute("PRAGMA cipher_memory_security = ON", null, null)
				} else {
					connection?.execute("PRAGMA cipher_memory_security = OFF", null, null)
				}
			}
			
			override fun preKey(connection: SQLiteConnection?) {
				// nothing to do here
			}
			
		}
	}
	
}
