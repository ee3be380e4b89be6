// Stand-in for QRGen's Android QRCode (net.glxn.qrgen.android), not served: over zxing-android-embedded's BarcodeEncoder.
package net.glxn.qrgen.android

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/** A QR code of some text. */
class QRCode private constructor(private val text: String) {

    /** The code as a black-on-white bitmap of [SIZE] by [SIZE] pixels. */
    fun bitmap(): Bitmap = BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, SIZE, SIZE)

    companion object {
        private const val SIZE = 250

        @JvmStatic
        fun from(text: String) = QRCode(text)
    }
}
