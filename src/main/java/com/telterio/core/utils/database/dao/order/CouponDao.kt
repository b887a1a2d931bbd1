package com.telterio.core.utils.database.dao.order

import androidx.room.Dao
import androidx.room.Query

/**
 * Room DAO for tt_coupons.
 */
@Dao
interface CouponDao {
    /**
     * Marks every coupon row with this couponId as redeemed or not (code, status and redeem
     * expiry) and returns the rows changed.
     */
    @Query("UPDATE tt_coupons SET couponCode =:couponCode, redeemStatus =:redeemStatus, redeemExpDateTime =:redeemExpDateTime where couponId = :couponId")
    fun updateRedeemStatus(couponCode: String?, redeemStatus: Boolean?, redeemExpDateTime: Long, couponId: Int): Int

    /**
     * The offers (coupons) stored for this language that run on the given time (millis): start
     * at or before it, end at or after it.
     */
    @Query("SELECT count(*) FROM tt_coupons WHERE locale=:locale AND startLongDate<=:date AND endLongDate>=:date")
    fun getOfferCount(locale: String?, date: Long): Int
}
