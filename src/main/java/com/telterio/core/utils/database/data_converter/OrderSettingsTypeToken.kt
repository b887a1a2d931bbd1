/*
 * Gives Gson the nullable type CatalogInfo? through a TypeToken subclass.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.CatalogInfo
import com.google.gson.reflect.TypeToken

internal class OrderSettingsTypeToken : TypeToken<CatalogInfo?>()
