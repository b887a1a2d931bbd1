/*
 * Immutable scan result that holds a store id and a table number string.
 */
package com.telterio.order.product.customisable.data.model

data class ScanningResult(val storeOid: Int, val tableNo: String)
