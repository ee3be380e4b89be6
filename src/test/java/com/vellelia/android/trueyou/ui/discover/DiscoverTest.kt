/*
 * Builds MainActivity after openApp and checks the Discover list. Once the list's adapter has
 * items, its shown texts must include three shelf titles, and the nested RecyclerView driven by
 * FoodArticleAdapter must list three articles in order. Tapping the second article is followed to
 * the ContentActivity it starts. That activity's TrueyouWebviewFragment must have loaded the
 * article's URL.
 */
package com.vellelia.android.trueyou.ui.discover

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.followStarted
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.discover.adapter.FoodArticleAdapter
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.scan.trueyouwebview.TrueyouWebviewFragment
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.ui.views
import com.vellelia.android.trueyou.ui.fragmentOf
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    @Test
    fun discoverTabShowsTheServedShelves() {
        openApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.discoverRecyclerView)!!
        // The result is not asserted: an empty list fails the containsAll below instead, with the
        // shown texts as the message.
        waitUntil(30_000) { (list.adapter?.itemCount ?: 0) > 0 }
        val shown = shownTexts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Highlights", "Popular places", "Food articles")))

        // From Discover: the food-article shelf lists its articles (the food ones only); a tap opens the article's page
        val articles = views(list).filterIsInstance<RecyclerView>().first { it.adapter is FoodArticleAdapter }
        // Only children that are laid out are read, so all three rows must be on screen.
        val titles = (0 until articles.childCount).map { articles.getChildAt(it).findViewById<TextView>(R.id.titleTextView).text.toString() }
        assertEquals(listOf("Best noodles in town", "Desserts to try", "Street food at night"), titles)
        // Index 1 is the second row, Desserts to try, which matches the URL checked below.
        articles.getChildAt(1).performClick()
        val web = fragmentOf(followStarted(activity) as ContentActivity, TrueyouWebviewFragment::class.java)!!
        assertEquals("https://food.example/article/food-article-desserts",
            shadowOf(web.requireView().findViewById<WebView>(R.id.trueyouWebView)).lastLoadedUrl)
    }
}
