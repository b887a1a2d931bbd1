/*
 * Gives Gson the nullable type StoreInfo? through a TypeToken subclass.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.StoreInfo
import com.google.gson.reflect.TypeToken

internal class DeliveryInfoTypeToken : TypeToken<StoreInfo?>()
