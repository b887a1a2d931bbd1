/*
 * Feeds camera frames one at a time to the scanner from BarcodeScannerProvider and passes the
 * first barcode's raw value to the listener. Frames that arrive while a scan is pending are closed
 * without being scanned, and a frame with no image is closed at once.
 */
package app.barcode

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.telterio.order.core.util.qr_code_scanner.ScanningResultListener
import com.google.mlkit.vision.common.InputImage
import scanning.BarcodeScannerProvider

class BarcodeAnalyzer(private val listener: ScanningResultListener) : ImageAnalysis.Analyzer {

  // true while a frame is being scanned; further frames are skipped until it finishes
  private var busy = false

  @ExperimentalGetImage
  override fun analyze(imageProxy: ImageProxy) {
    imageProxy.image?.let { image ->
      if (busy) {
        // The skipped frame is dropped rather than queued for later.
        imageProxy.close()
        return@let
      }
      val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)

      val scanner = BarcodeScannerProvider.getClient()
      busy = true
      // The frame stays open until the scan completes. Both callbacks clear busy before closing
      // the frame, so the next frame can be scanned. Only the first barcode is reported, and one
      // without a raw value is ignored.
      scanner.process(inputImage).addOnSuccessListener { barcodes ->
          barcodes.firstOrNull()?.getRawValue()?.let { listener.onScanResult(it) }
          busy = false
          imageProxy.close()
      }.addOnFailureListener {
        busy = false
        imageProxy.close()
      }
    } ?: imageProxy.close()
  }

}
