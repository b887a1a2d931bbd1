/*
 * Pairs an integer type tag with an untyped payload, exposed as JVM fields.
 */
package com.telterio.order.order_confirmation.data.model

class PastOrderDisplayModel {
    @JvmField var modelType: Int = 0
    @JvmField var data: Any? = null
}
