/*
 * Gson TypeToken subclass carrying ShoppingCartItem2 for typed JSON deserialization.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.core.utils.database.entity.order.ShoppingCartItem2
import com.google.gson.reflect.TypeToken

class ShoppingCartItemTypeToken : TypeToken<ShoppingCartItem2?>() {
}
