/*
 * Declares the contract for adding one favorite for a user, given an access token.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.FavoriteModel
import io.reactivex.Completable

interface AddFavoriteUseCase {

    fun execute(accessToken: String, favoriteModel: FavoriteModel): Completable
}
