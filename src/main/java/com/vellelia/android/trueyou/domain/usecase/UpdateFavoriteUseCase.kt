/*
 * Contract for writing a whole list of favorites back to local storage as one Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import io.reactivex.Completable

interface UpdateFavoriteUseCase {
    fun execute(listFavorite: List<FavoriteData>): Completable
}
