/*
 * Gson TypeToken capturing a nullable Any, for parsing JSON without a concrete model type.
 */
package com.telterio.core.utils.apppref

import com.google.gson.reflect.TypeToken

class ObjectTypeToken internal constructor() : TypeToken<Any?>()
