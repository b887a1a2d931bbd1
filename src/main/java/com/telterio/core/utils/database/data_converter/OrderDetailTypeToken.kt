/*
 * Gives Gson the nullable type PickupStore? through a TypeToken subclass.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.PickupStore
import com.google.gson.reflect.TypeToken

internal class OrderDetailTypeToken : TypeToken<PickupStore?>()
