/*
 * Declares one callback that carries a cart's item count to its implementer.
 */
package com.telterio.order.core.util.listener

interface CartFragmentCallBack {
    fun onCartCountChanged(itemCount: Int)
}
