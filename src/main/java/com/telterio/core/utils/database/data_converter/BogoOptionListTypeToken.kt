/*
 * Captures the generic type List<OrderItem?>? so Gson can parse such lists.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.OrderItem
import com.google.gson.reflect.TypeToken

internal class BogoOptionListTypeToken : TypeToken<List<OrderItem?>?>()
