/*
 * Drives the My Stuff tab of MainActivity. Each test seeds data through the app's own objects or
 * the stub state, then checks what the favourites or history list shows and what the stub server
 * holds. Favourites are added through an injected FavoriteViewModel; a redeem is inserted through
 * MerchantApiRepository or posted through MerchantUseCase, both taken from the graph with
 * fromGraph. Stub state edits such as the customer's transactions are made under the stubData
 * lock. Lists are read with shownTexts and child scans after waitUntil polls, because the pager,
 * RecyclerViews and network calls complete asynchronously. The last test signs in as a customer
 * the member service does not know and follows the consent-then-link-page path.
 */
package com.vellelia.android.trueyou.ui.mystuffs

import com.vellelia.android.trueyou.signIn
import com.vellelia.android.trueyou.favouritesOnServer
import com.vellelia.android.trueyou.fromGraph
import com.vellelia.android.trueyou.stubData
import com.vellelia.android.trueyou.stubState
import com.vellelia.android.trueyou.await
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.mystuffs.favorites.FavoriteViewModel
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.waitUntil
import io.reactivex.Single
import com.google.android.material.tabs.TabLayout
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase
import com.vellelia.android.trueyou.mapper.DatabaseMapper
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.os.Looper
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import com.google.gson.JsonObject
import com.vellelia.android.trueyou.ui.layOut
import com.vellelia.android.trueyou.ui.views
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.webkit.WebView
import com.vellelia.android.trueyou.api.TrueYouBaseUrl
import com.vellelia.android.trueyou.ui.consent.SingleConsentDialogFragment
import com.vellelia.android.trueyou.ui.fragmentOf
import com.vellelia.android.trueyou.ui.mapproduct.DialogMapProductFragment
import com.vellelia.android.trueyou.utils.widget.RequireMappingLayout
import org.robolectric.Shadows.shadowOf

/** My Stuff (favourites, history) through MainActivity's third bottom tab, signed in as the demo customer (100001), or as the not-linked one (100003) for the verify branch. */
@RunWith(RobolectricTestRunner::class)
class MyStuffsTest {

    /**
     * newEventBus runs before every test in this class.
     */
    @Before
    fun setUp() = newEventBus()

    @Test
    fun favouritesAreListedAndOneIsRemoved() {
        startStubs()
        // signIn returns the access token that the use cases and the server checks below take.
        val token = signIn()
        openApp()
        // Two hearts given on detail pages: kept in the local database and sent to the server.
        val viewModel = FavoriteViewModel().also { TrueyouApplication.component.inject(it) }
        listOf(favourite("merchant-cafe-aroma", "Aroma Cafe", FavoriteItemType.MERCHANT),
                favourite("priv-cinema-star-ticket", "Movie ticket for 200 points", FavoriteItemType.PRIVILEGE))
                .forEach { await(viewModel.addFavoriteUseCase.execute(token, it).toSingleDefault(Unit)) }
        // A snapshot of the server favourites. Its size is the row count the list must reach, and
        // it is printed if the wait fails.
        val onServer = favouritesOnServer(token)

        val main = openMyStuff()
        // the pager adds its pages when it is laid out
        assertTrue(onServer.toString() + shownTexts(main.window.decorView), waitUntil(30_000) { shownTexts(main.window.decorView)
            (main.findViewById<RecyclerView>(R.id.favoriteRecyclerView)?.adapter?.itemCount ?: 0) == onServer.size })
        val list = main.findViewById<RecyclerView>(R.id.favoriteRecyclerView)
        assertTrue(shownTexts(list).containsAll(listOf("Aroma Cafe", "Movie ticket for 200 points")))

        // Tapping the heart on the "Aroma Cafe" row removes that favourite.
        row(list, "Aroma Cafe")!!.findViewById<View>(R.id.favoriteImageView).performClick()
        assertTrue(waitUntil(30_000) { "merchant-cafe-aroma" !in favouritesOnServer(token) })
        // The removal must also reach the local database read back through getAllFavoriteUseCase.
        assertTrue(waitUntil { await(viewModel.getAllFavoriteUseCase.execute()).none { it.dscFavoriteId == "merchant-cafe-aroma" } })
        // Only the tapped favourite goes; the privilege stays on the server.
        assertTrue("priv-cinema-star-ticket" in favouritesOnServer(token))
    }

