/*
 * Captures a List of Product for Gson, so list elements deserialize as Product.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.core.utils.database.entity.order.Product
import com.google.gson.reflect.TypeToken

class CartItemListTypeToken : TypeToken<List<Product?>?>() {
}
