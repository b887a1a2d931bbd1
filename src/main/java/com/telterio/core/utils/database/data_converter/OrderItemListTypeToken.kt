/*
 * Captures List<StoreTime?>? so Gson can parse JSON into StoreTime elements.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.StoreTime
import com.google.gson.reflect.TypeToken

internal class OrderItemListTypeToken : TypeToken<List<StoreTime?>?>()
