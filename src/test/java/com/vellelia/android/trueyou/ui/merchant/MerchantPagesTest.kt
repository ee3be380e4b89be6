/*
 * Opens ContentActivity on the merchant detail, deals list, photo gallery, new-review and
 * review-list destinations for the "merchant-cafe-aroma" merchant. Every test starts the stubs
 * first; all but the last sign in and open through openWhenReady. The h4000dp qualifier gives a
 * very tall screen, so lists lay out more rows at once. The helpers find views by walking the view
 * tree: texts keeps the shown, non-blank TextView strings, and current takes the last fragment in
 * the activity's manager. The final test opens the review list with no sign-in and only checks
 * that the page does not finish itself.
 */
package com.vellelia.android.trueyou.ui.merchant

import com.vellelia.android.trueyou.ui.openWhenReady
import com.vellelia.android.trueyou.ui.openPage
import com.vellelia.android.trueyou.ui.views
import com.vellelia.android.trueyou.ui.fragmentOf
import com.vellelia.android.trueyou.ui.layOut
import com.vellelia.android.trueyou.ui.merchant.review.ReviewSuccessDialog
import android.widget.EditText
import android.widget.RatingBar
import com.vellelia.android.trueyou.signIn
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListFragment
import com.vellelia.android.trueyou.ui.merchant.spacialdealslist.SpacialDealsListFragment
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Merchant detail, its deals list and its photo gallery, signed in as the demo customer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class MerchantPagesTest {
    /**
     * openAromaCafe has already waited for the last deal and the photo button, so these checks run
     * on a loaded page.
     */
    @Test
    fun merchantDetailShowsTheMerchantWithDealsAndPhotos() {
        val activity = openAromaCafe()
        val shown = texts(activity.window.decorView)
        // containsAll ignores order and extra text, so other shown labels do not break the check.
        assertTrue(shown.containsAll(listOf("Aroma Cafe", "10% off all drinks", "Free latte for 50 points")))
        assertTrue(seeMorePhotos(activity) != null)
    }

    @Test
    fun dealsListShowsAllDealsOfTheMerchant() {
        val activity = openAromaCafe()
        activity.findViewById<View>(R.id.seeMoreButton).performClick()
        // The deals list is pushed as a fragment on the same activity, so it becomes the last
        // fragment in the manager.
        assertTrue(waitUntil { current(activity) is SpacialDealsListFragment })
        val list = current(activity)!!.requireView()
        // The outcome of this wait is checked by the assertion on the next line.
        waitUntil { texts(list).contains("Free latte for 50 points") }
        assertTrue(texts(list).containsAll(listOf("10% off all drinks", "Free latte for 50 points")))
    }

    @Test
    fun galleryPagesThroughAllPhotosOfTheShop() {
        val activity = openAromaCafe()
        seeMorePhotos(activity)!!.performClick()
        assertTrue(waitUntil { current(activity) is ImageListFragment })
        val grid = current(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The gallery's adapter must reach seven items; the wait polls because the photos load
        // asynchronously.
        assertTrue(waitUntil { grid.adapter!!.itemCount == 7 })
        assertEquals(7, grid.adapter!!.itemCount)
    }

    @Test
    fun reviewOpenedWithARatingIsSentAndListed() {
        startStubs()
        signIn()
        // param3 carries the preset rating, 4 here. The page must label it "Good", and the listed
        // review must later show a rating of 4f.
        val merchant = ParamContentModel(contentId = "merchant-cafe-aroma", param3 = 4, idType = MerchantIdType.MERCHANT_ID.mValue)
        val page = openWhenReady(OpenDestinationType.pageNewReview, merchant)
        assertEquals("Good", page.findViewById<TextView>(R.id.tv_title_rating).text.toString())
        val comment = "Quiet corner and a great flat white."
        page.findViewById<EditText>(R.id.edt_comment).setText(comment)
        page.findViewById<View>(R.id.btn_submit).performClick()
        // The success dialog showing is the sign that the submit call returned.
        assertTrue(waitUntil(30_000) { fragmentOf(page, ReviewSuccessDialog::class.java)?.dialog?.isShowing == true })

        val list = openWhenReady(OpenDestinationType.pageListReviews, merchant)
        // The row is searched afresh on each call because rows are rebound as the list loads.
        // layOut runs before the tree is walked.
        val row = { views(layOut(list.window.decorView)).firstOrNull { it.findViewById<TextView>(R.id.tvReview)?.text?.toString() == comment } }
        assertTrue(waitUntil(30_000) { row() != null })
        assertEquals(4f, row()!!.findViewById<RatingBar>(R.id.rtbCustomerRate).rating)
    }

    @Test
    fun reviewListOpenedBeforeTheServiceTokenIsStoredStaysOpen() {
        // No signIn here, and openPage is used rather than openWhenReady, so the page opens before
        // a token is stored.
        startStubs() // a link opens the page as the app starts, before it has stored its service token
        val page = openPage(OpenDestinationType.pageListReviews.mValue, ParamContentModel(contentId = "merchant-cafe-aroma",
                idType = MerchantIdType.MERCHANT_ID.mValue))
        // A condition that is always false makes this just a two-second pause while the activity
        // runs.
        waitUntil(2_000) { false }
        // After that pause, with no token available, the page must still be open.
        assertFalse(page.isFinishing)
    }

    /**
     * Starts the stubs, signs in and opens the detail page, then waits up to 30 s for both the
     * last deal text and the photos' see-more button.
     */
    private fun openAromaCafe(): ContentActivity {
        startStubs()
        signIn()
        val activity = openWhenReady(OpenDestinationType.pageMerchantDetail, ParamContentModel(contentId = "merchant-cafe-aroma",
                idType = MerchantIdType.MERCHANT_ID.mValue))
        assertTrue(waitUntil(30_000) { texts(activity.window.decorView).contains("Free latte for 50 points") && seeMorePhotos(activity) != null })
        return activity
    }

    /**
     * Returns null when no fragment has been added yet.
     */
    private fun current(activity: ContentActivity) = activity.supportFragmentManager.fragments.lastOrNull()

    /** The photos header's "see more", the one header button the detail gives a listener. */
    private fun seeMorePhotos(activity: ContentActivity): View? = views(activity.window.decorView)
            .firstOrNull { it.id == R.id.btnSeeMore && it.isShown }

    /**
     * Only shown TextViews count, and blank strings are dropped, so empty placeholders never
     * match.
     */
    private fun texts(view: View): List<String> = views(view).filter { it.isShown && it is TextView }
            .map { (it as TextView).text.toString() }.filter { it.isNotBlank() }
}
