package com.telterio.core.utils.common.callbacks

// for gps onn or off change
fun interface GPSEnableCallback {
    /**
     * Called with the new GPS state each time it is switched on or off.
     */
    fun onGpsEnableChanged(isGpsEnabled: Boolean)
}
