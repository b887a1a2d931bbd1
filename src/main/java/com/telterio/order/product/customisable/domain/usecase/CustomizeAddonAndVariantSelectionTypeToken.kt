/*
 * Captures CustomizeAddonAndVariantSelection as a runtime type, letting Gson deserialize that
 * selection model from JSON.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.order.product.customisable.data.model.CustomizeAddonAndVariantSelection
import com.google.gson.reflect.TypeToken

class CustomizeAddonAndVariantSelectionTypeToken :
    TypeToken<CustomizeAddonAndVariantSelection?>() {
}
