/*
 * Builds favorite requests for the profile service and stamps each with the same app id and action
 * type. As a result, add, delete and list all address the same values. Adding converts the
 * FavoriteData into a request body, while deleting and listing pass plain values.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpProfileApiService
import com.vellelia.android.trueyou.api.request.AddFavoriteRequest
import com.vellelia.android.trueyou.api.request.DeleteFavoriteRequest
import com.vellelia.android.trueyou.api.response.favorite.add.AddFavoriteResponse
import com.vellelia.android.trueyou.api.response.favorite.delete.DeleteFavoriteResponse
import com.vellelia.android.trueyou.api.response.favorite.get.GetFavoriteResponse
import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import com.vellelia.android.trueyou.utils.extension.applyToDataPayLoad
import io.reactivex.Single

class FavoriteApiRepositoryImpl(
        private val remoteSource: DmpProfileApiService
) : FavoriteApiRepository {
    /**
     * All three calls send this value together with APP_ID, so they stay consistent only while
     * they share both.
     */
    private val ACTION_TYPE = "favorite"
    private val APP_ID = "TrueYou"
    private val TITLE = "N/A"
    /**
     * Passed only to the list call, and sent as a string rather than a number.
     */
    private val LIMIT = "50"

    override fun addFavorite(accessToken: String, favoriteData: FavoriteData): Single<AddFavoriteResponse> {
        val contentId = favoriteData.contentId
        val contentType = favoriteData.contentType
        // The rest of the favorite travels in this payload built by the extension. The content id
        // and type are sent as separate request fields.
        val dataPayLoad = favoriteData.applyToDataPayLoad()

        // The title is always the fixed placeholder, whatever the favorite holds.
        return remoteSource.addFavorite(accessToken, AddFavoriteRequest(APP_ID, contentId, ACTION_TYPE, TITLE, contentType, dataPayLoad))
    }

    override fun deleteFavorite(accessToken: String, favoriteId: String): Single<DeleteFavoriteResponse> {
        return remoteSource.deleteFavorite(accessToken, DeleteFavoriteRequest(APP_ID, ACTION_TYPE, favoriteId))
    }

    override fun getAllFavorite(accessToken: String): Single<GetFavoriteResponse> {
        return remoteSource.getFavorite(accessToken, ACTION_TYPE, APP_ID, LIMIT)
    }
}
