package com.vellelia.android.trueyou.ui.discover

import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    @Test
    fun discoverTabShowsTheServedShelves() {
        openApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.discoverRecyclerView)!!
        waitUntil(30_000) { (list.adapter?.itemCount ?: 0) > 0 }
        val shown = shownTexts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Highlights", "Popular places")))
    }
}
