/*
 * Declares one callback, without arguments, signalling that the cart was updated.
 */
package com.telterio.order.core.util.listener

interface OnUpdateCartCallBack {
    fun onCartUpdated()
}
