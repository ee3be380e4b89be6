/*
 * Updates stored favorites by handing the full list to the local favorite repository in a single
 * call. No filtering or checks happen here, so the list reaches the repository exactly as given.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import io.reactivex.Completable

class UpdateFavoriteUseCaseImpl constructor(
    private val favoriteLocalRepository: FavoriteLocalRepository
) : UpdateFavoriteUseCase {
    override fun execute(listFavorite: List<FavoriteData>): Completable {
        return favoriteLocalRepository.updateFavoriteList(listFavorite)
    }
}
