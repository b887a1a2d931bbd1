/*
 * Gson TypeToken subclass whose type argument carries ComboSelection into deserialization calls.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.core.utils.database.entity.order.ComboSelection
import com.google.gson.reflect.TypeToken

class ComboSelectionTypeToken : TypeToken<ComboSelection?>() {
}
