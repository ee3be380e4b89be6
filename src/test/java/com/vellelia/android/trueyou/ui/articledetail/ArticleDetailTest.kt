package com.vellelia.android.trueyou.ui.articledetail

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
class ArticleDetailTest {
    @Test
    fun articleShows() {
        openApp()
        val page = openPage(OpenDestinationType.pageArticleDetail.mValue, ParamContentModel(contentId = "article-news-food-week",
            shelfId = "shelf-discover-banner", shelfName = "Highlights", openFrom = "discovery"))
        assertTrue(waitUntil(30_000) { shownTexts(page.window.decorView).contains("Food week is here") })
    }
}
