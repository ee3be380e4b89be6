package com.vellelia.android.trueyou.ui.freestuff

import android.view.View
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.openPage
import com.vellelia.android.trueyou.ui.openWhenReady
import com.vellelia.android.trueyou.ui.consent.AllConsentsDialogFragment
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialogWebView
import com.vellelia.android.trueyou.signIn
import com.vellelia.android.trueyou.startStubs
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

/** A free gift's join, pressed by a guest, brings the login prompt and joins nothing; signed in, it joins (after the consents) and shows the result. */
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

    @Test
    fun joinSignedInShowsTheResult() {
        startStubs()
        signIn()
        openApp()
        val gift = FreeGiftModel(id = "freegift-day-0", title = "Free coffee today", detail = "<p>Join to win a coffee.</p>",
            startDate = java.time.Instant.now().toString())
        val page = openWhenReady(OpenDestinationType.pageFreeGiftDetail, ParamContentModel(openFrom = "free", content = Parcels.wrap(gift)))
        assertTrue(waitUntil(30_000) { page.findViewById<View>(R.id.joinButton)?.isShown == true })
        // the page's start has stored the signed-in profile, as any screen does once the customer signed in
        assertTrue(waitUntil(30_000) { android.preference.PreferenceManager.getDefaultSharedPreferences(page).getString("prefsProfile", "")!!.contains("100001") })
        page.findViewById<View>(R.id.joinButton)!!.performClick()
        val children = { page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        // the consents of the free gift are asked for unless given already (the stand-in keeps them across tests)
        assertTrue(waitUntil(30_000) { children().any { it is AllConsentsDialogFragment || it is TrueYouDialogWebView } })
        children().filterIsInstance<AllConsentsDialogFragment>().firstOrNull()?.dialog?.findViewById<View>(R.id.btnEnable)?.performClick()
        assertTrue(waitUntil(30_000) { children().filterIsInstance<TrueYouDialogWebView>().any { it.view != null } })
        val shown = children().filterIsInstance<TrueYouDialogWebView>().first().requireView().findViewById<WebView>(R.id.messageWebView)
        assertTrue(waitUntil { shadowOf(shown).lastLoadDataWithBaseURL?.data?.contains("You got the gift.") == true })
    }
}
