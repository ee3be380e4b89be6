/*
 * Contract for removing every stored favorite, with the outcome reported through a Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface DeleteAllFavoriteUseCase {
    fun execute(): Completable
}
