/*
 * Keeps the erased type List<Int?>? available to Gson at runtime.
 */
package com.telterio.core.utils.database.data_converter

import com.google.gson.reflect.TypeToken

internal class IntegerListTypeToken : TypeToken<List<Int?>?>()
