/*
 * Opens the see-more page for one Discover shelf and checks that the shelf's name and its four
 * item names are all shown.
 */
package com.vellelia.android.trueyou.ui.seemore

import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.openPage
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeeMoreTest {
    @Test
    fun seeMoreListsTheShelf() {
        openApp()
        val page = openPage(OpenDestinationType.pageSeemore.mValue, ParamContentModel(contentId = "shelf-discover-pager",
            shelfId = "shelf-discover-pager", shelfName = "Popular places", openFrom = "discovery"))
        val items = listOf("Siam Buffet", "Star Cinema", "North Travel", "Partner Store")
        // The wait's result is not asserted; the check below does that and prints every shown text
        // when it fails.
        waitUntil(30_000) { shownTexts(page.window.decorView).containsAll(items) }
        val shown = shownTexts(page.window.decorView)
        // The shelf name is checked only here, together with the items.
        assertTrue(shown.toString(), shown.containsAll(items + "Popular places"))
    }
}
