/*
 * Implements the bulk favorite save by handing the list straight to the local favorite repository,
 * with no remote API call.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import io.reactivex.Completable

class AddAllFavoriteUseCaseImpl(
    private val favoriteLocalRepository: FavoriteLocalRepository
) : AddAllFavoriteUseCase {

    override fun execute(listFavorite: List<FavoriteData>): Completable = favoriteLocalRepository.saveAllFavoriteList(listFavorite)

}
