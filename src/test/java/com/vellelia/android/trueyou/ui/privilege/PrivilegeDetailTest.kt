/*
 * Opens single privilege pages through openWhenReady and drives two redeem paths on them. The
 * first is a store catalog item whose branch form is tried empty and then filled; the second is a
 * partner item whose redeem opens a checkout WebView dialog. The open helper waits until the right
 * title and the redeem button are shown, and checkout finds that dialog while it is added. The
 * second test steers the checkout by feeding URLs to the WebView's client as the partner page
 * would.
 */
package com.vellelia.android.trueyou.ui.privilege

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.signIn
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.consent.AllConsentsDialogFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.openWhenReady
import com.vellelia.android.trueyou.ui.wefresh.DialogWeFreshFragment
import com.vellelia.android.trueyou.waitUntil
import com.vellelia.android.trueyou.ui.dialogs
import com.vellelia.android.trueyou.ui.allTexts
import com.vellelia.android.trueyou.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A single privilege's page, signed in as the demo customer (5,000 points), and the partner checkout after a redeem. */
@RunWith(RobolectricTestRunner::class)
class PrivilegeDetailTest {
    /**
     * Each test starts from a new event bus, then the stubs, then a signed-in customer, in that
     * order.
     */
    @Before
    fun setUp() {
        newEventBus()
        startStubs()
        signIn()
    }

    @Test
    fun storeCatalogItemNeedsTheBranchFormAndIsRedeemedWithIt() {
        val activity = open("priv-catalog-snack-box", "Snack box picked up at a store")
        // The branch form layout must be shown for a store catalog item before its fields are
        // used.
        assertTrue(activity.findViewById<View>(R.id.detail24catalogLinearLayout).isShown)

        // left empty: the app's own rule refuses it before any request
        activity.findViewById<View>(R.id.redeemButton).performClick()
        assertTrue(waitUntil { allTexts(activity).contains("Please fill in all fields.") })
        (dialogs(activity).first { "Please fill in all fields." in texts(it.dialog!!.window!!.decorView) }).dismiss()

        // All four fields are filled, since the empty form was refused; the branch code and name
        // come back in the expected success text "Pick up at branch 00123 Silom".
        mapOf(R.id.branchCodeEditText to "00123", R.id.branchNameEditText to "Silom", R.id.fullNameEditText to "Somchai Jaidee",
                R.id.mobileNumberEditText to "0812345678").forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap at a time
        activity.findViewById<View>(R.id.redeemButton).performClick()
        assertTrue(waitUntil(30_000) { allTexts(activity).contains("Pick up at branch 00123 Silom") })
        // After success the branch code field is empty again, so the form has been reset.
        assertEquals("", activity.findViewById<EditText>(R.id.branchCodeEditText).text.toString())
    }

    @Test
    fun partnerCheckoutOpensWithTheCodeAndClosesOnSuccess() {
        val activity = open("priv-partner-fresh", "Fresh box checkout for 80 points")
        activity.findViewById<View>(R.id.redeemButton).performClick()
        // the customer is asked for the consents he has not given yet (the stand-in keeps them across tests)
        assertTrue(waitUntil(30_000) { checkout(activity) != null || dialogs(activity).any { it is AllConsentsDialogFragment } })
        // If checkout came up directly, there is no consents dialog, and firstOrNull leaves the
        // chain doing nothing.
        dialogs(activity).filterIsInstance<AllConsentsDialogFragment>().firstOrNull()?.dialog?.findViewById<View>(R.id.btnEnable)?.performClick()
        assertTrue(waitUntil(30_000) { checkout(activity)?.view != null })

        val webView = checkout(activity)!!.requireView().findViewById<WebView>(R.id.weFreshWebView)
        val page = shadowOf(webView)
        // The URL must carry the product and merchant ids and a code of CP plus digits; the URL
        // itself is the failure message.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.matches(Regex("https://partner-checkout\\.example/checkout\\?product=wf-product-1&merchant=wf-merchant-1&code=CP\\d+")))
        assertEquals("partner-checkout-client", page.lastAdditionalHttpHeaders["x-client-id"])

        // the partner page navigates as the customer acts: a close asks first, cancel keeps the page
        webView.webViewClient.doUpdateVisitedHistory(webView, "https://partner-checkout.example/close", false)
        assertTrue(waitUntil { allTexts(activity).contains("Do you want to close this page?") })
        dialogs(activity).first { "Do you want to close this page?" in texts(it.dialog!!.window!!.decorView) }
                .dialog!!.findViewById<View>(R.id.leftButton).performClick()
        // Running the queued main-thread work lets the cancel take effect before the test checks
        // that the dialog is still there.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(checkout(activity) != null)
        // A visit to the success URL must end with the checkout dialog removed.
        webView.webViewClient.doUpdateVisitedHistory(webView, "https://partner-checkout.example/checkout/success", false)
        assertTrue(waitUntil { checkout(activity) == null })
    }

    /** The privilege's page once its detail is shown. */
    private fun open(id: String, title: String): ContentActivity {
        val activity = openWhenReady(OpenDestinationType.pageSinglePrivilege, ParamContentModel(contentId = id))
        // Waiting for both the title and a shown redeem button means the detail for this id has
        // loaded and can be acted on.
        assertTrue(waitUntil(30_000) {
            activity.findViewById<TextView>(R.id.privilegeTitleTextView)?.text?.toString() == title && activity.findViewById<View>(R.id.redeemButton).isShown
        })
        return activity
    }

    /**
     * Filtering on isAdded makes this null once the dialog is gone, which is how the close steps
     * are checked.
     */
    private fun checkout(activity: FragmentActivity): DialogWeFreshFragment? =
            activity.supportFragmentManager.fragments.filterIsInstance<DialogWeFreshFragment>().firstOrNull { it.isAdded }
}
