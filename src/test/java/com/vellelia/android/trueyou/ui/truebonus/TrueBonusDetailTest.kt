/*
 * Opens a bonus detail in ContentActivity's pager, checks the default number, opens the numbers
 * list dialog, picks the second number and redeems. It expects a TrueYouNormalDialog naming that
 * number. page finds the pager child showing the bonus title, and row finds the list row holding a
 * number; both search the views rather than the adapters.
 */
package com.vellelia.android.trueyou.ui.truebonus

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.signIn
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialogListItem
import com.vellelia.android.trueyou.ui.dialog.TrueYouNormalDialog
import com.vellelia.android.trueyou.ui.openWhenReady
import com.vellelia.android.trueyou.waitUntil
import com.vellelia.android.trueyou.ui.fragmentOf
import com.vellelia.android.trueyou.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.vellelia.android.trueyou.ui.layOut

/** A bonus reward's detail, signed in as the demo customer: his products (mobile numbers) listed, one chosen, the bonus given to that number. */
@RunWith(RobolectricTestRunner::class)
class TrueBonusDetailTest {
    @Before
    fun setUp() = newEventBus()

    @Test
    fun bonusGoesToTheChosenNumber() {
        startStubs()
        signIn()
        val activity = openWhenReady(OpenDestinationType.pageTrueBonusDetail, ParamContentModel(contentId = "priv-bonus-call", openFrom = "free_home"))
        val title = "Free 60 call minutes"
        assertTrue(waitUntil(30_000) { page(activity, title)?.findViewById<View>(R.id.selectNumberPhoneLayout)?.isShown == true })
        // Before any choice, the page shows 0812345678, the first of the customer's two numbers.
        assertEquals("0812345678", page(activity, title)!!.findViewById<TextView>(R.id.textPhoneNumberTextView).text.toString())
        page(activity, title)!!.findViewById<View>(R.id.selectNumberPhoneLayout).performClick()
        assertTrue(waitUntil { fragmentOf(activity, TrueYouDialogListItem::class.java)?.dialog?.isShowing == true })
        val numbers = fragmentOf(activity, TrueYouDialogListItem::class.java)!!.dialog!!.window!!.decorView
        // Keeping only texts that start with 08 drops the list's other labels; the order of the
        // numbers must match too.
        assertEquals(listOf("0812345678", "0898765432"), texts(layOut(numbers, 1920)).filter { it.startsWith("08") })
        // row looks for the rootLayout group that holds the number, so the whole row is tapped
        // rather than its text.
        row(numbers, "0898765432")!!.performClick()
        // The page must show the chosen number before the redeem is tapped, so the bonus goes to
        // 0898765432.
        assertTrue(waitUntil { page(activity, title)?.findViewById<TextView>(R.id.textPhoneNumberTextView)?.text?.toString() == "0898765432" })
        page(activity, title)!!.findViewById<View>(R.id.trueBonusRedeemButton).performClick()
        assertTrue(waitUntil(30_000) { fragmentOf(activity, TrueYouNormalDialog::class.java)?.dialog?.isShowing == true })
        assertTrue(texts(fragmentOf(activity, TrueYouNormalDialog::class.java)!!.dialog!!.window!!.decorView).any { it.contains("60 minutes added to 0898765432") })
    }

    /**
     * Pages are matched by title among the pager's child views rather than by position. The result
     * is null while the pager is absent or when no child shows the title.
     */
    private fun page(activity: ContentActivity, title: String): View? {
        val pager = activity.findViewById<ViewPager>(R.id.trueBonusDetailViewPager) ?: return null
        return (0 until pager.childCount).map { pager.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.privilegeNameTitleTextView)?.text?.toString() == title }
    }

    /** The row of the numbers list that shows [number]. */
    private fun row(view: View, number: String): View? = when (view) {
        is TextView -> null
        is ViewGroup -> if (view.id == R.id.rootLayout && texts(view).contains(number)) view
                else (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), number) }
        else -> null
    }
}
