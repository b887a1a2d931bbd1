/*
 * Captures List<BogoVariantModel?>? as a runtime type for Gson JSON conversion.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.BogoVariantModel
import com.google.gson.reflect.TypeToken

internal class BogoVariantListTypeToken : TypeToken<List<BogoVariantModel?>?>()
