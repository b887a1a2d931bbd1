/*
 * Callback interface that receives one scan result as a String through onScanResult.
 */
package com.telterio.order.core.util.qr_code_scanner

interface ScanningResultListener {
    fun onScanResult(result: String)
}
