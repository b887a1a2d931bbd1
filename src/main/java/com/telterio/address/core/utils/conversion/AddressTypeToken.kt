/*
 * Gson TypeToken subclass that captures DeliveryAddress as a runtime Type for parsing.
 */
package com.telterio.address.core.utils.conversion

import app.address.DeliveryAddress
import com.google.gson.reflect.TypeToken

class AddressTypeToken internal constructor() : TypeToken<DeliveryAddress>()
