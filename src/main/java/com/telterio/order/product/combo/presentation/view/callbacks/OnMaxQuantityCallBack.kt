/*
 * Callback a view implements to be told which position hit its maximum quantity.
 */
package com.telterio.order.product.combo.presentation.view.callbacks

interface OnMaxQuantityCallBack {
    fun onMaxQuantityReached(position: Int)
}
