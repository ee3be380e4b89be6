package com.vellelia.android.trueyou.ui.mapproduct

import android.view.View
import android.webkit.WebView
import com.squareup.otto.Subscribe
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.api.TrueYouBaseUrl
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingEvent
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.signIn
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Linking a membership: a signed-in customer the member service does not know yet (error 170201). */
@RunWith(RobolectricTestRunner::class)
class MapProductTest {
    @Test
    fun notLinkedCustomerIsOfferedTheLinkPageWhichClosesOnSuccess() {
        startStubs()
        newEventBus()
        val token = signIn("0822222222", "Passw0rd!")
        openApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var mapped = 0
        BusManager.getInstance().register(object {
            @Subscribe fun on(event: ProductMappingEvent) { mapped++ }
        })

        // the slide menu offers "see your point" in place of the points, then asks to confirm
        main.findViewById<View>(R.id.menuLeftImageView).performClick()
        // (the drawer slides in frame by frame as it is drawn, which the test does not draw: the link's own visibility is checked)
        assertTrue(waitUntil(30_000) { main.findViewById<View>(R.id.seeTruePointTextView).visibility == View.VISIBLE })
        main.findViewById<View>(R.id.seeTruePointTextView).performClick()
        assertTrue(waitUntil { (main.supportFragmentManager.findFragmentByTag(TrueYouDialog.TAG) as TrueYouDialog?)?.view != null })
        (main.supportFragmentManager.findFragmentByTag(TrueYouDialog.TAG) as TrueYouDialog).requireView().findViewById<View>(R.id.rightButton).performClick()

        // the link page opens with the customer's language and access token
        var web: WebView? = null
        assertTrue(waitUntil(30_000) {
            web = (main.supportFragmentManager.findFragmentByTag(DialogMapProductFragment.TAG) as DialogMapProductFragment?)?.view?.findViewById(R.id.mapProductWebView)
            shadowOf(web ?: return@waitUntil false).lastLoadedUrl != null
        })
        assertEquals(TrueYouBaseUrl.MAP_PRODUCT_BASE_URL + "?language=en&access_token=$token", shadowOf(web).lastLoadedUrl)

        // the page goes on to its success address: the dialog closes and the app hears of the mapping
        assertTrue(web!!.webViewClient.shouldOverrideUrlLoading(web!!, TrueYouBaseUrl.MAP_PRODUCT_BASE_URL + "trueuserv/success"))
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag(DialogMapProductFragment.TAG) == null })
        assertEquals(1, mapped)
    }
}
