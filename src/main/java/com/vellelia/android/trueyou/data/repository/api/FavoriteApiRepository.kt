/*
 * Contract for the remote favorites list, with each call authorised by an access token. Callers
 * can fetch all favorites, add one built from a FavoriteData, or delete one by its id.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.favorite.add.AddFavoriteResponse
import com.vellelia.android.trueyou.api.response.favorite.delete.DeleteFavoriteResponse
import com.vellelia.android.trueyou.api.response.favorite.get.GetFavoriteResponse
import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import io.reactivex.Single

interface FavoriteApiRepository {
    fun getAllFavorite(accessToken: String) : Single<GetFavoriteResponse>
    fun addFavorite(accessToken: String, favoriteData : FavoriteData) : Single<AddFavoriteResponse>
    /**
     * Deletion takes the favorite's id, not the FavoriteData used when adding.
     */
    fun deleteFavorite(accessToken: String, favoriteId : String) : Single<DeleteFavoriteResponse>
}
