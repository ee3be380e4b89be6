package com.vellelia.android.trueyou.ui.privilege

import com.vellelia.android.trueyou.ui.openWhenReady
import com.vellelia.android.trueyou.signIn
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.consent.AllConsentsDialogFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Redeeming a merchant's privilege from its pre-redeem page (J15), signed in as the demo customer. */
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
        assertTrue(waitUntil(30_000) { page(activity, title)?.findViewById<View>(R.id.confirmRedeemButton)?.isShown == true })
        page(activity, title)!!.findViewById<View>(R.id.confirmRedeemButton).performClick()
        // the customer is asked for the consents he has not given yet (the stand-in keeps them across tests)
        assertTrue(waitUntil(30_000) { dialog(activity, DialogFragment::class.java) != null })
        dialog(activity, AllConsentsDialogFragment::class.java)?.dialog?.findViewById<View>(R.id.btnEnable)?.performClick()
        return activity
    }

    private fun <T : DialogFragment> dialog(activity: FragmentActivity, type: Class<T>): T? =
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance(type).firstOrNull()

    private fun page(activity: ContentActivity, title: String): View? {
        val pager = activity.findViewById<ViewPager>(R.id.bannerViewPager) ?: return null
        return (0 until pager.childCount).map { pager.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.privilegeTitleTextView)?.text?.toString() == title }
    }

    private fun allTexts(activity: FragmentActivity): List<String> =
            texts(activity.window.decorView) + activity.supportFragmentManager.fragments.flatMap { dialogTexts(it) }

    private fun dialogTexts(fragment: Fragment): List<String> =
            ((fragment as? DialogFragment)?.dialog?.window?.decorView?.let { texts(it) } ?: emptyList()) +
                    fragment.childFragmentManager.fragments.flatMap { dialogTexts(it) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
