/*
 * Robolectric tests of redemption history through repositories from the app's graph. The first
 * writes three rows to Room through the merchant repository: two for one customer, now and 214
 * days earlier, and one for another customer. It reads them with getMerchantHistory, which takes
 * the current time as an argument. The second injects a HistoryViewModel from the graph and checks
 * how its use case merges a stored redeem with bonus and points history from the stub servers.
 */
package com.vellelia.android.trueyou.data.repository

import com.vellelia.android.trueyou.fromGraph
import com.vellelia.android.trueyou.await
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.HistoryItemType
import com.vellelia.android.trueyou.common.ImageCardType
import com.vellelia.android.trueyou.data.local.database.RedeemHistoryDao
import com.vellelia.android.trueyou.data.repository.api.HistoryApiRepository
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.mapper.DatabaseMapper
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.mystuffs.history.HistoryViewModel
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64
import java.util.concurrent.TimeUnit

/** Redemption history: a redeemed coupon kept in Room by the merchant repository and read by the history repository. */
@RunWith(RobolectricTestRunner::class)
class RedeemHistoryTest {

    @Test
    fun redeemedCouponIsListedForSixMonthsThenDropped() {
        val merchants = fromGraph<MerchantApiRepository>("bindMerchantApiRepositoryProvider")
        val history = fromGraph<HistoryApiRepository>("provideHistoryApiRepositoryProvider")
        val privilege = PrivilegeModel(privilegeId = "priv-cinema-star-ticket", privilegeTitle = "Movie ticket for 200 points",
                privilegeCampaignType = CampaignType.POINT, privilegeRedeemPoint = "200",
                privilegeImageInfo = ImageInfo(thumbnail = "https://images.example/ticket.png"))
        val applied = ApplyCampaignModel(rewardCode = "CPN-0001", message = "Show this code", privilegeModel = privilege)
        val now = System.currentTimeMillis()
        // Six months span at most 184 days, so 214 days lies outside the window whatever the month
        // lengths.
        val sevenMonthsAgo = now - TimeUnit.DAYS.toMillis(214)

        // Single.defer makes the repository call itself run on the io thread that await subscribes
        // on. Room refuses queries on the main thread unless told otherwise.
        await(Single.defer { merchants.insertRedeemMerchantHistoryItem(DatabaseMapper.mapRedeemForAddToDatabaseWithPrivilege("100002", privilege, applied, now)) })
        await(Single.defer { merchants.insertRedeemMerchantHistoryItem(DatabaseMapper.mapRedeemForAddToDatabaseWithPrivilege("100002", privilege, applied, sevenMonthsAgo)) })
        // A row for another customer at the same time; single() below fails if the listing does
        // not filter by customer.
        await(Single.defer { merchants.insertRedeemMerchantHistoryItem(DatabaseMapper.mapRedeemForAddToDatabaseWithPrivilege("100001", privilege, applied, now)) })

        val listed = await(Single.defer { history.getMerchantHistory("100002", now) }).single()
        assertEquals("CPN-0001", listed.couponCode)
        assertEquals("Show this code", listed.couponMessage)
        // The stored time is the one passed to the mapper, not the clock at the moment of the
        // insert.
        assertEquals(now, listed.timeStamp)
        assertEquals(HistoryItemType.trueprivilege, listed.historyType)
        // A POINT campaign is listed as a TRUE_POINT card with the trueprivilege history type.
        assertEquals(ImageCardType.TRUE_POINT, listed.cardType)
        assertEquals("https://images.example/ticket.png", listed.imageInfo.thumbnail)
        // The older row is removed from the database by the read.
        assertEquals(listOf(now), await(Single.fromCallable { fromGraph<RedeemHistoryDao>("provideRedeemHistoryDaoProvider").getById("100002") }).map { it.timeStamp })

        // The six months are counted back from the given current time (the server's), not the device clock:
        // seven months on, today's redeem of customer 100001 is no longer listed.
        assertEquals(emptyList<Any>(), await(Single.defer { history.getMerchantHistory("100001", now + TimeUnit.DAYS.toMillis(214)) }))
    }

    @Test
    fun historyListsRedeemsWithBonusAndPointsNewestFirst() {
        // Only this test reaches the network, so only it starts the stub servers; the first test
        // needs Room alone.
        startStubs()
        // The view model is built and injected directly, so its use case gets the app's real
        // repositories without an activity.
        val viewModel = HistoryViewModel().also { TrueyouApplication.component.inject(it) }
        val privilege = PrivilegeModel(privilegeId = "priv-cafe-aroma-points", privilegeTitle = "Free latte for 50 points",
                privilegeCampaignType = CampaignType.POINT, privilegeRedeemPoint = "50")
        val row = DatabaseMapper.mapRedeemForAddToDatabaseWithPrivilege("100001", privilege,
                ApplyCampaignModel(rewardCode = "CPN-LATTE", privilegeModel = privilege), System.currentTimeMillis())
        await(Single.defer { fromGraph<MerchantApiRepository>("bindMerchantApiRepositoryProvider").insertRedeemMerchantHistoryItem(row) })

        // Customer 100001 has a product, so bonus history joins; its points history holds a 300-point line and a 0-point one.
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"100001"}""".toByteArray()) + ".sig"
        // The token's payload has sub 100001, the same customer id passed next to it.
        val list = await(viewModel.myStuffsUserCase.getHistoryList(token, "100001"))

        // The redeem inserted just above has the current time, so it is the newest entry and comes
        // first.
        assertEquals("CPN-LATTE", list.first().historyRewardCode)
        // The privilege's redeem point string "50" appears as the number 50.
        assertEquals(50, list.first().historyPointToUsed)
        assertEquals(list.map { it.historyDate }.sortedDescending(), list.map { it.historyDate })
        assertTrue(list.any { it.historyType == HistoryItemType.truebonus && it.historyDetail == "Free 60 call minutes" })
        assertTrue(list.any { it.historyType == HistoryItemType.truepoint && it.historyPointToUsed == 300 })
        // The 0-point line of the points history is left out of the merged list.
        assertTrue(list.none { it.historyType == HistoryItemType.truepoint && it.historyPointToUsed == 0 })
    }
}
