/*
 * Captures List<String> so Gson can read a JSON array of strings.
 */
package com.telterio.core.utils.database.data_converter

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken : TypeToken<List<String>>()
