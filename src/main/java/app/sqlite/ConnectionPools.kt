/*
 * Wraps Room's internal ConnectionPoolImpl in two factories, one taking explicit reader and writer
 * limits and one passing only the driver and file name. The file-level suppression permits
 * referencing those internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sqlite

import androidx.room.coroutines.ConnectionPool
import androidx.room.coroutines.ConnectionPoolImpl
import androidx.sqlite.SQLiteDriver

internal fun createConnectionPool(
    driver: SQLiteDriver,
    fileName: String,
    maxReaders: Int,
    maxWriters: Int,
): ConnectionPool = ConnectionPoolImpl(driver, fileName, maxReaders, maxWriters)

internal fun createConnectionPool(
    driver: SQLiteDriver,
    fileName: String,
): ConnectionPool = ConnectionPoolImpl(driver, fileName)
