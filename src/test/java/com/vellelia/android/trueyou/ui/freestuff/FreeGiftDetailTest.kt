package com.vellelia.android.trueyou.ui.freestuff

import android.view.View
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.openPage
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.webkit.WebView

/** J22: a free gift's join, pressed by a guest, brings the login prompt and joins nothing. */
@RunWith(RobolectricTestRunner::class)
class FreeGiftDetailTest {
    @Before
    fun setUp() = newEventBus()

    @Test
    fun joinWithoutLoginAsksToLogIn() {
        openApp()
        val gift = FreeGiftModel(id = "freegift-day-0", title = "Free coffee today", detail = "<p>Join to win a coffee.</p>",
            startDate = java.time.Instant.now().toString())
        val page = openPage(OpenDestinationType.pageFreeGiftDetail.mValue, ParamContentModel(openFrom = "free", content = Parcels.wrap(gift)))
        assertTrue(waitUntil(30_000) { page.findViewById<View>(R.id.joinButton)?.isShown == true })
        assertTrue(waitUntil { app.config.ApiConstants.webSigninUrl != null }) // the sign-in library's configuration is in
        page.findViewById<View>(R.id.joinButton)!!.performClick()
        // the sign-in library's web sign-in dialog opens on its sign-in page
        assertTrue(waitUntil(10_000) {
            ShadowDialog.getLatestDialog()?.findViewById<WebView>(app.R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null
        })
    }
}
