/*
 * Opens ContentActivity on the search page with openFrom set to discovery, types a query and taps
 * the search icon. It then checks the merchant list, the not-found view, the search button and the
 * recent keywords stored under listRecently in the default preferences. openSearch and search hold
 * the shared steps, and each test starts its own stubs and activity.
 */
package com.vellelia.android.trueyou.ui.search

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.vellelia.android.trueyou.ui.withTokens

/** The search page as Discover opens it. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * The page is chosen by the content type extra; ParamContentModel goes in wrapped by Parceler.
     */
    private fun openSearch(): ContentActivity {
        startStubs()
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageSearch.mValue)
            .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(openFrom = "discovery")))
        return withTokens(Robolectric.buildActivity(ContentActivity::class.java, intent).setup())
    }

    private fun search(activity: ContentActivity, text: String) {
        activity.findViewById<EditText>(R.id.searchFillEditText)!!.setText(text)
        activity.findViewById<View>(R.id.searchImageView)!!.performClick()
    }

    @Test
    fun searchShowsMerchantsAndSavesTheKeyword() {
        val activity = openSearch()
        // The query has a capital and a trailing space, yet the saved keyword checked below is
        // "aroma", trimmed and lower-cased, inside a JSON array.
        search(activity, "Aroma ")
        val list = activity.findViewById<RecyclerView>(R.id.merchantListRecyclerView)!!
        // A null adapter counts as zero items, so the wait goes on until results are bound.
        assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notFoundView)!!.visibility)
        assertEquals("[\"aroma\"]", prefs().getString("listRecently", null))
    }

    @Test
    fun emptyQuerySearchesNothingAndKeepsTheRecentList() {
        val activity = openSearch()
        search(activity, "  ")
        // Nothing is awaited here: the condition never holds and the result is not checked, so the
        // call only gives pending work time before the checks.
        waitUntil(2_000) { false }
        assertEquals(false, activity.findViewById<View>(R.id.searchImageView)!!.isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.searchDefaultRecyclerView)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.merchantListRecyclerView)!!.visibility)
        // A blank query saves no keyword, so listRecently is still absent.
        assertNull(prefs().getString("listRecently", null))
    }
}
