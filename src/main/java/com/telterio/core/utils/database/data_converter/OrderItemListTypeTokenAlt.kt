/*
 * TypeToken subclass keeping List<StoreTime?>? for Gson to read or write.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.StoreTime
import com.google.gson.reflect.TypeToken

internal class OrderItemListTypeTokenAlt : TypeToken<List<StoreTime?>?>()
