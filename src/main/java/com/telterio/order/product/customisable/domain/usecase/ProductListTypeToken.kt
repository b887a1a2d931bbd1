/*
 * Captures a List of Product so Gson builds a typed product list.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.core.utils.database.entity.order.Product
import com.google.gson.reflect.TypeToken

class ProductListTypeToken : TypeToken<List<Product?>?>() {
}
