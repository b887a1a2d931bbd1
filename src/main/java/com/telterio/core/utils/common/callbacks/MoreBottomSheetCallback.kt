/*
 * Single-method interface, usable as a lambda; onAction takes and returns nothing.
 */
package com.telterio.core.utils.common.callbacks

fun interface MoreBottomSheetCallback {
    fun onAction()
}
