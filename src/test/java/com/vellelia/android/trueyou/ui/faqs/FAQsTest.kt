/*
 * Opens the FAQs page and waits for two section headings and a question. It then taps that
 * question's row and checks that the page it starts shows the same question. find searches the
 * view tree depth first and returns the first TextView whose text equals the given string exactly.
 */
package com.vellelia.android.trueyou.ui.faqs

import android.view.View
import android.widget.TextView
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.followStarted
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.openPage
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FAQsTest {
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun faqListOpensAnArticle() {
        openApp()
        val page = openPage(OpenDestinationType.pageFAQs.mValue, ParamContentModel(openFrom = "menu"))
        val question = "How do I use my points?"
        assertTrue(waitUntil(30_000) { shownTexts(page.window.decorView).containsAll(listOf("Redeeming", "Account", question)) })
        var row = find(page.window.decorView, question)!!
        // The matching TextView may not hold the click itself, so the loop climbs its parents to
        // the nearest view that has a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // followStarted gives the activity the click started; the !! fails the test if there is
        // none.
        val article = followStarted(page)!!
        assertTrue(waitUntil(30_000) { shownTexts(article.window.decorView).contains(question) })
    }
}
