/*
 * Base class for a schema migration from startVersion to endVersion. The connection-based migrate
 * passes a SupportSQLiteConnection's database to the database-based migrate, so a subclass
 * overrides whichever entry point its setup calls.
 */
package db.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.driver.SupportSQLiteConnection

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    open fun migrate(connection: SQLiteConnection) {
        if (connection is SupportSQLiteConnection) {
            migrate(connection.db)
        } else {
            // Other connection types, such as those from a provided driver, have no
            // SupportSQLiteDatabase to pass on, so this path only works if it is overridden.
            throw NotImplementedError(
                "Migration functionality with a provided SQLiteDriver requires " +
                        "overriding the migrate(SQLiteConnection) function."
            )
        }
    }

    open fun migrate(db: SupportSQLiteDatabase) {
        throw NotImplementedError(
            "Migration functionality with a SupportSQLiteDatabase (without a provided " +
                    "SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        )
    }
}
