/*
 * TypeToken subclass passing CatalogInfo? to Gson for JSON reading and writing.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.CatalogInfo
import com.google.gson.reflect.TypeToken

internal class OrderSettingsTypeTokenAlt : TypeToken<CatalogInfo?>()
