/*
 * Contract for deleting one favorite, given an access token and the favorite model to remove.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.FavoriteModel
import io.reactivex.Completable

interface DeleteFavoriteUseCase {
    fun execute(accessToken: String, favoriteModel: FavoriteModel): Completable
}
