/*
 * TypeToken subclass keeping List<Feedback?>? for Gson JSON conversion.
 */
package com.telterio.core.utils.database.data_converter

import com.telterio.core.utils.database.entity.order.Feedback
import com.google.gson.reflect.TypeToken

internal class PaymentListTypeTokenAlt : TypeToken<List<Feedback?>?>()
