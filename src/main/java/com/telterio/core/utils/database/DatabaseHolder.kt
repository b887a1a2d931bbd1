package com.telterio.core.utils.database

object DatabaseHolder {
	
	private var opened: AppDatabase? = null
	
	@JvmStatic
	fun getDatabase(): AppDatabase {
		opened = com.telterio.core.utils.database.AppDatabase.getDatabase()
		return opened!!
	}
	
	/**
	 * The same database under the name some callers use.
	 */
	@JvmStatic
	fun getInstance(): AppDatabase = getDatabase()
	
	/**
	 * The same database read as a property.
	 */
	val database: AppDatabase
		@JvmName("database") get() = getDatabase()
	
	/**
	 * The holder itself, as some callers reach it.
	 */
	val instance: DatabaseHolder
		@JvmName("holder") get() = this
	
	fun destroy() = closeDatabase()
	
	/**
	 * Only resets when this holder has handed out a database at least once.
	 */
	fun closeDatabase() {
		if (opened != null){
			AppDatabase.clearInstance()
			opened = null
		}
	}
}
