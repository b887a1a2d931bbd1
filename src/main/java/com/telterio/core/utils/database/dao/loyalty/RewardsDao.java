/*
 * Looks up one reward row by free product type, brand, user, locale and region; Room returns null
 * when no row matches.
 */
package com.telterio.core.utils.database.dao.loyalty;

import androidx.room.Dao;
import androidx.room.Query;

import app.stamps.RewardModel;

@Dao
public interface RewardsDao {
    @Query("SELECT * FROM rewards_master WHERE freeProductType =:freeProductType AND brandOid=:brandOid  AND userId =:userId AND locale =:locale AND region =:region")
    RewardModel findReward(String freeProductType, long brandOid, String userId, String locale, String region);

}
