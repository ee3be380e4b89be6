/*
 * Runs one redeem for a customer with no consents, first declining and then accepting
 * AllConsentsDialogFragment, and checks both the app and the services after each choice. The
 * helpers find the redeem button on the privilege page, the consent dialog, and any open dialog
 * that shows a coupon code. points and active read the balance and the ACTIVE consent purposes
 * over HTTP with the token from signIn. The accepting half relies on the declining half running
 * first, because it starts from 800 points and no active purposes.
 */
package com.vellelia.android.trueyou.ui.consent

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.signIn
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.openWhenReady
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.waitUntil
import com.vellelia.android.trueyou.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import com.vellelia.android.trueyou.ui.privilegePage
import com.vellelia.android.trueyou.ui.fragmentOf

/** The consent step before a redeem, for a customer who has given no consent yet (100004, 800 points). */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Test
    fun declinedConsentsStopTheRedeemAndAcceptedOnesAreKeptAndLetItGoOn() {
        startStubs()
        // The token is kept for the direct HTTP checks made by points and active.
        val token = signIn("0833333333", "Passw0rd!")
        val activity = openWhenReady(OpenDestinationType.pagePreRedeemMerchant, ParamContentModel(contentId = "merchant-cafe-aroma", idType = "priv-cafe-aroma-points"))
        assertTrue(waitUntil(30_000) { redeemButton(activity)?.isShown == true })

        // declining: the dialog closes, nothing is redeemed and no consent is recorded
        redeemButton(activity)!!.performClick()
        assertTrue(waitUntil(30_000) { consentDialog(activity)?.dialog?.isShowing == true })
        assertTrue(shownTexts(consentDialog(activity)!!.dialog!!.window!!.decorView).containsAll(listOf("Your consent", "Redeeming rewards")))
        consentDialog(activity)!!.dialog!!.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(waitUntil { consentDialog(activity) == null })
        // The coupon must not appear at any point within 3 seconds: waitUntil returns false only
        // if the condition never held.
        assertFalse(waitUntil(3_000) { couponShown(activity) })
        // The balance is unchanged after declining.
        assertEquals(800, points(token))
        assertEquals(listOf<String>(), active(token))

        // accepting: the consents go to the identity service and the redeem goes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the button takes taps again after a moment
        redeemButton(activity)!!.performClick()
        assertTrue(waitUntil(30_000) { consentDialog(activity)?.dialog?.isShowing == true })
        consentDialog(activity)!!.dialog!!.findViewById<View>(R.id.btnEnable).performClick()
        assertTrue(waitUntil(30_000) { couponShown(activity) })
        // The purposes are compared in sorted order, because active sorts them.
        assertEquals(listOf("purpose-freegift", "purpose-nearmyplace", "purpose-redeem"), active(token))
        // 50 points are taken, from 800 to 750, which matches the price in the privilege's title.
        assertEquals(750, points(token))
    }

    private fun redeemButton(activity: ContentActivity): View? =
            privilegePage(activity, "Free latte for 50 points")?.findViewById(R.id.confirmRedeemButton)

    private fun consentDialog(activity: FragmentActivity): AllConsentsDialogFragment? = fragmentOf(activity, AllConsentsDialogFragment::class.java)

    /**
     * Searches each top-level fragment and its child fragments for a DialogFragment with a window.
     * It counts a coupon when any text is CP followed only by digits; matches requires the whole
     * string to fit.
     */
    private fun couponShown(activity: FragmentActivity): Boolean =
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                    .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
                    .any { view -> texts(view).any { it.matches(Regex("CP\\d+")) } }

    /** What the member and identity services hold for the signed-in customer. */
    private fun get(url: String, token: String) = (URL(url).openConnection() as HttpURLConnection).run {
        // The token is sent as it is, with no scheme prefix.
        setRequestProperty("authorization", token)
        // The whole body is parsed as one JSON object; an error status makes inputStream throw,
        // which fails the test.
        JsonParser.parseString(inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * The balance arrives as a string and is converted with toInt.
     */
    private fun points(token: String) = get("https://rewards-api.example/abuj/tyclm-b2c/me/ext?fields=mainPointsBalance", token)
            .get("mainPointsBalance").asString.toInt()

    /**
     * Only the first record's Purposes are read, and the account in the path is the signed-in
     * customer, 100004.
     */
    private fun active(token: String) = get("https://identity.example/identity/v4/accounts/100004/consents", token)
            .getAsJsonArray("content")[0].asJsonObject.getAsJsonArray("Purposes").map { it.asJsonObject }
            .filter { it.get("Status").asString == "ACTIVE" }.map { it.get("Name").asString }.sorted()
}
