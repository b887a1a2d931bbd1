package scanning

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning

/** Hands out the ML Kit barcode scanner that the app's BarcodeAnalyzer runs each camera frame through. */
object BarcodeScannerProvider {
    fun getClient(): BarcodeScanner = BarcodeScanning.getClient()
}
