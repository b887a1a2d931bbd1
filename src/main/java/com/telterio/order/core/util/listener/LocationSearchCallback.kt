/*
 * Reports a chosen location's type, position and address, or that the search was dismissed.
 */
package com.telterio.order.core.util.listener

interface LocationSearchCallback {
    fun onLocationSelected(type: Int, position: Int, address: String?)
    fun onSearchDismissed()
}
