package com.vellelia.android.trueyou.utils

import android.graphics.Bitmap

import com.journeyapps.barcodescanner.b

import f.e.d.a_2
import f.e.d.v

class GenerateBarcodeUtil {

    fun createBarCode(txtBarcode: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val width = barcodeWidth
            val height = barcodeHeight
            // CODE_128 at 600 by 100 pixels. If v is thrown, the stack trace is printed and null
            // is returned.
            val bitMatrix = f.e.d.l_2().b(txtBarcode, a_2.CODE_128, width, height)
            bitmap = b().a(bitMatrix)
        } catch (e: v) {
            e.printStackTrace()
        }

        return bitmap
    }

    fun createQRCode(txtBarcode: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val width = qrCodeWidth
            // The height reuses the width, so the QR code is a 250 by 250 square.
            val height = qrCodeWidth
            val bitMatrix = f.e.d.l_2().b(txtBarcode, a_2.QR_CODE, width, height)
            bitmap = b().a(bitMatrix)
        } catch (e: v) {
            e.printStackTrace()
        }

        return bitmap
    }

    companion object {
        private val barcodeWidth = 600
        private val barcodeHeight = 100
        private val qrCodeWidth = 250
        private var instanse: GenerateBarcodeUtil? = null
        /**
         * Created on the first call and reused afterwards. The class holds no state.
         */
        fun newInstance(): GenerateBarcodeUtil {
            if (instanse == null) {
                instanse = GenerateBarcodeUtil()
            }
            return instanse!!
        }
    }


}
