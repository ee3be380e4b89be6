/*
 * Reads every stored favorite from the local repository and emits the list newest first by
 * contentCreateDateTs, then passes it through applyToList before it reaches the caller.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.utils.extension.applyToList
import io.reactivex.Single

class GetAllFavoriteUseCaseImpl(
    private val favoriteLocalRepository: FavoriteLocalRepository
) : GetAllFavoriteUseCase {

    override fun execute(): Single<List<FavoriteModel>> {
        return favoriteLocalRepository.getAllFavorite()
                .map {
                    // sortedByDescending is a stable sort, so favorites with equal timestamps keep
                    // the order the repository returned them in.
                    it.sortedByDescending { it.contentCreateDateTs }.applyToList()
                }
    }
}
