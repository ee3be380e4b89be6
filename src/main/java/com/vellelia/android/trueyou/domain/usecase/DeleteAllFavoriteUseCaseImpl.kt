/*
 * Clears every favorite by delegating straight to the local favorite repository; unlike single
 * deletion, no API repository is called here.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import io.reactivex.Completable

class DeleteAllFavoriteUseCaseImpl(
        private val favoriteLocalRepository: FavoriteLocalRepository
) : DeleteAllFavoriteUseCase {
    override fun execute(): Completable {
        return favoriteLocalRepository.deleteAllFavorite()
    }
}
