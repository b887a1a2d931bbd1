/*
 * Gson TypeToken holding the full type List<OrderItem?>? for JSON parsing.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.OrderItem
import com.google.gson.reflect.TypeToken

internal class BogoVariantEntityListTypeToken : TypeToken<List<OrderItem?>?>()
