/*
 * Captures OrderCategory as a generic type Gson can read at runtime.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.core.utils.database.entity.order.OrderCategory
import com.google.gson.reflect.TypeToken

class OrderCategoryTypeToken : TypeToken<OrderCategory?>() {
}
