/*
 * Captures List<Any?>?, whose elements Gson reads as untyped values.
 */
package com.telterio.core.utils.database.data_converter

import com.google.gson.reflect.TypeToken

internal class ObjectListTypeToken : TypeToken<List<Any?>?>()
