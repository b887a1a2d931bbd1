/*
 * Renders a string as a black-and-white QR code bitmap using ZXing. It returns null after
 * reporting to Crashlytics when the encoder rejects its arguments.
 */
package app.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.createBitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

object QrBitmapFactory {

    @Throws(WriterException::class)
    fun createQrBitmap(content: String?): Bitmap? {
        // The IllegalArgumentException is caught here, while a WriterException propagates to the
        // caller as declared.
        val bitMatrix = try {
            // Generating QR code bitmap object
            val hints = hashMapOf<EncodeHintType, Any>()
            // Sets the quiet zone around the code to one module wide.
            hints[EncodeHintType.MARGIN] = 1
            MultiFormatWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                150, 150, hints
            )
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().log(
                e.message!!
            )
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }

        // Sizes come from the matrix rather than the requested 150, so the pixel buffer always
        // matches what was encoded.
        val w = bitMatrix.width
        val h = bitMatrix.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            // Row-major index: with w = 150, pixel x = 3, y = 2 lands at 2 * 150 + 3 = 303.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        // With no config given, the androidx createBitmap uses ARGB_8888.
        val bitmap = createBitmap(w, h)
        // Stride is the matrix width, matching the row-major fill above.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }
}
