/*
 * Keeps the generic type List<OrderCoupon> at runtime so Gson can read JSON menu item lists.
 */
package com.telterio.order.product.customisable.domain.usecase;

import com.telterio.core.utils.database.entity.order.OrderCoupon;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MenuItemListTypeToken extends TypeToken<List<OrderCoupon>> {}
