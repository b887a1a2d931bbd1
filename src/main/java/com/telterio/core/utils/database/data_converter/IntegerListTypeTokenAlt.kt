/*
 * TypeToken subclass capturing List<Int?>? for Gson conversions.
 */
package com.telterio.core.utils.database.data_converter

import com.google.gson.reflect.TypeToken

internal class IntegerListTypeTokenAlt : TypeToken<List<Int?>?>()
