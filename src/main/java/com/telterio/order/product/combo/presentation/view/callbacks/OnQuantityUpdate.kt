/*
 * Parameterless callback that signals some quantity changed, without saying which.
 */
package com.telterio.order.product.combo.presentation.view.callbacks

interface OnQuantityUpdate {
    fun onQuantityUpdated()
}
