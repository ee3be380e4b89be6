/*
 * Declares the contract for storing a whole list of favorites, completing when done.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import io.reactivex.Completable

interface AddAllFavoriteUseCase {

    fun execute(listFavorite: List<FavoriteData>): Completable
}
