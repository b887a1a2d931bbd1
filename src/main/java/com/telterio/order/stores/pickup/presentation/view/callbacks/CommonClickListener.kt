/*
 * Callback for a click on an item, identified by a nullable tag.
 */
package com.telterio.order.stores.pickup.presentation.view.callbacks

interface CommonClickListener {
    fun onItemClick(tag: Any?)
}
