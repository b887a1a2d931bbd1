package com.telterio.core.utils.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.crypto3.AesCipher
import app2.MainApplication
import com.telterio.core.utils.database.dao.address.AddressDao
import com.telterio.core.utils.database.dao.address.RecentLocationDao
import com.telterio.core.utils.database.dao.home.HomeDao
import com.telterio.core.utils.database.dao.loyalty.RewardsDao
import com.telterio.core.utils.database.dao.order.BrandsDao
import com.telterio.core.utils.database.dao.order.ComboCartItemDao
import com.telterio.core.utils.database.dao.order.CouponDao
import com.telterio.core.utils.database.dao.order.ExclusiveProductDao
import com.telterio.core.utils.database.dao.order.MenuCategoryDao
import com.telterio.core.utils.database.dao.order.ShoppingCartItemDao
import com.telterio.core.utils.database.dao.order.StoreModelDao
import java.nio.charset.StandardCharsets
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Database(
	entities = [],
	version = 1,
)
@TypeConverters(value = [])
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
	abstract val homeDao: HomeDao?
	abstract fun rewardsDao(): RewardsDao?
	
	companion object {
		// Shared across callers; it is null until first use and again after clearInstance.
		private var instance: AppDatabase? = null
		
		// The first call builds the database with encryption on and memory hardening off. Later
		// calls return the same object until clearInstance.
		fun getDatabase(): AppDatabase? {
			if (instance == null) {
				instance = createDatabase(MainApplication.globals.getAppContext(), true, false)
			}
			return instance
		}
		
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
				MainApplication.globals.getAppContext(),
				AppDatabase::class.java,
				"ccd.db"
			)
			// The sqlcipher native library has to be loaded before any SQLCipher class touches the
			// database.
			System.loadLibrary("sqlcipher")
			if (useEncryption) {
				val aesCipher = AesCipher()
				// The key comes from a keystore key named by a string resource. Its toString()
				// text is then encoded as UTF-8 bytes.
				val key = aesCipher
					.createKeyStoreKey(context.resources.getString(com.telterio.core.R.string.key))
					.toString().toByteArray(StandardCharsets.UTF_8)
				
				SupportOpenHelperFactory(key, CipherMemoryHook(enableMemoryHardening), false)
			}
			return builder.allowMainThreadQueries().fallbackToDestructiveMigration().build() as AppDatabase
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
