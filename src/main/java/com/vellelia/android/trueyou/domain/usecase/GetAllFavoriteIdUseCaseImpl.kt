/*
 * Returns all favorite ids straight from the local favorite repository, with no API call and no
 * extra mapping.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import io.reactivex.Single

class GetAllFavoriteIdUseCaseImpl(
        private val favoriteLocalRepository: FavoriteLocalRepository
) : GetAllFavoriteIdUseCase {
    override fun execute(): Single<List<String>> {
        return favoriteLocalRepository.getFavoriteIds()
    }
}
