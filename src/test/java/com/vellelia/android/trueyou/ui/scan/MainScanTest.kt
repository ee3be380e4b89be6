/*
 * Feeds the Scan tab's scanner a generated QR image of an app link. It then checks that the scan
 * activity hands the link on as a VIEW intent that resolves to SplashActivity, and that the
 * activity finishes. The qr helper turns text into a bitmap, and the scanner is reached through
 * reflection.
 */
package com.vellelia.android.trueyou.ui.scan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.vellelia.android.trueyou.ui.scan.scanqrcode.MainScanActivity
import com.vellelia.android.trueyou.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A code held to the scanner of the Scan tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScanTest {

    private fun qr(text: String): Bitmap {
        // QRCodeWriter returns a 200 by 200 BitMatrix whose true cells are dark modules.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // Each of the 40,000 pixels is copied: black where the matrix is set, white elsewhere.
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    @Test
    fun scannedAppLinkIsRoutedIntoTheApp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainScanActivity::class.java)
            .putExtra(MainScanActivity.EXTRA_OPEN_FROM, "main")
        val activity = Robolectric.buildActivity(MainScanActivity::class.java, intent).setup().get()
        // codeScanner is read by reflection, with access checks turned off, to reach the
        // activity's own scanner.
        val scanner = MainScanActivity::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(activity) as CodeScanner
        scanner.decode(qr("trueyou://nearme"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("trueyou://nearme", started.dataString)
        // resolveActivity checks what the package manager registers, so the link's scheme must
        // route to SplashActivity.
        assertEquals(SplashActivity::class.java.name, activity.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
        assertTrue(activity.isFinishing)
    }
}
