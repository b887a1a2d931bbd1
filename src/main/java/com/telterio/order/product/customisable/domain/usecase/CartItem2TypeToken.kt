/*
 * Captures CartItem2 as a runtime type so Gson can deserialize it.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.core.utils.database.entity.order.CartItem2
import com.google.gson.reflect.TypeToken

class CartItem2TypeToken : TypeToken<CartItem2?>() {
}
