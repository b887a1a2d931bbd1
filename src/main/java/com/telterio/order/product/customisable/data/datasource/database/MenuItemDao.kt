/*
 * Marks an empty interface as a Room DAO; it declares no queries.
 */
package com.telterio.order.product.customisable.data.datasource.database

import androidx.room.Dao

@Dao
interface MenuItemDao {
}
