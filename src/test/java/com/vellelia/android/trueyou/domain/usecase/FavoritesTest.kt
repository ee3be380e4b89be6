/*
 * Drives the favourites use cases through a FavoriteViewModel filled in by the app's component,
 * and startStubs() comes first in each test. One test adds, refreshes and deletes one favourite,
 * checking the local list (getAllFavoriteUseCase) and the server's list (favouritesOnServer) after
 * each step. The other shows that a refused add leaves both the local count and the server list
 * unchanged, whether the token names no customer or the local table already holds 50 rows. RxJava
 * Completables are turned into Singles with toSingleDefault(Unit) so the shared await and failure
 * helpers can read them.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.fromGraph
import com.vellelia.android.trueyou.failure
import com.vellelia.android.trueyou.await
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.favouritesOnServer
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.mystuffs.favorites.FavoriteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/** Favourites: the use cases FavoriteViewModel gets, on the local Room table and the profile stand-in. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    // A sign-in token naming customer 100004 of stubs/data/backend.json, as the SSO SDK hands it over.
    private val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"100004"}""".toByteArray()) + ".sig"

    /**
     * The one favourite used throughout; its title, thumbnail, type and points are the fields the
     * refresh must rebuild from the server.
     */
    private val gold = FavoriteModel(dscFavoriteId = "priv-partner-gold", dscFavoriteTitle = "Gold bar for 99,999 points",
            dscFavoriteImageInfo = ImageInfo(thumbnail = "https://images.example/gold.png"), dscFavoriteType = FavoriteItemType.PRIVILEGE,
            dscRedeemPoint = "99999")

    @Test
    fun favouriteIsAddedAndRemovedLocallyAndOnTheServer() {
        startStubs()
        // The view model is created bare and gets its use cases from the component's inject, as
        // the screen does.
        val viewModel = FavoriteViewModel().also { TrueyouApplication.component.inject(it) }

        await(viewModel.addFavoriteUseCase.execute(token, gold).toSingleDefault(Unit))
        assertEquals(listOf("priv-partner-gold"), await(viewModel.getAllFavoriteUseCase.execute()).map { it.dscFavoriteId })
        assertTrue("priv-partner-gold" in favouritesOnServer(token))

        // A refresh (at login and on resume) replaces the local list with the server's, rebuilt from the payload.
        await(viewModel.refreshFavoriteUseCase.execute(token).toSingleDefault(Unit))
        // single fails the test if the refresh dropped the id or stored it twice.
        val refreshed = await(viewModel.getAllFavoriteUseCase.execute()).single { it.dscFavoriteId == "priv-partner-gold" }
        // gold sets no contentFavoriteId, so a non-zero value here came with the row the refresh
        // stored.
        assertNotEquals(0L, refreshed.contentFavoriteId)
        assertEquals(FavoriteItemType.PRIVILEGE, refreshed.dscFavoriteType)
        assertEquals("Gold bar for 99,999 points", refreshed.dscFavoriteTitle)
        assertEquals("https://images.example/gold.png", refreshed.dscFavoriteImageInfo.thumbnail)
        assertEquals("99999", refreshed.dscRedeemPoint)

        // Delete takes the same model as add, and both the local list and the server must lose the
        // id.
        await(viewModel.deleteFavoriteUseCase.execute(token, gold).toSingleDefault(Unit))
        assertTrue(await(viewModel.getAllFavoriteUseCase.execute()).none { it.dscFavoriteId == "priv-partner-gold" })
        assertTrue("priv-partner-gold" !in favouritesOnServer(token))
    }

    @Test
    fun failedAddLeavesTheLocalListAsItWas() {
        startStubs()
        val viewModel = FavoriteViewModel().also { TrueyouApplication.component.inject(it) }
        // The local repository comes straight from the graph by its provider name, so the test can
        // read the count and fill the table without the view model.
        val local = fromGraph<FavoriteLocalRepository>("provideFavoriteLocalRepositoryProvider")

        // A token that names no customer: the 401 body gives the code and message the error dialog shows.
        val refused = ErrorResponseMapper.fromThrowableApi(failure(viewModel.addFavoriteUseCase.execute("e30.e30.sig", gold).toSingleDefault(Unit)), "code", "message")
        assertEquals(ErrorCodeType.UNAUTHORIZED, refused.errorCode)
        assertEquals("access token does not name a customer", refused.errorMessage)
        // A count of 0 after the refusal shows nothing from the failed add was kept locally.
        assertEquals(0, await(local.getFavoriteCount()))

        // 50 stored favourites: the 51st is refused before any call.
        await(local.saveAllFavoriteList((1..50).map { FavoriteData(null, contentId = "id-$it") }).toSingleDefault(Unit))
        // This token is valid, so the limit alone is what refuses the 51st favourite.
        val full = ErrorResponseMapper.fromThrowableApi(failure(viewModel.addFavoriteUseCase.execute(token, gold).toSingleDefault(Unit)), "code", "message")
        assertEquals(ErrorCodeType.FAVORITE_OVER_LIMIT, full.errorCode)
        assertEquals(50, await(local.getFavoriteCount()))
        // Neither the count nor the server list moved, so the refusal came before the server was
        // reached.
        assertTrue("priv-partner-gold" !in favouritesOnServer(token))
    }
}
