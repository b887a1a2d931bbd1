/*
 * Captures Product as the runtime type for Gson deserialization calls.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.core.utils.database.entity.order.Product
import com.google.gson.reflect.TypeToken

class ProductVariantTypeToken : TypeToken<Product?>() {
}
