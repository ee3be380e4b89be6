/*
 * Reads the favorite stored locally for a content id and converts it to a FavoriteModel with
 * applyToFavoriteModel. Any error from the lookup or from that conversion is replaced by the
 * default favorite data, converted the same way. Callers therefore get a model instead of an error
 * for those cases.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.utils.extension.applyToFavoriteModel
import com.vellelia.android.trueyou.utils.extension.getFavoriteDataDefault
import io.reactivex.Single

class GetFavoriteByContentIdUseCaseImpl(
    private val favoriteLocalRepository: FavoriteLocalRepository
) : GetFavoriteByContentIdUseCase {

    override fun execute(contentFavoriteId: String): Single<FavoriteModel> {
        return favoriteLocalRepository.getFavoriteIdByContentId(contentFavoriteId)
            .map { data -> data.applyToFavoriteModel() }
            .onErrorReturn { getFavoriteDataDefault().applyToFavoriteModel() }
    }
}
