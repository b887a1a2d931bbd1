/*
 * Gson TypeToken subclass capturing a single nullable Product type.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.core.utils.database.entity.order.Product
import com.google.gson.reflect.TypeToken

class ProductTypeToken : TypeToken<Product?>() {
}
