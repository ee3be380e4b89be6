/*
 * Drives a full redeem from the merchant's pre-redeem page, with the stored redeem count preset to
 * 1. It then checks that the count reaches 2 and that tapping Done on the coupon dialog brings up
 * NPSDialog. The steps share one activity and one preferences file, and must run in this order:
 * preset the count, start the stubs, sign in, open the page, confirm, accept any consents, check
 * the count, tap Done.
 */
package com.vellelia.android.trueyou.ui.nps

import com.vellelia.android.trueyou.ui.openWhenReady
import com.vellelia.android.trueyou.signIn
import android.preference.PreferenceManager
import android.view.View
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.consent.AllConsentsDialogFragment
import com.vellelia.android.trueyou.ui.merchant.coupons.DialogCouponsRedeemFragment
import com.vellelia.android.trueyou.ui.nps.main.NPSDialog
import com.vellelia.android.trueyou.waitUntil
import com.vellelia.android.trueyou.ui.fragmentOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.vellelia.android.trueyou.ui.privilegePage

/** The satisfaction survey after a redeem: the redeem counts, and on Done the second redeem brings the score dialog. */
@RunWith(RobolectricTestRunner::class)
class NPSAfterRedeemTest {
    @Before
    fun setUp() = newEventBus()

    @Test
    fun secondRedeemAsksForTheScore() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // commit() writes at once, unlike apply(), so the count is stored before the app starts;
        // from 1, the redeem below takes it to 2.
        prefs.edit().putInt("redeem_count", 1).commit()
        startStubs()
        signIn()
        val activity = openWhenReady(OpenDestinationType.pagePreRedeemMerchant, ParamContentModel(contentId = "merchant-cafe-aroma", idType = "priv-cafe-aroma-points"))
        assertTrue(waitUntil(30_000) { privilegePage(activity, "Free latte for 50 points")?.findViewById<View>(R.id.confirmRedeemButton)?.isShown == true })
        privilegePage(activity, "Free latte for 50 points")!!.findViewById<View>(R.id.confirmRedeemButton).performClick()
        // the consents the customer has not given yet are accepted (the stand-in keeps them across tests)
        assertTrue(waitUntil(30_000) {
            // This click sits inside the polled condition, so it is retried on every check. When
            // no consents dialog is up, the ?. chain makes it do nothing, and the loop ends only
            // once the Done view of the redeem dialog exists.
            fragmentOf(activity, AllConsentsDialogFragment::class.java)?.dialog?.findViewById<View>(R.id.btnEnable)?.performClick()
            fragmentOf(activity, DialogCouponsRedeemFragment::class.java)?.dialog?.findViewById<View>(R.id.doneCouponsRedeemLinear) != null
        })
        // The single redeem above takes the preset 1 to 2.
        assertEquals(2, prefs.getInt("redeem_count", 0))
        fragmentOf(activity, DialogCouponsRedeemFragment::class.java)!!.dialog!!.findViewById<View>(R.id.doneCouponsRedeemLinear).performClick()
        assertTrue(waitUntil(30_000) { fragmentOf(activity, NPSDialog::class.java) != null })
    }
}
