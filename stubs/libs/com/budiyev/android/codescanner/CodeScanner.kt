// Stand-in for the code scanner library (com.budiyev.android.codescanner), not served: no camera, decodes given bitmaps with zxing core.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/** Receives each decoded code. */
fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

/** Receives a failure of the scanner. */
fun interface ErrorCallback {
    fun onError(error: Throwable)
}

enum class AutoFocusMode { SAFE }

/** SINGLE stops the preview after the first decoded code; startPreview resumes scanning. */
enum class ScanMode { SINGLE }

/**
 * Scanner bound to a [CodeScannerView]. There is no camera here: frames are handed in with
 * [decode] while the preview runs (between startPreview and stopPreview). The settings without a
 * camera to act on (camera, autofocus, flash) are kept as given.
 */
@Suppress("UNUSED_PARAMETER")
class CodeScanner(context: Context, scannerView: CodeScannerView) {

    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = listOf(BarcodeFormat.QR_CODE)
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    private var previewActive = false

    fun startPreview() {
        previewActive = true
    }

    fun stopPreview() {
        previewActive = false
    }

    /** Stops the preview; with no camera here there is nothing else to free. startPreview starts again. */
    fun releaseResources() {
        stopPreview()
    }

    /**
     * Decodes one frame on the calling thread and passes a found code to [decodeCallback]. Frames
     * given while the preview is stopped, and frames without a code in [formats], are dropped as
     * a camera scanner drops them; any other failure goes to [errorCallback].
     */
    fun decode(frame: Bitmap) {
        if (!previewActive) return
        val result = try {
            val pixels = IntArray(frame.width * frame.height)
            frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
            val source = RGBLuminanceSource(frame.width, frame.height, pixels)
            MultiFormatReader().decode(
                BinaryBitmap(HybridBinarizer(source)),
                mapOf(DecodeHintType.POSSIBLE_FORMATS to formats, DecodeHintType.TRY_HARDER to true)
            )
        } catch (e: NotFoundException) {
            return
        } catch (e: Exception) {
            errorCallback?.onError(e)
            return
        }
        if (scanMode == ScanMode.SINGLE) {
            stopPreview()
        }
        decodeCallback?.onDecoded(result)
    }

    companion object {
        const val CAMERA_BACK = -1
    }
}
