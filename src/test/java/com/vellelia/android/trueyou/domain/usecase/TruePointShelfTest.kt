package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.await
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.truepoint.TruePointSeeMoreViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A points shelf read: use case → shelves repository → Retrofit → the content stand-in, then the shelf mapper. */
@RunWith(RobolectricTestRunner::class)
class TruePointShelfTest {

    @Test
    fun pointsShelfKeepsOnlyItemsRedeemableForPoints() {
        startStubs()
        // The APIM token is fetched as the app fetches it when its first screen starts.
        await(TrueyouApplication.instance.refreshApimTokenUseCase.execute("5.4.0").toSingleDefault(Unit))
        val viewModel = TruePointSeeMoreViewModel().also { TrueyouApplication.component.inject(it) }

        val shelf = await(viewModel.getTruePointShelfWithItemListUseCase.execute("shelf-free-points", 30))

        // priv-cafe-aroma-discount (a PRIVILEGE campaign with no code) is left out; the order is the shelf's.
        assertEquals(listOf("priv-cafe-aroma-points", "priv-cinema-star-ticket", "priv-partner-voucher-100", "priv-travel-north-points"),
                shelf.map { it.id })
        val first = shelf.first()
        assertEquals("TP-CAFE-50", first.shelvesCampaignCode)
        assertEquals("50", first.shelvesRedeemPoint)
        assertEquals(CampaignType.POINT, first.shelvesCampaignType)
        assertEquals(DSCShelfType.PRIVILEGE, first.type)
        assertEquals("shelf-free-points", first.shelfId)
        assertEquals("Use your points", first.shelfName)
        assertTrue(first.imageInfo.thumbnail.startsWith("https://"))
        // The limit travels to the server.
        assertEquals(2, await(viewModel.getTruePointShelfWithItemListUseCase.execute("shelf-free-points", 2)).size)
    }
}
