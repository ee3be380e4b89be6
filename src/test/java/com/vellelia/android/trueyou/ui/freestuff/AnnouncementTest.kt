/*
 * Opens the announcement page with openFrom "free" and checks that Drink winners is listed above
 * Snack winners. It then taps the second card and waits for the detail web view. The HTML that
 * view receives must contain the winner's message text.
 */
package com.vellelia.android.trueyou.ui.freestuff

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf

/** The winners' announcements, newest start first (those started in the last 30 days); a card opens its detail with the winner message. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementTest {
    @Before
    fun setUp() = newEventBus()

    @Test
    fun announcementsListAndDetail() {
        openApp()
        val page = openPage(OpenDestinationType.pageAnnouncement.mValue, ParamContentModel(openFrom = "free"))
        // The result is not asserted; the order check below fails instead and prints the shown
        // texts.
        waitUntil(30_000) { shownTexts(page.window.decorView).containsAll(listOf("Snack winners", "Drink winners")) }
        val shown = shownTexts(page.window.decorView)
        // indexOf gives -1 for a missing text, so the range 0 until the Snack index needs Drink to
        // be both present and earlier.
        assertTrue(shown.toString(), shown.indexOf("Drink winners") in 0 until shown.indexOf("Snack winners"))
        val list = page.findViewById<RecyclerView>(R.id.announcementRecyclerView)!!
        // Position 1 is the second card; the !! fails the test if that card has no laid-out
        // holder.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The detail web view appears only after the click, so it is looked up again on every
        // poll.
        waitUntil(30_000) { page.findViewById<View>(R.id.webAnnoucnements) != null }
        val web = page.findViewById<WebView>(R.id.webAnnoucnements)!!
        // The detail arrives through loadDataWithBaseURL, not through a URL load, so lastLoadedUrl
        // would stay empty.
        waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL?.data.toString(), shadowOf(web).lastLoadDataWithBaseURL!!.data.contains("08x-xxx-1111"))
    }
}
