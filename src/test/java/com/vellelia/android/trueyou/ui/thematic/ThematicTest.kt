/*
 * Opens a thematic page from a Discover banner shelf and checks that its title, both inner
 * shelves' titles and their items are all shown on screen.
 */
package com.vellelia.android.trueyou.ui.thematic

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
class ThematicTest {
    @Test
    fun thematicPageListsItsItems() {
        openApp()
        val page = openPage(OpenDestinationType.pageThematic.mValue, ParamContentModel(contentId = "thematic-coffee-trail",
            shelfId = "shelf-discover-banner", shelfName = "Highlights", openFrom = "discovery"))
        // the article's shelf holds two shelves: the first one across the top, the next under its title
        val items = listOf("Coffee trail", "Cafes on the trail", "\u0e2d\u0e42\u0e23\u0e21\u0e32 \u0e04\u0e32\u0e40\u0e1f\u0e48", "More places", "Siam Buffet")
        // The wait's result is ignored; the assertion below repeats the check and reports every
        // shown text on failure.
        waitUntil(30_000) { shownTexts(page.window.decorView).containsAll(items) }
        val shown = shownTexts(page.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(items))
    }
}
