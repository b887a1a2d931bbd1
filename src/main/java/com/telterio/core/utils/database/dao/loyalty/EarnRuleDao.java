/*
 * A Room DAO that declares no queries, so it offers no operations.
 */
package com.telterio.core.utils.database.dao.loyalty;

import androidx.room.Dao;

@Dao
public interface EarnRuleDao {



}
