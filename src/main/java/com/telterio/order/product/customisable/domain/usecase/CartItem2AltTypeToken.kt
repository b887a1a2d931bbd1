/*
 * Gson TypeToken subclass that captures the nullable CartItem2 type for deserialization.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.core.utils.database.entity.order.CartItem2
import com.google.gson.reflect.TypeToken

class CartItem2AltTypeToken : TypeToken<CartItem2?>() {
}
