/*
 * Declares one callback that passes a boolean isEmpty flag about store availability.
 */
package com.telterio.order.core.util.listener

interface OnNoStoreCallback {
    fun onStoreAvailabilityChanged(isEmpty: Boolean)
}
