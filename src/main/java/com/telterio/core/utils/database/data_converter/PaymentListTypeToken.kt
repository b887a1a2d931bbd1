/*
 * Captures List<Feedback?>? so Gson can parse JSON into Feedback elements.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.Feedback
import com.google.gson.reflect.TypeToken

internal class PaymentListTypeToken : TypeToken<List<Feedback?>?>()
