/*
 * Signs in, opens MainActivity's second bottom tab, finds a coupon row by its exact title in the
 * shelf list and taps it to open DialogPreRedeemFragment, then redeems from that dialog. On
 * success, the barcode block and a number starting with 885 are shown. For the sold-out coupon, a
 * dialog among the coupon's child fragments shows the refusal and the barcode stays hidden. item,
 * row and text find the row by walking down the view tree to the title and back up to the list.
 */
package com.vellelia.android.trueyou.ui.seveneleven

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.signIn
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.withTokens
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemFragment
import com.vellelia.android.trueyou.utils.bottomnavigationview.BottomNavigationView
import com.vellelia.android.trueyou.waitUntil
import com.vellelia.android.trueyou.ui.all
import com.vellelia.android.trueyou.ui.texts
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.vellelia.android.trueyou.ui.fragmentOf
import com.vellelia.android.trueyou.ui.layOut

/** A store coupon of the Free tab's shelf redeemed from its pre-redeem dialog by the demo customer. */
@RunWith(RobolectricTestRunner::class)
class StoreCouponTest {
    @Before
    fun setUp() = newEventBus()

    @Test
    fun redeemShowsTheBarcode() {
        val coupon = openCoupon("Free coffee at the store")
        coupon.requireView().findViewById<View>(R.id.redeemButton).performClick()
        assertTrue(waitUntil(30_000) { coupon.requireView().findViewById<View>(R.id.barcodeLinearLayout).isShown })
        // The text must be 885 followed by at least one digit, matched as a whole.
        assertTrue(coupon.requireView().findViewById<TextView>(R.id.numberBarcodeTextView).text.matches(Regex("885\\d+")))
    }

    /** The stand-in's refusal (no stock left: a coupon of its own, sold out from the start) is shown, and no barcode. */
    @Test
    fun soldOutCouponIsRefused() {
        val coupon = openCoupon("Free donut")
        coupon.requireView().findViewById<View>(R.id.redeemButton).performClick()
        // The refusal is looked for among dialog fragments under the coupon's child fragment
        // manager, so that is where the wait searches.
        assertTrue(waitUntil(30_000) { all(coupon.childFragmentManager.fragments).filterIsInstance<DialogFragment>().any { it.dialog?.isShowing == true } })
        val shown = all(coupon.childFragmentManager.fragments).filterIsInstance<DialogFragment>().flatMap { texts(it.dialog!!.window!!.decorView) }
        assertTrue(shown.any { it.contains("Coupons are all gone") })
        assertTrue(!coupon.requireView().findViewById<View>(R.id.barcodeLinearLayout).isShown)
    }

    private fun openCoupon(title: String): DialogPreRedeemFragment {
        startStubs()
        signIn()
        val activity = withTokens(Robolectric.buildActivity(MainActivity::class.java).setup())
        // Child 1 of the bottom navigation is its second tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.getChildAt(1).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.freeStuffRecyclerView)!!
        assertTrue(waitUntil(30_000) { item(layOut(list, 20000), title) != null })
        item(list, title)!!.performClick()
        assertTrue(waitUntil(30_000) { dialog(activity)?.view?.findViewById<View>(R.id.preRedeemCardView)?.isShown == true })
        return dialog(activity)!!
    }

    private fun dialog(activity: FragmentActivity): DialogPreRedeemFragment? = fragmentOf(activity, DialogPreRedeemFragment::class.java)

    /** The shelf row (a row of the nearest list) that shows [title]. */
    private fun item(view: View, title: String): View? = text(view, title)?.let { row(it) }

    /**
     * Climbs parents until it reaches the view whose parent is the RecyclerView, which is the row.
     * The view must lie inside one, or the cast of a non-View parent throws.
     */
    private fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    /**
     * Searches depth-first in child order. The text must equal the title exactly, so a longer
     * title that contains it does not match.
     */
    private fun text(view: View, title: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == title }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), title) }
        else -> null
    }
}
