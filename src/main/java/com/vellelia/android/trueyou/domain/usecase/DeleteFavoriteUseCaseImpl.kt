/*
 * Deletes one favorite locally and then through the API, keying both calls by its dscFavoriteId
 * and chaining them into one Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import io.reactivex.Completable

class DeleteFavoriteUseCaseImpl(
        private val favoriteLocalRepository: FavoriteLocalRepository,
        private val favoriteApiRepository: FavoriteApiRepository) : DeleteFavoriteUseCase {
    override fun execute(accessToken: String, favoriteModel: FavoriteModel): Completable {
        // The API delete starts only after the local delete completes, so a local error skips it;
        // ignoreElement discards the API result and keeps only success or error.
        return favoriteLocalRepository.deleteFavorite(favoriteModel.dscFavoriteId).andThen(
                favoriteApiRepository.deleteFavorite(accessToken, favoriteModel.dscFavoriteId)
                        .ignoreElement()
        )
    }
}
