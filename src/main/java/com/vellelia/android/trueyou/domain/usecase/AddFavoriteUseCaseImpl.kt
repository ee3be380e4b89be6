/*
 * Adds one favorite after enforcing a cap. It reads the local count, then registers the favorite
 * with the remote API, and only after that call succeeds saves it locally, so nothing is stored on
 * the device that the server rejected.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.utils.extension.applyToFavoriteData
import io.reactivex.Completable

class AddFavoriteUseCaseImpl(internal val favoriteLocalRepository: FavoriteLocalRepository,
                             internal val favoriteApiRepository: FavoriteApiRepository) : AddFavoriteUseCase {

    override fun execute(accessToken: String, favoriteModel: FavoriteModel): Completable {
        return favoriteLocalRepository.getFavoriteCount().flatMapCompletable {
            // The cap includes 50. With 49 stored the add goes ahead, and with 50 it fails with
            // FAVORITE_OVER_LIMIT before any network call.
            when (it >= 50) {
                true -> Completable.error(TrueYouError(ErrorCodeType.FAVORITE_OVER_LIMIT))
                else -> {
                    favoriteApiRepository.addFavorite(accessToken, favoriteModel.applyToFavoriteData()).flatMapCompletable {
                        favoriteLocalRepository.saveFavorite(favoriteModel.applyToFavoriteData())
                    }
                }
            }
        }
    }
}
