/*
 * Opens the app on the points page from the menu, waits up to 30 seconds for the "Dining" shelf,
 * and clicks that shelf's see-more button. It then waits until "Free latte for 50 points" is
 * listed at or after the first "All" and asserts this. Last, it clicks the filter row and expects
 * the "Buffet" and "Cafe" chips. shelf finds the shelf by searching the page's view tree, and
 * setUp calls newEventBus before each test.
 */
package com.vellelia.android.trueyou.ui.truepoint

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.openPage
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The points home's category shelf "see more" opens the category's privileges under its filter row. */
@RunWith(RobolectricTestRunner::class)
class TruePointSeeMoreTest {
    @Before
    fun setUp() = newEventBus()

    @Test
    fun seeMoreOfACategory() {
        openApp()
        val page = openPage(OpenDestinationType.pageTruePoint.mValue, ParamContentModel(openFrom = "menu"))
        assertTrue(waitUntil(30_000) { shownTexts(page.window.decorView).contains("Dining") })
        shelf(page.window.decorView, "Dining")!!.findViewById<View>(R.id.shelfSeeMore_imageButton).performClick()
        // The result of this wait is not checked; the assertion below tests the same condition and
        // puts the shown texts in its failure message.
        waitUntil(30_000) { shownTexts(page.window.decorView).let { it.indexOf("All") >= 0 && it.drop(it.indexOf("All")).contains("Free latte for 50 points") } }
        val shown = shownTexts(page.window.decorView)
        assertTrue(shown.toString(), shown.indexOf("All") >= 0 && shown.drop(shown.indexOf("All")).contains("Free latte for 50 points"))
        page.findViewById<View>(R.id.categoryFilterLayout).performClick() // the filter row drops down the category's sub-category chips
        assertTrue(waitUntil { shownTexts(page.window.decorView).containsAll(listOf("Buffet", "Cafe")) })
    }

    /** The innermost view group holding both the text [title] and a see-more button. */
    private fun shelf(view: View, title: String): View? {
        // A plain view cannot hold both a title and a button, so the recursion ends there.
        if (view !is ViewGroup) return null
        (0 until view.childCount).forEach { i -> shelf(view.getChildAt(i), title)?.let { return it } }
        // The title must be a direct child TextView with exactly that text, or appear among the
        // shown texts of a direct child group.
        val hasTitle = view.findViewById<View>(R.id.shelfSeeMore_imageButton) != null &&
            (0 until view.childCount).any { (view.getChildAt(it) as? TextView)?.text?.toString() == title || (view.getChildAt(it) as? ViewGroup)?.let { g -> shownTexts(g).contains(title) } == true }
        return if (hasTitle) view else null
    }
}
