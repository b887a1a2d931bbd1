/*
 * Gson TypeToken subclass capturing DeliveryAddress for typed JSON deserialization.
 */
package com.telterio.order.product.customisable.domain.usecase

import app.address.DeliveryAddress
import com.google.gson.reflect.TypeToken

class DeliveryAddressTypeToken : TypeToken<DeliveryAddress?>() {
}
