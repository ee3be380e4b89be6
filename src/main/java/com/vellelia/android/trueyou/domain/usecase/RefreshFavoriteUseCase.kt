package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

/**
 * Refreshes favorites using the given access token; the result type is Completable.
 */
interface RefreshFavoriteUseCase {
    fun execute(accessToken: String): Completable
}
