package com.telterio.core.utils.database.dao.order;

import androidx.room.Dao;
import androidx.room.Insert;
import com.telterio.core.utils.database.entity.order.PastOrder;
import java.util.List;

/**
 * Room DAO of the past_order table.
 */
@Dao
public interface PastOrderDao {

    @Insert
    void insert(List<PastOrder> pastOrders);
}
