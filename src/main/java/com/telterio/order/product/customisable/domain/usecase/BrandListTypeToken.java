/*
 * Keeps the generic type List<OrderBrand> at runtime so Gson can read JSON brand lists.
 */
package com.telterio.order.product.customisable.domain.usecase;

import com.telterio.core.utils.database.entity.order.OrderBrand;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BrandListTypeToken extends TypeToken<List<OrderBrand>> {}
