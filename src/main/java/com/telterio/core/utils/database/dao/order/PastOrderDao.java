package com.telterio.core.utils.database.dao.order;

import androidx.room.Dao;

/**
 * Room DAO with no queries yet.
 */
@Dao
public interface PastOrderDao {


}
