package com.telterio.core.utils.database.dao.loyalty;

import androidx.room.Dao;
import androidx.room.Query;

import app.stamps.RewardModel;

@Dao
public interface RewardsDao {
    @Query("")
    RewardModel findReward(String reward_id, long period_id, String status_id, String deleted_ine, String computed_value);

}
