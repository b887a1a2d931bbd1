/*
 * Declares one callback that passes a selected category, possibly null, to implementers.
 */
package com.telterio.order.core.util.listener

interface OnCategoryCallback {
    fun onCategorySelected(category: String?)
}
