/*
 * Implementers supply two actions, hide and onClose, for callers to invoke.
 */
package com.telterio.core.utils.common.callbacks

interface HideBottomNavigation {
    fun hide()
    fun onClose()
}
