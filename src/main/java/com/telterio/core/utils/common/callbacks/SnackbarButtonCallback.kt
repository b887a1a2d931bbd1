package com.telterio.core.utils.common.callbacks

/**
 * Invoked when the snackbar action control is tapped.
 */
fun interface SnackbarButtonCallback {
    /**
     * Takes no arguments; the tap carries no data.
     */
    fun onButtonClick()
}
