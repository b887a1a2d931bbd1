package com.telterio.order.product.customisable.domain.usecase;

import com.telterio.core.utils.database.entity.order.OrderCoupon;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for a list of order coupons.
 */
class CouponListTypeToken extends TypeToken<List<OrderCoupon>> {
}
