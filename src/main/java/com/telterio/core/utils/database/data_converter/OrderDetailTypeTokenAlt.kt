/*
 * TypeToken subclass passing the PickupStore? type to Gson for conversion.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.PickupStore
import com.google.gson.reflect.TypeToken

internal class OrderDetailTypeTokenAlt : TypeToken<PickupStore?>()
