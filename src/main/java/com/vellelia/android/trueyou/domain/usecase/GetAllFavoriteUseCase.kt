/*
 * Contract for loading every stored favorite model at once as a Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.FavoriteModel
import io.reactivex.Single

interface GetAllFavoriteUseCase {
    fun execute(): Single<List<FavoriteModel>>
}
