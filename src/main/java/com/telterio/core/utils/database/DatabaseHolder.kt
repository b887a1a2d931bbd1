package com.telterio.core.utils.database

object DatabaseHolder {
	
	private var database: AppDatabase? = null
	
	@JvmStatic
	fun getDatabase(): AppDatabase {
		database = com.telterio.core.utils.database.AppDatabase.getDatabase()
		return database!!
	}
	
	/**
	 * Only resets when this holder has handed out a database at least once.
	 */
	fun closeDatabase() {
		if (database != null){
			AppDatabase.clearInstance()
			database = null
		}
	}
}
