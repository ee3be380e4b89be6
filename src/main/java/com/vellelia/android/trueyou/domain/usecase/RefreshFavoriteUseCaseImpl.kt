/*
 * Syncs locally stored favorites with the server list fetched using the access token. A successful
 * non-empty list is converted with applyToUse and handed to updateFavoriteUseCase, a successful
 * empty list clears all favorites, and any other response code leaves local data unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository
import com.vellelia.android.trueyou.utils.extension.applyToUse

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class RefreshFavoriteUseCaseImpl(private val updateFavoriteUseCase: UpdateFavoriteUseCase,
                                private val deleteAllFavoriteUseCase: DeleteAllFavoriteUseCase,
                                private val favoriteApiRepository: FavoriteApiRepository) : RefreshFavoriteUseCase {
    override fun execute(accessToken: String): Completable {
        return favoriteApiRepository
                .getAllFavorite(accessToken)
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    if (it.code.toString() == ErrorCodeType.OPERATION_SUCCESSFUL.mValue && (it.data?.size ?: 0) > 0) {
                        updateFavoriteUseCase.execute(it.applyToUse())
                    } else {
                        // A null data list counts as size 0, so a successful response with no data
                        // also clears all favorites.
                        if (it.code.toString() == ErrorCodeType.OPERATION_SUCCESSFUL.mValue
                                && (it.data?.size ?: 0) == 0) {
                            deleteAllFavoriteUseCase.execute()
                        } else {
                            Completable.complete()
                        }
                    }
                }
    }
}
