package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CouponDao {
    /**
     * Counts a coupon only when it is active, matches the store and its limit exceeds orderAmount;
     * a limit of 0 means no limit. For example, limit 500 with amount 300 counts, and limit 500
     * with amount 500 does not.
     */
    @Query("select count(coupon_id) from tb_coupon where (coupon_store = :store and coupon_active = :status and coupon_id = :couponId and (coupon_limit_amount > :orderAmount or coupon_limit_amount = 0))")
    fun countValidCoupons(store: String?, status: Boolean?, couponId: Long, orderAmount: Int): Int
}