    @Test
    fun popularPlacesHeartAddsThenRemovesTheFavourite() {
        startStubs()
        val token = signIn()
        openApp()
        // A lambda, so each call queries the server again.
        val onServer = { "merchant-buffet-siam" in favouritesOnServer(token) }
        // Precondition: the place is not a favourite yet, so the first tap must add it.
        assertFalse(onServer())
        // the Discover feed's pager shelf, first page
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.discoverRecyclerView)
        // The card is searched by its title each time, after layOut, because the shelf fills in
        // asynchronously.
        val card = { views(layOut(list)).firstOrNull { it.findViewById<TextView>(R.id.dscContentTextView)?.text?.toString() == "Siam Buffet" } }
        assertTrue(waitUntil(30_000) { card() != null })
        val heart = card()!!.findViewById<View>(R.id.favoriteView)
        heart.performClick()
        assertTrue(waitUntil(30_000) { onServer() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the heart takes one tap at a time
        heart.performClick()
        assertTrue(waitUntil(30_000) { !onServer() })
    }

    @Test
    fun historyShowsThisMonthsRedeem() {
        startStubs()
        signIn()
        openApp()
        // A points privilege worth 50, built so the mapper can produce a history row for it.
        val privilege = PrivilegeModel(privilegeId = "priv-cafe-aroma-points", privilegeTitle = "Free latte for 50 points",
                privilegeCampaignType = CampaignType.POINT, privilegeRedeemPoint = "50")
        // The row is stamped with the current time for customer "100001", so it falls in this
        // month's history.
        val row = DatabaseMapper.mapRedeemForAddToDatabaseWithPrivilege("100001", privilege,
                ApplyCampaignModel(rewardCode = "CPN-MYSTUFF", privilegeModel = privilege), System.currentTimeMillis())
        // Single.defer delays the repository call until await subscribes, so the insert runs and
        // completes inside await.
        await(Single.defer { fromGraph<MerchantApiRepository>("bindMerchantApiRepositoryProvider").insertRedeemMerchantHistoryItem(row) })

        val main = openMyStuff()
        shownTexts(main.window.decorView)
        // Tab index 1 is the history list.
        main.findViewById<TabLayout>(R.id.myStuffsTabLayout).getTabAt(1)!!.select()
        assertTrue(shownTexts(main.window.decorView).toString(), waitUntil(30_000) { shownTexts(main.window.decorView)
            (main.findViewById<RecyclerView>(R.id.historyRecyclerView)?.adapter?.itemCount ?: 0) > 0 })
        // The month heading is the full English month name and the year of the current time.
        val month = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(System.currentTimeMillis())
        assertTrue(shownTexts(main.window.decorView).toString(), shownTexts(main.window.decorView).any { it.contains(month) })
        // startsWith allows the row's text to carry more after the privilege title.
        assertTrue(shownTexts(main.window.decorView).toString(), shownTexts(main.window.decorView).any { it.startsWith("Free latte for 50 points") })
    }

    @Test
    fun historyListsThisMonthsServerTransaction() {
        startStubs()
        val token = signIn()
        openApp()
        // A points redeem is kept by the rewards service only (the app stores no history row for it).
        val voucher = PrivilegeModel(privilegeId = "priv-partner-voucher-100", privilegeTitle = "100 THB voucher",
                privilegeCampaignCode = "TP-PARTNER-100", privilegeCampaignType = CampaignType.POINT, privilegeRedeemPoint = "100")
        // Posts the redeem to the rewards service; the test expects it to come back as a server
        // transaction, not a local row.
        await(fromGraph<MerchantUseCase>("provideMerchantUseCaseProvider").postApplyCampaignWithPrivilege(token, "100001", voucher))
        // The service also keeps an earn from this month a year ago, which belongs to last year's month, not this one.
        val customer = stubState("customers")["100001"] as JsonObject
        // The transaction list is mutated under the same lock that the stub state readers take.
        synchronized(stubData()) { customer.getAsJsonArray("transactions").add(JsonObject().apply {
            addProperty("campaignDescription", "Points from last year's bill"); addProperty("points", 200); addProperty("type", "ER")
            // The time is exactly one year back in UTC, so it shares this month's name but not its
            // year.
            addProperty("date", ZonedDateTime.now(ZoneOffset.UTC).minusYears(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")))
        }) }

        val main = openMyStuff()
        shownTexts(main.window.decorView)
        main.findViewById<TabLayout>(R.id.myStuffsTabLayout).getTabAt(1)!!.select()
        // Takes a possibly null list and scans only its attached children. Null or empty yields no
        // row.
        val row = { list: RecyclerView? -> list?.let { shownTexts(it); (0 until it.childCount).map { i -> it.getChildAt(i) } }.orEmpty()
                .firstOrNull { it.findViewById<TextView>(R.id.detailTextView)?.text?.toString() == "100 THB voucher" } }
        assertTrue(shownTexts(main.window.decorView).toString(), waitUntil(30_000) { row(main.findViewById(R.id.historyRecyclerView)) != null })
        val texts = shownTexts(row(main.findViewById(R.id.historyRecyclerView))!!)
        // Redeeming 100 points must show as a "Points" row with "-100 points".
        assertTrue(texts.toString(), texts.containsAll(listOf("Points", "-100 points")))
        val listed = shownTexts(main.findViewById(R.id.historyRecyclerView))
        // The earn from a year ago must be absent from the whole list, not just from the voucher
        // row.
        assertFalse(listed.toString(), listed.contains("Points from last year's bill"))
    }

    @Test
    fun notLinkedCustomersHistoryAsksForTheHistoryConsentThenOpensTheLinkPage() {
        startStubs()
        // The not-linked customer's credentials, which the member service answers with its
        // not-linked error.
        val token = signIn("0822222222", "Passw0rd!")
        openApp()
        val main = openMyStuff()
        shownTexts(main.window.decorView)
        main.findViewById<TabLayout>(R.id.myStuffsTabLayout).getTabAt(1)!!.select()
        // the member service does not know the customer (170201): the verify layout stands in for the list
        assertTrue(shownTexts(main.window.decorView).toString(), waitUntil(30_000) { shownTexts(main.window.decorView)
            // The wait ends once the require-mapping layout is actually shown, which is how the
            // test sees that it replaced the list.
            main.findViewById<RequireMappingLayout>(R.id.requireMappingLayout)?.isShown == true })
        // The date tools are hidden while the verify layout is up.
        assertEquals(View.GONE, main.findViewById<View>(R.id.toolsDateFrameLayout).visibility)

        // verify: the one history consent is asked first, then the link page opens
        main.findViewById<View>(R.id.requireMappingButton).performClick()
        // Tapping verify must first raise the single consent dialog.
        assertTrue(waitUntil(30_000) { fragmentOf(main, SingleConsentDialogFragment::class.java)?.dialog?.isShowing == true })
        val consent = fragmentOf(main, SingleConsentDialogFragment::class.java)!!.dialog!!
        assertTrue(shownTexts(consent.window!!.decorView).toString(), shownTexts(consent.window!!.decorView).contains("Allow us to show your history."))
        // Accepting the consent is what leads on to the link page.
        consent.findViewById<View>(R.id.btnEnable).performClick()
        var web: WebView? = null
        assertTrue(waitUntil(30_000) {
            web = fragmentOf(main, DialogMapProductFragment::class.java)?.view?.findViewById(R.id.mapProductWebView)
            // Returns false while the web view is not there yet, so the poll continues instead of
            // failing on null.
            shadowOf(web ?: return@waitUntil false).lastLoadedUrl != null
        })
        // The link page loads with the English language code and the customer's token.
        assertEquals(TrueYouBaseUrl.MAP_PRODUCT_BASE_URL + "?language=en&access_token=$token", shadowOf(web).lastLoadedUrl)
        // The consent dialog is gone by the time the link page is showing.
        assertTrue(fragmentOf(main, SingleConsentDialogFragment::class.java) == null)
    }

    /**
     * Builds a favourite whose thumbnail URL is derived from its id.
     */
    private fun favourite(id: String, title: String, type: FavoriteItemType) = FavoriteModel(dscFavoriteId = id, dscFavoriteTitle = title,
            dscFavoriteImageInfo = ImageInfo(thumbnail = "https://images.example/$id.png"), dscFavoriteType = type)

    /** MainActivity opened as the splash opens it, then its My Stuff tab. */
    private fun openMyStuff(): MainActivity {
        // The activity is built with no extras.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The third child of the bottom bar opens My Stuff; the assertion below confirms that its
        // frame became visible.
        main.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(2).performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.myStuffsTabFrameLayout).visibility)
        return main
    }

    /**
     * Only attached children are searched, so a row counts only once the RecyclerView has bound
     * it.
     */
    private fun row(list: RecyclerView, title: String): View? {
        shownTexts(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.titleTextView)?.text?.toString() == title }
    }
}
