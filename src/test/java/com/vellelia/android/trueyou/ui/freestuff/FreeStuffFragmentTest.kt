/*
 * Builds MainActivity with tokens and opens the Free tab through the second child of the bottom
 * navigation. It checks the free-stuff list's shelf titles and that each sample item falls between
 * its own shelf title and the next one. The list is run through layOut with 20000 before it is
 * read. The private texts then collects non-blank TextView text depth first, so indexes follow the
 * child order.
 */
package com.vellelia.android.trueyou.ui.freestuff

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.utils.bottomnavigationview.BottomNavigationView
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.vellelia.android.trueyou.ui.withTokens
import org.robolectric.RobolectricTestRunner
import com.vellelia.android.trueyou.ui.layOut

/** The Free tab shows the free-gift shelf, then each active shelf of TND/free_stuff_page in order, with its items. */
@RunWith(RobolectricTestRunner::class)
class FreeStuffFragmentTest {
    @Test
    fun freeTabShowsEachConfiguredShelf() {
        startStubs()
        val activity = withTokens(Robolectric.buildActivity(MainActivity::class.java).setup())
        // Child 1 is the second tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.getChildAt(1).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.freeStuffRecyclerView)!!
        assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        val shown = texts(layOut(list, 20000))
        val titles = listOf("Store coupons", "Bonus", "Use your points")
        // Filtering keeps only the titles, so this needs all three present, each exactly once, in
        // that order.
        assertEquals(titles, shown.filter { it in titles })
        // A missing text gives -1, which lies outside every range here, so each check also needs
        // the item to be present.
        assertTrue(shown.indexOf("Free coffee today") in 0 until shown.indexOf("Store coupons"))
        assertTrue(shown.indexOf("Free coffee at the store") in shown.indexOf("Store coupons") until shown.indexOf("Bonus"))
        assertTrue(shown.indexOf("Free 1 GB data") in shown.indexOf("Bonus") until shown.indexOf("Use your points"))
        // This needs both texts present: a missing item gives -1, and a missing title gives -1,
        // which would let any item pass.
        assertTrue(shown.indexOf("Free latte for 50 points") > shown.indexOf("Use your points"))
    }

    /**
     * Blank texts are dropped, and children are walked in index order, so the result reads top to
     * bottom as the views are nested.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
