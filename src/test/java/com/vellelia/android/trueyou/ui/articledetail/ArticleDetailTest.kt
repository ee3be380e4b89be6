/*
 * Robolectric tests of the article-detail page. One test checks that an article's title is shown.
 * The other two use the heart: with nobody signed in it opens the web sign-in, and after signIn
 * against started stubs it stores the favourite on the server and switches to the active drawable.
 * setUp gives each test a fresh event bus. Both heart tests reach the heart through heartOf, which
 * first waits for the article text and a clickable heart.
 */
package com.vellelia.android.trueyou.ui.articledetail

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import app.config.ApiConstants
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.favouritesOnServer
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.signIn
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.openPage
import com.vellelia.android.trueyou.ui.openWhenReady
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ArticleDetailTest {
    @Before
    fun setUp() = newEventBus()

    @Test
    fun articleShows() {
        openApp()
        val page = openPage(OpenDestinationType.pageArticleDetail.mValue, ParamContentModel(contentId = "article-news-food-week",
            shelfId = "shelf-discover-banner", shelfName = "Highlights", openFrom = "discovery"))
        assertTrue(waitUntil(30_000) { shownTexts(page.window.decorView).contains("Food week is here") })
    }

    @Test
    fun heartWhileLoggedOutOffersTheSignIn() {
        openApp()
        val heart = heartOf(openWhenReady(OpenDestinationType.pageArticleDetail, ParamContentModel(contentId = "announce-winners-movie")))
        heart.performClick()
        var webView: WebView? = null
        assertTrue(waitUntil(30_000) {
            // The sign-in web view sits in a dialog and is found with app.R, not this app's R; the
            // wait ends only once that view has loaded some URL.
            webView = ShadowDialog.getLatestDialog()?.findViewById(app.R.id.webView)
            webView?.let { shadowOf(it).lastLoadedUrl } != null
        })
        // The loaded URL is the failure message, so a mismatch shows where the view actually went.
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith(ApiConstants.webSigninUrl))
    }

    @Test
    fun heartWhenSignedInKeepsTheFavouriteOnTheServer() {
        startStubs()
        val token = signIn()
        openApp()
        val heart = heartOf(openWhenReady(OpenDestinationType.pageArticleDetail, ParamContentModel(contentId = "announce-winners-movie")))
        // Checking the inactive drawable before the tap proves that the click is what switches it
        // to the active one below.
        assertEquals(R.drawable.ic_favorite_inactive_merchant, shadowOf(heart.drawable).createdFromResId)
        heart.performClick()
        // Reads the favourites the server holds for the token from signIn, so the check does not
        // rest on the local icon alone.
        assertTrue(waitUntil(30_000) { "announce-winners-movie" in favouritesOnServer(token) })
        assertEquals(R.drawable.ic_favorite_active_merchant, shadowOf(heart.drawable).createdFromResId)
    }

    /** The heart of the article [page], once the article is in. */
    private fun heartOf(page: ContentActivity): ImageView {
        // Both heart tests open announce-winners-movie, whose title is Movie winners; the heart is
        // looked up only after that text appears.
        assertTrue(waitUntil(30_000) { shownTexts(page.window.decorView).contains("Movie winners") })
        val heart = page.findViewById<ImageView>(R.id.favoriteImageView)
        // A shorter 10-second wait, because the page has already loaded by this point.
        assertTrue(waitUntil(10_000) { heart.isShown && heart.isClickable })
        return heart
    }
}
