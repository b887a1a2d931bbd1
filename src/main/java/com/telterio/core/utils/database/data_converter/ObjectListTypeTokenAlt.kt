/*
 * TypeToken subclass capturing List<Any?>? for Gson JSON conversion.
 */
package com.telterio.core.utils.database.data_converter

import com.google.gson.reflect.TypeToken

internal class ObjectListTypeTokenAlt : TypeToken<List<Any?>?>()
