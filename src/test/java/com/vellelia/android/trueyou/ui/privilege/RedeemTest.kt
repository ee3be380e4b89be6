package com.vellelia.android.trueyou.ui.privilege

import com.vellelia.android.trueyou.ui.openWhenReady
import com.vellelia.android.trueyou.signIn
import android.view.View
import androidx.fragment.app.DialogFragment
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.consent.AllConsentsDialogFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.waitUntil
import com.vellelia.android.trueyou.ui.fragmentOf
import com.vellelia.android.trueyou.ui.allTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.vellelia.android.trueyou.ui.privilegePage

/** Redeeming a merchant's privilege from its pre-redeem page, signed in as the demo customer. */
@RunWith(RobolectricTestRunner::class)
class RedeemTest {
    @Test
    fun redeemSucceedsAndShowsTheCode() {
        val activity = redeem("merchant-cafe-aroma", "priv-cafe-aroma-points", "Free latte for 50 points")
        assertTrue(waitUntil(30_000) { allTexts(activity).any { it.matches(Regex("CP\\d+")) } })
    }

    @Test
    fun redeemIsRefusedForLackOfPoints() {
        val activity = redeem("merchant-points-partner", "priv-partner-gold", "Gold bar for 99,999 points")
        assertTrue(waitUntil(30_000) { allTexts(activity).contains("You do not have enough points.") })
    }

    /** Opens the merchant's privileges on the one titled [title], presses its redeem button and accepts the consents asked for. */
    private fun redeem(merchantId: String, privilegeId: String, title: String): ContentActivity {
        startStubs()
        signIn()
        val activity = openWhenReady(OpenDestinationType.pagePreRedeemMerchant, ParamContentModel(contentId = merchantId, idType = privilegeId))
        assertTrue(waitUntil(30_000) { privilegePage(activity, title)?.findViewById<View>(R.id.confirmRedeemButton)?.isShown == true })
        privilegePage(activity, title)!!.findViewById<View>(R.id.confirmRedeemButton).performClick()
        // the customer is asked for the consents he has not given yet (the stand-in keeps them across tests)
        assertTrue(waitUntil(30_000) { fragmentOf(activity, DialogFragment::class.java) != null })
        fragmentOf(activity, AllConsentsDialogFragment::class.java)?.dialog?.findViewById<View>(R.id.btnEnable)?.performClick()
        return activity
    }
}
