/*
 * TypeToken subclass passing the nullable StoreInfo? type to Gson.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.StoreInfo
import com.google.gson.reflect.TypeToken

internal class DeliveryInfoTypeTokenAlt : TypeToken<StoreInfo?>()
