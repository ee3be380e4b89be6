package com.vellelia.android.trueyou.ui.dialog

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.ui.dialogs
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.openPage
import com.vellelia.android.trueyou.utils.DeepLinkGenerator
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sharing a thematic page from its share sheet. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    /** A phone starts the manifest's providers with the app; Robolectric starts one when it is first asked for. The Facebook SDK's
     *  start-up provider is the one the share sheet needs. */
    private fun startFacebookProvider() = RuntimeEnvironment.getApplication().contentResolver
        .acquireContentProviderClient("com.vellelia.android.trueyou.FacebookInitProvider")!!.close()

    @Test
    fun thematicShareAsksForTheShortLinkAndStaysOpenWhenItCannotBeMade() {
        startFacebookProvider()
        openApp()
        val page = openPage(OpenDestinationType.pageThematic.mValue, ParamContentModel(contentId = "thematic-coffee-trail",
            shelfId = "shelf-discover-banner", shelfName = "Highlights", openFrom = "discovery"))
        val shareButton = page.findViewById<View>(R.id.shareImageView)
        assertTrue(waitUntil(30_000) { shareButton.visibility == View.VISIBLE })
        shareButton.performClick()
        assertTrue(waitUntil { dialogs(page).any { it is ShareDialog } })
        val share = dialogs(page).filterIsInstance<ShareDialog>().single()
        // the sheet shares the page's content, as the long deep link the short link would open
        val args = share.requireArguments()
        assertEquals("https://www.shop.example/themetic/thematic-coffee-trail",
            DeepLinkGenerator.generateDeepLinkUrl(DeepLinkType.tranValueOf(args.getString("keyContentType")!!), args.getString("keyContentId")!!))
        val toasts = ShadowToast.shownToastCount()
        share.requireView().findViewById<View>(R.id.shareUrlImageView).performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is TrueYouLoadingDialog)
        // the short link needs Google Play services, missing here: the request fails, the spinner goes, the failure carries no
        // message to show, nothing is copied and the sheet stays open for another choice
        assertTrue(waitUntil(20_000) { !loading.isShowing })
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertFalse(clipboard.hasPrimaryClip())
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertTrue(share.dialog!!.isShowing)
    }
}
