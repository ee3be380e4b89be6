/*
 * Renders text as a bitmap with ZXing. createBarCode makes a 600 by 100 CODE_128 image and
 * createQRCode a QR image, and both return null when encoding throws WriterException. newInstance
 * hands out one shared instance kept in the companion.
 */
package com.vellelia.android.trueyou.utils

import android.graphics.Bitmap

import com.journeyapps.barcodescanner.BarcodeEncoder

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException

class GenerateBarcodeUtil {

    fun createBarCode(txtBarcode: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val width = barcodeWidth
            val height = barcodeHeight
            // CODE_128 at 600 by 100 pixels. If WriterException is thrown, the stack trace is printed and null
            // is returned.
            val bitMatrix = com.google.zxing.MultiFormatWriter().encode(txtBarcode, BarcodeFormat.CODE_128, width, height)
            bitmap = BarcodeEncoder().createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return bitmap
    }

    /**
     * Width and height both come from qrCodeWidth, so the QR bitmap is square at 250 by 250.
     */
    fun createQRCode(txtBarcode: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val width = qrCodeWidth
            val height = qrCodeWidth
            val bitMatrix = com.google.zxing.MultiFormatWriter().encode(txtBarcode, BarcodeFormat.QR_CODE, width, height)
            bitmap = BarcodeEncoder().createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return bitmap
    }

    companion object {
        private val barcodeWidth = 600
        private val barcodeHeight = 100
        private val qrCodeWidth = 250
        private var instance: GenerateBarcodeUtil? = null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         * The constructor stays public, so direct construction bypasses it.
         */
        fun newInstance(): GenerateBarcodeUtil {
            if (instance == null) {
                instance = GenerateBarcodeUtil()
            }
            return instance!!
        }
    }


}
